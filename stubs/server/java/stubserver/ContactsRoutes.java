/*
 * Stand-in for the app's backend server (not available): the contacts endpoints, see README.
 * The signed-in user's company is the root of the department tree (id "0", parent ""), its
 * departments hang below it as in the seed, and employees are the company's users. Invitations
 * to join the company are kept in the table "company_invitations".
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.State.Fail;

public class ContactsRoutes implements StubServer.Module {

    /** the id of the company's own row in the tree: the seed's parent_id of a top-level department */
    private static final String COMPANY_ROOT = "0";

    @Override
    public void register(StubServer server, State state) {
        server.route("/im/department/getDepartmentsList", true, r -> {
            Seed.User me = server.registered(r.user);
            String parent = r.get("EQ_parent_id");
            List<Map<String, Object>> rows = new ArrayList<>();
            Seed.Company c = state.company(me.company_id);
            if (c != null && (parent == null || parent.isEmpty())) {
                rows.add(department(state, COMPANY_ROOT, c.name, "", me.company_id, 0));
            }
            for (Seed.Department d : state.seed().departments) {
                String id = String.valueOf(d.parent_id);
                if (d.company_id == me.company_id && (parent == null || parent.isEmpty() || parent.equals(id))) {
                    rows.add(department(state, String.valueOf(d.id), d.name, id, me.company_id, d.id));
                }
            }
            return rows;
        });
        server.route("/im/userSelfInfo/getInfoListByDepartmentId", true, r -> {
            Seed.User me = server.registered(r.user);
            String departmentId = r.get("departmentId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Seed.User u : state.seed().users) {
                if (u.company_id == me.company_id && (departmentId == null || departmentId.isEmpty()
                        || departmentId.equals(String.valueOf(u.department_id)))) {
                    rows.add(server.contactsInfo(u));
                }
            }
            return rows;
        });
        server.route("/im/companyUser/insertToCompany", true, r -> {
            Seed.User me = server.registered(r.user);
            List<String> accounts = r.params.get("accounts");
            if (accounts == null || accounts.isEmpty()) {
                throw new Fail(State.FAILED, "请选择要邀请的同事");
            }
            for (String account : accounts) {
                server.registered(account);
            }
            for (String account : accounts) {
                JsonObject row = new JsonObject();
                row.addProperty("id", state.nextId());
                row.addProperty("account", account);
                row.addProperty("company_id", me.company_id);
                row.addProperty("inviter", me.username);
                row.addProperty("status", "pending");
                state.table("company_invitations").add(row);
            }
            return null;
        });
    }

    /** A row of the tree with its counts: users directly in it, departments directly below it. */
    private static Map<String, Object> department(State state, String id, String name, String parentId,
                                                  long companyId, long seedId) {
        int users = 0;
        int inferiors = 0;
        for (Seed.User u : state.seed().users) {
            if (u.company_id == companyId && u.department_id == seedId) {
                users++;
            }
        }
        for (Seed.Department d : state.seed().departments) {
            if (d.company_id == companyId && d.parent_id == seedId) {
                inferiors++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("parent_id", parentId);
        m.put("child_user_num", users);
        m.put("child_department_num", inferiors);
        return m;
    }
}
