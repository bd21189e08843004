/*
 * Stand-in for the app's backend server (not available): device alarms. alarm_records of
 * seed-work.json are tied to the seed's devices (a row's day is an offset from today); the list
 * and a device's history page and filter them, ignore/handle change their status, and each user's
 * choice to receive alarm messages is kept in alarm_receive_settings. See README.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.management.ManagementFactory;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import stubserver.State.Fail;

public class AlarmRoutes implements StubServer.Module {

    /** Test hook, reachable from every class loader of the JVM: the receive type a user chose ("1" receive, "2" ignore). */
    public interface Hooks {
        String receiveType(String user);
    }

    private static final String JMX_NAME = "stubserver:type=AlarmRoutes";

    @Override
    public void register(StubServer server, State state) {
        WorkRoutes work = new WorkRoutes();
        work.state = state;
        hooks(state);
        server.route("/im/userAlarmRecord/search", true, r -> {
            String device = r.get("user_equipment_id");
            String type = r.get("alarm_type");
            String unhandled = r.get("is_unhandle");
            List<JsonObject> rows = new ArrayList<>();
            int unread = 0;
            for (JsonObject a : state.table("alarm_records")) {
                Seed.Device d = ownDevice(work, r, a);
                if (d == null) {
                    continue;
                }
                int status = a.get("status").getAsInt();
                unread += status == 0 ? 1 : 0;
                boolean open = status <= 1;
                if ((device != null && !device.isEmpty() && !device.equals(WorkRoutes.str(a, "user_equipment_id")))
                        || (type != null && !type.isEmpty() && !type.equals(WorkRoutes.str(a, "alarm_type")))
                        // is_unhandle: "0" the open ones (unread or read), "1" the closed ones
                        || ("0".equals(unhandled) && !open) || ("1".equals(unhandled) && open)
                        || !inRange(a, r.get("alarm_start_date"), r.get("alarm_end_date"))) {
                    continue;
                }
                rows.add(row(a, d, state));
            }
            rows.sort((x, y) -> Long.compare(y.get("alarm_time").getAsLong(), x.get("alarm_time").getAsLong()));
            Map<String, Object> m = WorkRoutes.page(rows, r);
            m.put("unReadAlarmRecordNum", unread);
            return m;
        });
        server.route("/im/userAlarmRecord/alarmRecordDetail", true, r -> {
            JsonObject a = alarm(work, r, state, r.get("alarm_record_id"));
            JsonArray snap = new JsonArray();
            snap.addAll(a.getAsJsonArray("device_status_snapshot"));
            snap.addAll(a.getAsJsonArray("collection_status_snapshot"));
            return snap;
        });
        server.route("/im/userAlarmRecord/upateAlarmRecordStatus", true, r -> {
            JsonObject a = alarm(work, r, state, r.get("alarm_record_id"));
            setStatus(a, r.get("toUpdateAlarmStatus"), r.get("handle_result"), r.user);
            return WorkRoutes.str(a, "id");
        });
        server.route("/im/userAlarmRecord/upateAllAlarmRecordStatus", true, r -> {
            int n = 0;
            for (JsonObject a : state.table("alarm_records")) {
                if (ownDevice(work, r, a) != null && a.get("status").getAsInt() <= 1) {
                    setStatus(a, r.get("toUpdateAlarmStatus"), r.get("handle_result"), r.user);
                    n++;
                }
            }
            return String.valueOf(n);
        });
        server.route("/im/userAlarmRecord/changeReceiveWarnMsgType", true, r -> {
            String type = r.get("type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new Fail(State.FAILED, "类型错误");
            }
            List<JsonObject> settings = state.table("alarm_receive_settings");
            settings.removeIf(s -> r.user.equals(WorkRoutes.str(s, "user")));
            JsonObject s = new JsonObject();
            s.addProperty("user", r.user);
            s.addProperty("type", type);
            settings.add(s);
            return null;
        });
    }

    /** Registers the test hook once: the first server of the JVM, the one that holds the state. */
    private static void hooks(State state) {
        try {
            MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
            ObjectName name = new ObjectName(JMX_NAME);
            if (state != null && !mbs.isRegistered(name)) {
                mbs.registerMBean(new StandardMBean((Hooks) user -> {
                    for (JsonObject s : state.table("alarm_receive_settings")) {
                        if (user.equals(WorkRoutes.str(s, "user"))) {
                            return WorkRoutes.str(s, "type");
                        }
                    }
                    return null;
                }, Hooks.class), name);
            }
        } catch (JMException e) {
            throw new IllegalStateException("stub server: cannot register the alarm hooks", e);
        }
    }

    private static void setStatus(JsonObject a, String status, String result, String user) {
        int to;
        try {
            to = Integer.parseInt(status);
        } catch (NumberFormatException | NullPointerException e) {
            throw new Fail(State.FAILED, "状态错误");
        }
        if (to < 0 || to > 4) {
            throw new Fail(State.FAILED, "状态错误");
        }
        a.addProperty("status", to);
        a.addProperty("handle_result", result);
        a.addProperty("handler", user);
        a.addProperty("handle_time", System.currentTimeMillis());
    }

    /** The alarm's device when it belongs to the user's company, else null. */
    private static Seed.Device ownDevice(WorkRoutes work, StubServer.Req r, JsonObject a) {
        try {
            return work.device(r, WorkRoutes.str(a, "user_equipment_id"));
        } catch (Fail f) {
            return null;
        }
    }

    private static JsonObject alarm(WorkRoutes work, StubServer.Req r, State state, String id) {
        for (JsonObject a : state.table("alarm_records")) {
            if (WorkRoutes.str(a, "id").equals(id) && ownDevice(work, r, a) != null) {
                return a;
            }
        }
        throw new Fail(State.FAILED, "报警记录不存在");
    }

    static long alarmTime(JsonObject a) {
        return WorkRoutes.millis(WorkRoutes.time(a, "day", "hour").plusMinutes(a.get("minute").getAsInt()));
    }

    private static boolean inRange(JsonObject a, String start, String end) {
        LocalDateTime t = WorkRoutes.time(a, "day", "hour").plusMinutes(a.get("minute").getAsInt());
        return (start == null || start.isEmpty() || !t.isBefore(WorkRoutes.parse(start, false)))
                && (end == null || end.isEmpty() || !t.isAfter(WorkRoutes.parse(end, true)));
    }

    /** An alarm as AlarmModel.RowsBean reads it: its device's fields, times in ms, snapshots as JSON strings. */
    private static JsonObject row(JsonObject a, Seed.Device d, State state) {
        JsonObject m = new JsonObject();
        for (String k : new String[]{"id", "user_equipment_id", "alarm_type", "alarm_reason", "decoder_object_name",
                "alarm_duration", "status", "handle_result", "handler", "handle_time"}) {
            if (a.has(k)) {
                m.add(k, a.get(k));
            }
        }
        long minutes = a.get("alarm_duration").getAsLong() / 60000;
        m.addProperty("state_duration_time_text_type", minutes >= 1440 ? "day" : minutes >= 60 ? "hour" : "minute");
        m.addProperty("state_duration_time_text", String.valueOf(minutes >= 1440 ? minutes / 1440 : minutes >= 60 ? minutes / 60 : minutes));
        m.addProperty("alarm_time", alarmTime(a));
        m.addProperty("created_time", alarmTime(a));
        m.addProperty("device_status_snapshot", a.get("device_status_snapshot").toString());
        m.addProperty("collection_status_snapshot", a.get("collection_status_snapshot").toString());
        m.addProperty("equipment_name", d.name);
        m.addProperty("equipment_model", d.model);
        m.addProperty("installation_location", d.installation_location);
        m.addProperty("purchasing_date", d.purchasing_date);
        for (Seed.Line l : state.seed().production_lines) {
            if (l.id == d.production_line_id) {
                m.addProperty("production_line_name", l.name);
            }
        }
        return m;
    }
}
