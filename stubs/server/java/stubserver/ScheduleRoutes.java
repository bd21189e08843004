/*
 * Stand-in server, schedules and meetings (/im/schedule/): kept in the table "schedules"
 * (seed-schedule.json): {id, user (its creator), calendar_id, title, description, location, remind,
 * startDate, endDate (ms), publish_user (attendees, "a,b")}. A user sees the schedules they made or
 * attend; only the creator changes or deletes one. Times come as "yyyy-MM-dd HH:mm:ss". See README.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.State.Fail;

public class ScheduleRoutes implements StubServer.Module {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Override
    public void register(StubServer server, State state) {
        // the user's schedules that overlap the given day
        server.route("/im/schedule/search", true, r -> {
            long dayStart = time(r.get("date"), "yyyy-MM-dd");
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject s : state.table("schedules")) {
                boolean mine = r.user.equals(s.get("user").getAsString());
                String users = str(s, "publish_user");
                if ((mine || (users != null && Arrays.asList(users.split(",")).contains(r.user)))
                        && s.get("startDate").getAsLong() < dayStart + DAY && s.get("endDate").getAsLong() >= dayStart) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    for (String k : new String[]{"id", "calendar_id", "title", "description", "location"}) {
                        m.put(k, str(s, k));
                    }
                    m.put("startDate", s.get("startDate").getAsLong());
                    m.put("endDate", s.get("endDate").getAsLong());
                    m.put("publish_user", users);
                    // true for the creator, who may change the schedule
                    m.put("guests", mine);
                    list.add(m);
                }
            }
            return list;
        });
        server.route("/im/schedule/insert", true, r -> {
            JsonObject s = new JsonObject();
            s.addProperty("id", String.valueOf(state.nextId()));
            s.addProperty("user", r.user);
            fill(s, r);
            state.table("schedules").add(s);
            return s.get("id").getAsString();
        });
        server.route("/im/schedule/start_meeting", true, r -> {
            JsonObject s = new JsonObject();
            s.addProperty("id", String.valueOf(state.nextId()));
            s.addProperty("user", r.user);
            s.addProperty("location", r.get("location"));
            s.addProperty("remind", r.get("remind"));
            fill(s, r);
            state.table("schedules").add(s);
            return s.get("id").getAsString();
        });
        server.route("/im/schedule/update", true, r -> {
            JsonObject s = own(state, r);
            fill(s, r);
            return s.get("id").getAsString();
        });
        server.route("/im/schedule/delete", true, r -> {
            JsonObject s = own(state, r);
            state.table("schedules").remove(s);
            return s.get("id").getAsString();
        });
    }

    /** The schedule of the request's id, when the user made it. */
    private static JsonObject own(State state, StubServer.Req r) {
        for (Iterator<JsonObject> it = state.table("schedules").iterator(); it.hasNext(); ) {
            JsonObject s = it.next();
            if (s.get("id").getAsString().equals(r.get("id"))) {
                if (!r.user.equals(s.get("user").getAsString())) {
                    throw new Fail(State.FAILED, "您没权限修改该日程");
                }
                return s;
            }
        }
        throw new Fail(State.FAILED, "日程不存在");
    }

    /** Title, memo, times, calendar id and attendees (publish_user repeated or comma-joined). */
    private static void fill(JsonObject s, StubServer.Req r) {
        String title = r.get("title");
        if (title == null || title.trim().isEmpty()) {
            throw new Fail(State.FAILED, "日程标题不能为空");
        }
        long start = time(r.get("startDate"), "yyyy-MM-dd HH:mm:ss");
        long end = time(r.get("endDate"), "yyyy-MM-dd HH:mm:ss");
        if (end < start) {
            throw new Fail(State.FAILED, "结束时间不能早于开始时间");
        }
        s.addProperty("title", title);
        s.addProperty("description", r.get("description"));
        s.addProperty("calendar_id", r.get("calendar_id"));
        s.addProperty("startDate", start);
        s.addProperty("endDate", end);
        List<String> users = new ArrayList<>();
        for (String v : r.params.getOrDefault("publish_user", new ArrayList<>())) {
            for (String u : v.split(",")) {
                if (!u.trim().isEmpty() && !users.contains(u.trim())) {
                    users.add(u.trim());
                }
            }
        }
        s.addProperty("publish_user", users.isEmpty() ? null : String.join(",", users));
    }

    private static String str(JsonObject s, String key) {
        return s.has(key) && !s.get(key).isJsonNull() ? s.get(key).getAsString() : null;
    }

    private static long time(String value, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            return format.parse(value.trim()).getTime();
        } catch (ParseException | NullPointerException e) {
            throw new Fail(State.FAILED, "时间格式错误");
        }
    }
}
