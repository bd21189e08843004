/*
 * Stand-in for the app's backend server (not available): the IM area's endpoints — the friend list
 * an account reports after its IM login, and the user search of "add friend". IM accounts are the
 * server's users (IM id = username), so what the search finds can be added as an IM friend.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImRoutes implements StubServer.Module {

    @Override
    public void register(StubServer server, State state) {
        // the account's IM friends, comma-joined: replaces what it reported before
        server.route("/im/userRelation/insert", true, r -> {
            List<JsonObject> relations = state.table("user_relations");
            for (Iterator<JsonObject> it = relations.iterator(); it.hasNext(); ) {
                if (r.user.equals(it.next().get("user_name").getAsString())) {
                    it.remove();
                }
            }
            String ids = r.get("friendIds");
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("user_name", r.user);
                    row.addProperty("friend_name", id.trim());
                    relations.add(row);
                }
            }
            return null;
        });
        // other users whose account, name or nickname holds the key, as ContactBean rows
        server.route("/im/userSelfInfo/getInfoListByKey", true, r -> {
            String key = r.get("userInfoKey");
            if (key == null || key.trim().isEmpty()) {
                throw new State.Fail(State.FAILED, "请输入搜索内容");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Seed.User u : state.seed().users) {
                if (!u.username.equals(r.user) && (has(u.username, key) || has(u.name, key) || has(u.nickname, key))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("ID", String.valueOf(u.id));
                    m.put("userName", u.username);
                    m.put("displayname", u.nickname != null ? u.nickname : u.name);
                    m.put("headIcon", u.avatar_url);
                    rows.add(m);
                }
            }
            return rows;
        });
    }

    private static boolean has(String field, String key) {
        return field != null && field.contains(key.trim());
    }
}
