/*
 * Stand-in server, cameras (/im/webcam/): each user's cloud cameras, kept in the table "webcams"
 * (seed-cameras.json): {id, user, camera_no, camera_name, password}. See README.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.State.Fail;

public class CameraRoutes implements StubServer.Module {

    @Override
    public void register(StubServer server, State state) {
        // the user's cameras, in the order they were added
        server.route("/im/webcam/getWebcamList", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject c : state.table("webcams")) {
                if (r.user.equals(c.get("user").getAsString())) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", c.get("id").getAsString());
                    m.put("camera_no", c.get("camera_no").getAsString());
                    m.put("camera_name", c.get("camera_name").getAsString());
                    m.put("password", c.has("password") ? c.get("password").getAsString() : null);
                    list.add(m);
                }
            }
            return list;
        });
        // adds a camera by its number (UID); a number the user already has is refused
        server.route("/im/webcam/insertWebcam", true, r -> {
            String no = r.get("camera_no");
            String name = r.get("camera_name");
            if (no == null || no.trim().isEmpty() || name == null || name.trim().isEmpty()) {
                throw new Fail(State.FAILED, "云眼ID或名称不能为空");
            }
            for (JsonObject c : state.table("webcams")) {
                if (r.user.equals(c.get("user").getAsString()) && no.equals(c.get("camera_no").getAsString())) {
                    throw new Fail(State.FAILED, "该云眼已添加");
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(state.nextId()));
            c.addProperty("user", r.user);
            c.addProperty("camera_no", no);
            c.addProperty("camera_name", name);
            state.table("webcams").add(c);
            return c.get("id").getAsString();
        });
    }
}
