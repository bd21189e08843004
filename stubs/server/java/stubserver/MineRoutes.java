/*
 * Stand-in for the app's backend server (not available): the "mine" endpoints, see README.
 * Password and phone changes, the own profile, the company page, the company audit (kept in the
 * table "company_audits") and the QR authorisation of a TV, MES or Kanban screen (kept in the
 * table "screen_authorizations"), and the function introduction page (table "function_introductions").
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.State.Fail;

public class MineRoutes implements StubServer.Module {

    @Override
    public void register(StubServer server, State state) {
        server.route("/im/resetPwd/resetPwdByOld", true, r -> {
            if (!r.user.equals(r.get("phone"))) {
                throw new Fail(State.FAILED, "只能修改自己的密码");
            }
            state.changePassword(r.user, r.get("oldPwd"), r.get("newPwd"));
            return null;
        });
        server.route("/im/account/sendCode", true, r -> {
            if (state.user(r.get("newPhone")) != null) {
                throw new Fail(State.REGISTERED, "该手机号已注册");
            }
            state.sendCode(r.get("newPhone"), "change phone");
            return null;
        });
        // the program reads the /im/ envelope here, the older version the /app/ one: both are given
        server.route("/app/account/changeAccount", true, r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            try {
                if (!r.user.equals(r.get("oldPhone"))) {
                    throw new Fail(State.FAILED, "只能更换自己的手机号");
                }
                state.changeAccount(r.user, r.get("newPhone"), r.get("code"));
                m.putAll(StubServer.app(null));
                m.put("success", true);
                m.put("code", 200);
                m.put("msg", "");
            } catch (Fail f) {
                m.put("statusCode", String.valueOf(f.code));
                m.put("message", f.getMessage());
                m.put("success", false);
                m.put("code", f.code);
                m.put("msg", f.getMessage());
            }
            return m;
        });
        server.route("/im/userSelfInfo/updateSelUserInfo", true, r -> {
            Seed.User me = server.registered(r.user);
            String id = r.get("id");
            if (id != null && !id.equals(String.valueOf(me.id))) {
                throw new Fail(State.FAILED, "只能修改自己的资料");
            }
            me.avatar_url = r.get("avatar_url") == null ? me.avatar_url : r.get("avatar_url");
            me.nickname = r.get("nickname") == null ? me.nickname : r.get("nickname");
            me.cellphone = r.get("mobile") == null ? me.cellphone : r.get("mobile");
            me.sex = r.get("sex") == null ? me.sex : r.get("sex");
            return null;
        });
        server.route("/im/company/getCompanyInfo", true, r -> {
            Seed.User me = server.registered(r.user);
            Seed.Company c = state.company(me.company_id);
            if (c == null) {
                throw new Fail(State.FAILED, "尚未加入公司");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("company_name", c.name);
            m.put("introduction", c.introduction);
            m.put("industry", c.industry);
            m.put("legal_telphone", c.legal_telphone);
            m.put("address", c.address);
            m.put("service_level", me.company_level);
            return m;
        });
        server.route("/im/companyAudit/save", true, r -> {
            Seed.User me = server.registered(r.user);
            if (me.company_id == 0) {
                throw new Fail(State.FAILED, "尚未加入公司");
            }
            JsonObject audit = new JsonObject();
            for (String name : new String[]{"business_license_url", "legal_person_ID_front_url", "legal_person_ID_reverse_url"}) {
                if (state.file(r.get(name)) == null) {
                    throw new Fail(State.FAILED, "请上传营业执照和身份证正反面照片");
                }
                audit.addProperty(name, r.get(name));
            }
            audit.addProperty("id", state.nextId());
            audit.addProperty("company_id", me.company_id);
            audit.addProperty("username", me.username);
            audit.addProperty("status", "pending");
            state.table("company_audits").add(audit);
            return null;
        });
        // a screen shows a QR code "type&devNo"; the app hands its login key on to authorise it
        String[][] screens = {{"appAuthTV", "tv"}, {"appAuthMES", "mes"}, {"appAuthKanban", "kanban"}};
        for (String[] screen : screens) {
            server.route("/cloud-plus/scLogin/" + screen[0], false, r -> {
                String phone = r.get("phone");
                String key = phone == null ? null : state.userKey(phone);
                if (key == null || !key.equals(r.get("key"))) {
                    throw new Fail(State.UNAUTHORIZED, "登录已失效，请重新登录");
                }
                if (r.get("scDevNo") == null || r.get("scDevNo").isEmpty()) {
                    throw new Fail(State.FAILED, "二维码无效");
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", state.nextId());
                row.addProperty("type", screen[1]);
                row.addProperty("device_no", r.get("scDevNo"));
                row.addProperty("username", phone);
                state.table("screen_authorizations").add(row);
                return null;
            });
        }
        // the introduction screen's web page: one heading and line per row of table function_introductions
        server.route("/app/functionIntroduction/list", false, r -> {
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>功能介绍</title></head><body>");
            for (JsonObject row : state.table("function_introductions")) {
                html.append("<h3>").append(row.get("title").getAsString()).append("</h3><p>").append(row.get("text").getAsString()).append("</p>");
            }
            return html.append("</body></html>").toString();
        });
    }
}
