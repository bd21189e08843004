/*
 * Stand-in server, the older version's cameras: /app/webcam/insertWebcam and deleteWebcam on the
 * table "app_webcams" (seed-old.json, which OldRoutes' getWebcamList reads), and the gateway
 * /forwards?ticket=... . The ticket is the protocol's encryption: Base64(DES("user,password,path"))
 * with the app's DESCoder key; the server decrypts it with the same key, checks the user's password
 * and answers that path for that user: /webcam/getAllWebcam the company's cameras (a JSON array),
 * /, /device/list and /vacancyRate/list a web page. See README.
 */
package stubserver;

import com.calvalio.utils.DESCoder;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import stubserver.State.Fail;

public class OldCameraRoutes implements StubServer.Module {

    @Override
    public void register(StubServer server, State state) {
        // adds a camera by its number (UID) to the user's company; a number it already has is refused
        server.route("/app/webcam/insertWebcam", true, r -> {
            String no = r.get("camera_no");
            if (no == null || no.trim().isEmpty()) {
                throw new Fail(State.FAILED, "云眼ID不能为空");
            }
            long company = server.registered(r.user).company_id;
            for (JsonObject cam : state.table("app_webcams")) {
                if (cam.get("company_id").getAsLong() == company && no.equals(cam.get("camera_no").getAsString())) {
                    throw new Fail(State.FAILED, "该云眼已添加");
                }
            }
            JsonObject cam = new JsonObject();
            cam.addProperty("id", state.nextId());
            cam.addProperty("company_id", company);
            cam.addProperty("camera_no", no.trim());
            cam.addProperty("camera_name", r.get("camera_name") == null ? "" : r.get("camera_name"));
            cam.addProperty("username", r.get("username") == null ? "admin" : r.get("username"));
            cam.addProperty("password", r.get("password"));
            state.table("app_webcams").add(cam);
            return StubServer.app(null);
        });
        // removes one of the company's cameras by its id
        server.route("/app/webcam/deleteWebcam", true, r -> {
            long company = server.registered(r.user).company_id;
            for (Iterator<JsonObject> it = state.table("app_webcams").iterator(); it.hasNext(); ) {
                JsonObject cam = it.next();
                if (cam.get("company_id").getAsLong() == company && cam.get("id").getAsString().equals(r.get("id"))) {
                    it.remove();
                    return StubServer.app(null);
                }
            }
            throw new Fail(State.FAILED, "该云眼不存在");
        });
        server.route("/forwards", false, r -> {
            String[] ticket = ticket(r.get("ticket"));
            Seed.User u = state.user(ticket[0]);
            if (u == null || !ticket[1].equals(u.password)) {
                throw new Fail(State.UNAUTHORIZED, "用户名或密码错误");
            }
            List<JsonObject> cams = new ArrayList<>();
            for (JsonObject cam : state.table("app_webcams")) {
                if (cam.get("company_id").getAsLong() == u.company_id) {
                    cams.add(cam);
                }
            }
            switch (ticket[2]) {
                case "/webcam/getAllWebcam":
                    return cams;
                case "/":
                    Seed.Company c = state.company(u.company_id);
                    return page("首页", u.nickname + (c == null ? "" : " · " + c.name));
                case "/device/list":
                case "/vacancyRate/list":
                    StringBuilder rows = new StringBuilder();
                    for (Seed.Device d : state.seed().devices) {
                        if (d.company_id == u.company_id) {
                            rows.append("<li>").append(d.name).append(" ").append(ticket[2].equals("/device/list")
                                    ? d.state : vacancyRate(state, d.id)).append("</li>");
                        }
                    }
                    return page(ticket[2].equals("/device/list") ? "设备列表" : "空置率", "<ul>" + rows + "</ul>");
                default:
                    throw new Fail(404, "页面不存在");
            }
        });
    }

    /** "user,password,path" from the ticket (a '+' of the Base64 may come as a space, unencoded). */
    private static String[] ticket(String ticket) {
        try {
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(DESCoder.KEY.getBytes(StandardCharsets.UTF_8))));
            String plain = new String(cipher.doFinal(Base64.getMimeDecoder().decode(ticket.replace(' ', '+'))), StandardCharsets.UTF_8);
            String[] parts = plain.split(",", 3);
            if (parts.length == 3) {
                return parts;
            }
        } catch (Exception e) {
            // falls through to the refusal
        }
        throw new Fail(State.UNAUTHORIZED, "ticket 无效");
    }

    /** Yesterday's vacancy share of a device (table app_equipment_days), e.g. "41%". */
    private static String vacancyRate(State state, long device) {
        for (JsonObject day : state.table("app_equipment_days")) {
            if (day.get("equipment_id").getAsLong() == device && day.get("days_ago").getAsInt() == 1) {
                int total = day.get("running").getAsInt() + day.get("standby").getAsInt()
                        + day.get("vacancy").getAsInt() + day.get("malfunction").getAsInt();
                return total == 0 ? "-" : Math.round(100.0 * day.get("vacancy").getAsInt() / total) + "%";
            }
        }
        return "-";
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + body + "</body></html>";
    }
}
