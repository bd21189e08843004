/*
 * Stand-in for the app's backend server (not available): the older version's /app/ endpoints of its
 * start chain and its five tabs (described below). See README.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The older version's /app/ endpoints that its start chain and its five tabs call: the user's role, the
 * device overview, the daily brief report, the task board per status, the camera list. Rows come from
 * stubs/server/seed-old.json (app_tasks, app_task_logs, app_equipment_days with "days_ago" counted from today,
 * app_webcams) and the seed's devices; every answer is computed from them and the request.
 */
public class OldRoutes implements StubServer.Module {

    private static final String[] TASK_STATUS = {"not_started", "started", "in_process", "debug_machine", "pause", "stop", "complete"};
    private static final String[] TASK_STATUS_TEXT = {"未开始", "准备中", "生产中", "调机中", "已暂停", "已终止", "已完成"};

    @Override
    public void register(StubServer server, State state) {
        server.route("/app/role/findRole", true, r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("role_type", String.valueOf(server.registered(r.user).company_level));
            return StubServer.app(data);
        });
        server.route("/app/userEquipment/getEquipmentOverview", true, r -> overview(state, company(server, r)));
        server.route("/app/userEquipment/getBriefReport", true, r -> briefReport(state, company(server, r),
                day(r.get("start_date")), day(r.get("end_date"))));
        server.route("/app/productionTask/getProductionTaskList", true, r -> taskList(state, company(server, r), r));
        server.route("/app/productionTask/getProductionTaskLogList", true, r -> taskLogs(state, company(server, r), r));
        server.route("/app/webcam/getWebcamList", true, r -> {
            long company = company(server, r);
            List<JsonObject> cams = new ArrayList<>();
            for (JsonObject cam : state.table("app_webcams")) {
                if (cam.get("company_id").getAsLong() == company) {
                    cams.add(cam);
                }
            }
            return cams;
        });
    }

    private static long company(StubServer server, StubServer.Req r) {
        return server.registered(r.user).company_id;
    }

    /** "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") → its day. */
    private static LocalDate day(String dateTime) {
        if (dateTime == null || dateTime.length() < 10) {
            throw new State.Fail(State.FAILED, "日期有误");
        }
        return LocalDate.parse(dateTime.substring(0, 10));
    }

    private static Map<String, Object> overview(State state, long company) {
        int run = 0, standby = 0, alarm = 0, off = 0;
        for (Seed.Device d : state.seed().devices) {
            if (d.company_id != company) {
                continue;
            }
            if ("run".equals(d.state)) {
                run++;
            } else if ("standby".equals(d.state)) {
                standby++;
            } else if ("alarm".equals(d.state)) {
                alarm++;
            } else {
                off++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("serverTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        m.put("deviceNum", run + standby + alarm + off);
        m.put("deviceOnNum", run + standby + alarm);
        m.put("deviceOffNum", off);
        m.put("deviceRunNum", run);
        m.put("deviceStandbyNum", standby);
        m.put("deviceWarnNum", alarm);
        return m;
    }

    /** Sums of the company's device days in [from, to]: {actual, scheduled, running, standby, vacancy}. */
    private static double[] sums(State state, long company, LocalDate from, LocalDate to) {
        double[] s = new double[5];
        LocalDate today = LocalDate.now();
        for (JsonObject row : state.table("app_equipment_days")) {
            Seed.Device d = device(state, row.get("equipment_id").getAsLong());
            LocalDate date = today.minusDays(row.get("days_ago").getAsLong());
            if (d == null || d.company_id != company || date.isBefore(from) || date.isAfter(to)) {
                continue;
            }
            s[0] += row.get("actual_production").getAsDouble();
            s[1] += row.get("scheduled_production").getAsDouble();
            s[2] += row.get("running").getAsDouble();
            s[3] += row.get("standby").getAsDouble();
            s[4] += row.get("vacancy").getAsDouble();
        }
        return s;
    }

    private static Seed.Device device(State state, long id) {
        for (Seed.Device d : state.seed().devices) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }

    /** Score 0-100: 60 % for the output reached, 40 % for the time not left idle; null with no records. */
    private static Double score(double[] s) {
        double time = s[2] + s[3] + s[4];
        if (s[1] == 0 || time == 0) {
            return null;
        }
        return Math.min(100, s[0] / s[1] * 100) * 0.6 + (100 - s[4] / time * 100) * 0.4;
    }

    /** The brief report as the older BriefReport reads it (all strings); no score when the period has no records. */
    private static Map<String, Object> briefReport(State state, long company, LocalDate from, LocalDate to) {
        Map<String, Object> m = new LinkedHashMap<>();
        double[] s = sums(state, company, from, to);
        Double score = score(s);
        if (score == null) {
            return m;
        }
        long days = to.toEpochDay() - from.toEpochDay() + 1;
        Double before = score(sums(state, company, from.minusDays(days), from.minusDays(1)));
        int devices = 0;
        for (Seed.Device d : state.seed().devices) {
            if (d.company_id == company) {
                devices++;
            }
        }
        // one decimal, and a whole score as a whole number ("78")
        String shown = String.format(Locale.ROOT, "%.1f", score);
        m.put("score", shown.endsWith(".0") ? shown.substring(0, shown.length() - 2) : shown);
        m.put("trend", before == null ? null : score > before ? "up" : score < before ? "down" : "flat");
        m.put("advice", null);
        m.put("production_rate", String.format(Locale.ROOT, "%.1f", s[0] / s[1] * 100));
        m.put("actual_production", String.valueOf((long) s[0]));
        m.put("vacany_rate", String.format(Locale.ROOT, "%.1f", s[4] / (s[2] + s[3] + s[4]) * 100));
        m.put("equipment_count", String.valueOf(devices));
        m.put("preday_rank", before == null || before == 0 ? null
                : String.valueOf(Math.round((score - before) / before * 100)));
        return m;
    }

    /** One status page of the task board: {total, rows}, sorted by sortname / sortorder, paged by page / rows. */
    private static Map<String, Object> taskList(State state, long company, StubServer.Req r) {
        String status = r.get("EQ_base_task_status");
        final String sortName = r.get("sortname") == null ? "id" : r.get("sortname");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : state.table("app_tasks")) {
            if (t.get("company_id").getAsLong() == company
                    && (status == null || status.equals(t.get("task_status_key").getAsString()))) {
                found.add(t);
            }
        }
        Comparator<JsonObject> order = Comparator.comparing(t -> t.has(sortName) ? t.get(sortName).getAsString() : "");
        if (sortName.equals("id")) {
            order = Comparator.comparingLong(t -> t.get("id").getAsLong());
        }
        found.sort("DESC".equalsIgnoreCase(r.get("sortorder")) ? order.reversed() : order);
        int rows = r.get("rows") == null ? found.size() : Integer.parseInt(r.get("rows"));
        int page = r.get("page") == null ? 1 : Integer.parseInt(r.get("page"));
        SimpleDateFormat text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        List<JsonObject> pageRows = new ArrayList<>();
        for (int i = (page - 1) * rows; i >= 0 && i < found.size() && i < page * rows; i++) {
            JsonObject t = found.get(i).deepCopy();
            t.addProperty("id", t.get("id").getAsString());
            int k = java.util.Arrays.asList(TASK_STATUS).indexOf(t.get("task_status_key").getAsString());
            t.addProperty("task_status_value", k < 0 ? null : TASK_STATUS_TEXT[k]);
            t.addProperty("scheduled_start_time_text", text.format(new Date(t.get("scheduled_start_time").getAsLong())));
            t.addProperty("scheduled_end_time_text", text.format(new Date(t.get("scheduled_end_time").getAsLong())));
            double scheduled = t.get("scheduled_production").getAsDouble();
            t.addProperty("progress_percent", scheduled == 0 ? 0 : t.get("actual_production").getAsDouble() / scheduled * 100);
            pageRows.add(t);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", found.size());
        m.put("rows", pageRows);
        return m;
    }

    /** A task's status log, oldest first, paged by page / rows: {total, rows}; only the user's company's tasks. */
    private static Map<String, Object> taskLogs(State state, long company, StubServer.Req r) {
        String task = r.get("EQ_task_id");
        boolean own = false;
        for (JsonObject t : state.table("app_tasks")) {
            own |= t.get("id").getAsString().equals(task) && t.get("company_id").getAsLong() == company;
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject log : state.table("app_task_logs")) {
            if (own && log.get("task_id").getAsString().equals(task)) {
                found.add(log);
            }
        }
        found.sort(Comparator.comparing(log -> log.get("created_time").getAsString()));
        int rows = r.get("rows") == null ? found.size() : Integer.parseInt(r.get("rows"));
        int page = r.get("page") == null ? 1 : Integer.parseInt(r.get("page"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", found.size());
        m.put("rows", found.subList(Math.min(found.size(), (page - 1) * rows), Math.min(found.size(), page * rows)));
        return m;
    }
}
