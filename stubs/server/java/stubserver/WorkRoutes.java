/*
 * Stand-in for the app's backend server (not available): the work tab's endpoints. The menu and
 * banners, the company's devices and lines, their real-time status, and every report (status
 * records, equipment data, production, quality, score, ranking, tasks, the daily brief) computed
 * from the rows of seed-work.json: device_records (per device and hour: minutes run / standby /
 * off, malfunctions, scheduled / actual / good / bad output) and device_task_data (the tasks each device runs, by day). A row's day is an
 * offset from today (0 today, -1 yesterday), so the seed always covers the present. See README.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.State.Fail;

public class WorkRoutes implements StubServer.Module {

    /** the sums kept per period, in this order */
    static final String[] FIELDS = {"run", "standby", "off", "malfunction", "scheduled", "actual", "good", "bad"};
    static final int RUN = 0, STANDBY = 1, OFF = 2, MALFUNCTION = 3, SCHEDULED = 4, ACTUAL = 5, GOOD = 6, BAD = 7;

    State state;

    @Override
    public void register(StubServer server, State state) {
        this.state = state;
        server.route("/im/workbenchMenu/menu", true, r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("advertisementPath", state.table("banners"));
            m.put("workbench", state.table("workbench_menu"));
            return m;
        });
        server.route("/im/userEquipment/getEquipmentList", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (Seed.Device d : devices(r)) {
                rows.add(equipment(d));
            }
            return page(rows, r);
        });
        server.route("/im/productionLine/getProductionLineList", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (Seed.Line l : lines(r.user)) {
                rows.add(line(l));
            }
            return page(rows, r);
        });
        server.route("/im/userEquipment/getEquipmentRealTimeStatus", true, r -> realTimeStatus(device(r, r.get("EQ_equipment_id"))));
        server.route("/im/deviceStatusRecords/getDeviceStatusRecords", true, this::statusRecords);
        server.route("/im/deviceStatusRecords/getDeviceStatusRecords2", true, this::statusRecords);
        server.route("/im/userEquipment/getEquipmentDataV2", true, r -> {
            List<Object> data = new ArrayList<>();
            for (Map.Entry<String, double[]> e : aggregate(r).entrySet()) {
                double[] a = e.getValue();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("date", e.getKey());
                m.put("running", a[RUN]);
                m.put("standby", a[STANDBY]);
                m.put("vacancy", a[OFF]);
                m.put("standard_output", a[ACTUAL]);
                m.put("standard_speed", speed(a));
                m.put("malfunction", (int) a[MALFUNCTION]);
                m.put("malfunction_expected_full", a[RUN] / 60);
                m.put("malfunctionRate", (float) (a[RUN] == 0 ? 0 : round(100 * a[MALFUNCTION] / (a[RUN] / 60))));
                data.add(m);
            }
            return one("data", data);
        });
        server.route("/im/userEquipment/getProductionData", true, r -> {
            List<Object> rows = new ArrayList<>();
            double[] sum = new double[FIELDS.length];
            double top = 0;
            for (Map.Entry<String, double[]> e : aggregate(r).entrySet()) {
                double[] a = e.getValue();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("date", e.getKey());
                m.put("scheduled_production", (int) a[SCHEDULED]);
                m.put("actual_production", (int) a[ACTUAL]);
                m.put("goodProductAmount", (int) a[GOOD]);
                m.put("badProductAmount", (int) a[BAD]);
                rows.add(m);
                for (int i = 0; i < sum.length; i++) {
                    sum[i] += a[i];
                }
                top = Math.max(top, a[ACTUAL]);
            }
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("productionActualSum", (int) sum[ACTUAL]);
            p.put("productionScheduledSum", (int) sum[SCHEDULED]);
            p.put("goodProductAmountSum", (int) sum[GOOD]);
            p.put("badProductAmountSum", (int) sum[BAD]);
            p.put("productionActualAverage", rows.isEmpty() ? 0 : round(sum[ACTUAL] / rows.size()));
            p.put("productionActualTop", (int) top);
            p.put("productionCompletionRate", percent(sum[ACTUAL], sum[SCHEDULED]));
            p.put("goodProductAmountRate", percent(sum[GOOD], sum[ACTUAL]));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("total", rows.size());
            m.put("rows", rows);
            m.put("performance", p);
            return m;
        });
        server.route("/im/userEquipment/getScoreData", true, r -> {
            List<Object> data = new ArrayList<>();
            for (Map.Entry<String, double[]> e : aggregate(r).entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("date", e.getKey());
                m.put("score", score(e.getValue()));
                data.add(m);
            }
            return one("data", data);
        });
        server.route("/im/productionLine/getProductionLineRankList", true, r -> {
            List<Map<String, Object>> ranked = new ArrayList<>();
            for (Seed.Line l : lines(r.user)) {
                double[] a = total(records(ids(lineDevices(l)), from(r), to(r)));
                Map<String, Object> m = line(l);
                m.put("production_line_id", String.valueOf(l.id));
                m.put("production_line_name", l.name);
                m.put("production_line_marks", score(a));
                m.put("scheduled_production", (int) a[SCHEDULED]);
                m.put("actual_production", (int) a[ACTUAL]);
                ranked.add(m);
            }
            ranked.sort((x, y) -> Double.compare((double) y.get("production_line_marks"), (double) x.get("production_line_marks")));
            for (int i = 0; i < ranked.size(); i++) {
                ranked.get(i).put("production_line_rank", i + 1);
            }
            return ranked;
        });
        server.route("/im/deviceTask/taskData", true, r -> {
            Seed.Device d = device(r, r.get("EQ_equipment_id"));
            Map<String, Object> m = tasks(Collections.singletonList(d.id), r);
            JsonObject cur = taskById(r.get("task_id"));
            m.put("curTaskData", cur == null ? null : task(cur));
            return m;
        });
        server.route("/im/deviceTask/curTask", true, r -> {
            List<Seed.Device> devs = lineDevices(line(r, r.get("EQ_production_line_id")));
            double[] a = total(records(ids(devs), from(r), to(r)));
            Map<String, Object> m = tasks(ids(devs), r);
            m.put("total", m.get("totalTask"));
            m.put("rows", new ArrayList<>());
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("productionActualSum", a[ACTUAL]);
            p.put("productionScheduledSum", a[SCHEDULED]);
            p.put("productionCompletionRate", percent(a[ACTUAL], a[SCHEDULED]));
            m.put("performance", p);
            return m;
        });
        server.route("/im/userEquipment/getBriefReport", true, this::brief);
    }

    // ---------------------------------------------------------------- the rules of the reports

    /** The score of a period: achievement (actual / scheduled, at most 1) times the good rate, in points. */
    static double score(double[] a) {
        if (a[SCHEDULED] == 0 || a[ACTUAL] == 0) {
            return 0;
        }
        return round(100 * Math.min(1, a[ACTUAL] / a[SCHEDULED]) * a[GOOD] / a[ACTUAL]);
    }

    static String grade(double score) {
        return score >= 90 ? "A" : score >= 75 ? "B" : score >= 60 ? "C" : "D";
    }

    /** The brief of one day for the user's company: score and grade, rates, output, and how the day ranks. */
    private Object brief(StubServer.Req r) {
        LocalDate day = from(r).toLocalDate();
        List<Long> devs = ids(companyDevices(r.user));
        double[] a = total(records(devs, day.atStartOfDay(), day.atTime(23, 59, 59)));
        double s = score(a);
        double prev = score(total(records(devs, day.minusDays(1).atStartOfDay(), day.minusDays(1).atTime(23, 59, 59))));
        // the company's own last 30 days: the share of them that this day beats
        int beaten = 0;
        for (int i = 1; i <= 30; i++) {
            LocalDate d = day.minusDays(i);
            if (score(total(records(devs, d.atStartOfDay(), d.atTime(23, 59, 59)))) < s) {
                beaten++;
            }
        }
        double minutes = a[RUN] + a[STANDBY] + a[OFF];
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("score", s);
        m.put("score_grade", grade(s));
        m.put("trend", s < prev ? "down" : "up");
        m.put("preday_rank", String.valueOf(prev == 0 ? 0 : round(100 * Math.abs(s - prev) / prev)));
        m.put("company_score_rank", round(100.0 * beaten / 30));
        m.put("industry_score_rank", 0);
        m.put("production_rate", percent(a[RUN], minutes));
        m.put("vacany_rate", percent(a[OFF], minutes));
        m.put("actual_production", String.valueOf((long) a[ACTUAL]));
        m.put("equipment_count", devs.size());
        return m;
    }

    /** Hourly (or daily) status records of one device or of a line's devices, summed. */
    private Object statusRecords(StubServer.Req r) {
        List<Seed.Device> devs = devices(r);
        List<Object> rows = new ArrayList<>();
        int hours = 0;
        double speed = 0;
        for (Map.Entry<String, double[]> e : aggregate(r).entrySet()) {
            double[] a = e.getValue();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", e.getKey());
            m.put("keep_run_time", (int) a[RUN]);
            m.put("keep_waiting_time", (int) a[STANDBY]);
            m.put("keep_offline_time", (int) a[OFF]);
            m.put("keep_online_time", (int) (a[RUN] + a[STANDBY]));
            m.put("standard_output", (int) a[ACTUAL]);
            m.put("standard_speed", (int) speed(a));
            rows.add(m);
            if (a[RUN] > 0) {
                hours++;
                speed = speed(a);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", rows.size());
        m.put("totalHour", hours);
        m.put("deviceNum", devs.size());
        m.put("realtimeStandardSpeed", String.valueOf((int) speed));
        m.put("rows", rows);
        return m;
    }

    /** Pieces a minute while running. */
    static double speed(double[] a) {
        return a[RUN] == 0 ? 0 : round(a[ACTUAL] / a[RUN]);
    }

    /** The request's devices (EQ_equipment_id, else EQ_production_line_id, else the company's), summed per period of query_type. */
    private Map<String, double[]> aggregate(StubServer.Req r) {
        return aggregate(records(ids(devices(r)), from(r), to(r)), r.get("query_type"), from(r), to(r));
    }

    /** Sums rows per period (hour, day or month) over every period of the range, empty ones too. */
    static Map<String, double[]> aggregate(List<JsonObject> rows, String type, LocalDateTime from, LocalDateTime to) {
        Map<String, double[]> out = new LinkedHashMap<>();
        LocalDateTime t = "hour".equals(type) ? from.withMinute(0).withSecond(0)
                : "month".equals(type) ? from.toLocalDate().withDayOfMonth(1).atStartOfDay() : from.toLocalDate().atStartOfDay();
        for (; !t.isAfter(to); t = "hour".equals(type) ? t.plusHours(1) : "month".equals(type) ? t.plusMonths(1) : t.plusDays(1)) {
            out.put(period(type, t), new double[FIELDS.length]);
        }
        for (JsonObject row : rows) {
            double[] a = out.get(period(type, time(row, "day", "hour")));
            for (int i = 0; a != null && i < FIELDS.length; i++) {
                a[i] += row.get(FIELDS[i]).getAsDouble();
            }
        }
        return out;
    }

    static String period(String type, LocalDateTime t) {
        return t.format(DateTimeFormatter.ofPattern("hour".equals(type) ? "yyyy-MM-dd HH" : "month".equals(type) ? "yyyy-MM" : "yyyy-MM-dd"));
    }

    static double[] total(List<JsonObject> rows) {
        double[] a = new double[FIELDS.length];
        for (JsonObject row : rows) {
            for (int i = 0; i < FIELDS.length; i++) {
                a[i] += row.get(FIELDS[i]).getAsDouble();
            }
        }
        return a;
    }

    /** device_records rows of these devices whose hour lies in [from, to]. */
    private List<JsonObject> records(List<Long> devs, LocalDateTime from, LocalDateTime to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : state.table("device_records")) {
            LocalDateTime t = time(row, "day", "hour");
            if (devs.contains(row.get("equipment_id").getAsLong()) && !t.isBefore(from.withMinute(0).withSecond(0)) && !t.isAfter(to)) {
                out.add(row);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- rows as the app reads them

    private Map<String, Object> equipment(Seed.Device d) {
        Seed.Line l = lineOf(d);
        JsonObject task = currentTask(d);
        long minutes = stateMinutes(d);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("equipment_id", String.valueOf(d.id));
        m.put("equipment_name", d.name);
        m.put("equipment_model", d.model);
        m.put("installation_location", d.installation_location);
        m.put("purchasing_date", d.purchasing_date);
        m.put("usage_state_text", "在用");
        m.put("production_line_name", l == null ? null : l.name);
        m.put("task_id", task == null ? null : str(task, "id"));
        m.put("task_name", task == null ? null : str(task, "task_name"));
        m.put("deviceRealTimeStatus", "run".equals(d.state) ? 1 : "alarm".equals(d.state) ? 2 : "standby".equals(d.state) ? 3 : 0);
        m.put("state_duration_time", minutes * 60000f);
        m.put("state_duration_time_text_type", minutes >= 1440 ? "day" : minutes >= 60 ? "hour" : "minute");
        m.put("state_duration_time_text", String.valueOf(minutes >= 1440 ? minutes / 1440 : minutes >= 60 ? minutes / 60 : minutes));
        m.put("standard_speed", d.standard_speed);
        m.put("standard_output", d.standard_output);
        return m;
    }

    /** How long the device is in its state: since its last open alarm, else today's minutes in that state. */
    private long stateMinutes(Seed.Device d) {
        if ("alarm".equals(d.state)) {
            long since = 0;
            for (JsonObject a : state.table("alarm_records")) {
                if (a.get("user_equipment_id").getAsLong() == d.id && a.get("status").getAsInt() <= 1) {
                    since = Math.max(since, AlarmRoutes.alarmTime(a));
                }
            }
            return since == 0 ? 0 : Math.max(0, (System.currentTimeMillis() - since) / 60000);
        }
        LocalDate today = LocalDate.now();
        double[] a = total(records(ids(java.util.Collections.singletonList(d)), today.atStartOfDay(), today.atTime(23, 59, 59)));
        return (long) ("run".equals(d.state) ? a[RUN] : "standby".equals(d.state) ? a[STANDBY] : a[OFF]);
    }

    private Object realTimeStatus(Seed.Device d) {
        LocalDate today = LocalDate.now();
        List<JsonObject> rows = records(ids(java.util.Collections.singletonList(d)), today.atStartOfDay(), today.atTime(23, 59, 59));
        double[] a = total(rows);
        double[] last = rows.isEmpty() ? new double[FIELDS.length] : total(rows.subList(rows.size() - 1, rows.size()));
        JsonObject task = currentTask(d);
        List<Object> device = new ArrayList<>();
        device.add(nameValue("设备状态", "run".equals(d.state) ? "运行" : "alarm".equals(d.state) ? "报警" : "standby".equals(d.state) ? "待机" : "关机"));
        device.add(nameValue("当前任务", task == null ? "无" : str(task, "task_name")));
        device.add(nameValue("今日运行", (int) a[RUN] + " 分钟"));
        List<Object> collection = new ArrayList<>();
        collection.add(nameValue("当前速度", (int) speed(last) + " 件/分"));
        collection.add(nameValue("今日产量", (int) a[ACTUAL] + " 件"));
        collection.add(nameValue("今日不良", (int) a[BAD] + " 件"));
        Map<String, Object> rowsM = new LinkedHashMap<>();
        rowsM.put("collection", collection);
        rowsM.put("device", device);
        return one("rows", rowsM);
    }

    private Map<String, Object> line(Seed.Line l) {
        Seed.Device primary = null;
        for (Seed.Device d : state.seed().devices) {
            if (d.id == l.production_line_primary_id) {
                primary = d;
            }
        }
        JsonObject task = primary == null ? null : currentTask(primary);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(l.id));
        m.put("name", l.name);
        m.put("workshop", l.workshop);
        m.put("leader", l.leader);
        m.put("production_line_primary_id", String.valueOf(l.production_line_primary_id));
        m.put("primary_equipment_id", String.valueOf(l.production_line_primary_id));
        m.put("primary_equipment_name", primary == null ? null : primary.name);
        m.put("equipment_name", primary == null ? null : primary.name);
        m.put("devices", lineDevices(l).size());
        m.put("curTaskId", task == null ? null : str(task, "id"));
        m.put("curTaskName", task == null ? null : str(task, "task_name"));
        return m;
    }

    private Map<String, Object> task(JsonObject t) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"id", "task_name", "task_status_key", "task_status_value", "leader_name"}) {
            m.put(k, str(t, k));
        }
        for (String k : new String[]{"scheduled_production", "actual_production", "standard_capacity"}) {
            m.put(k, t.get(k).getAsInt());
        }
        m.put("goodProductAmount", t.get("good").getAsInt());
        m.put("badProductAmount", t.get("bad").getAsInt());
        m.put("scheduled_start_time", millis(time(t, "start_day", "start_hour")));
        m.put("scheduled_end_time", millis(time(t, "end_day", "end_hour")));
        m.put("actual_start_time", t.has("actual_start_day") ? millis(time(t, "actual_start_day", "actual_start_hour")) : 0);
        m.put("actual_end_time", t.has("actual_end_day") ? millis(time(t, "actual_end_day", "actual_end_hour")) : 0);
        m.put("user_equipment_id", str(t, "equipment_id"));
        return m;
    }

    // ---------------------------------------------------------------- look-ups

    private List<Seed.Device> companyDevices(String user) {
        long company = state.user(user).company_id;
        List<Seed.Device> out = new ArrayList<>();
        for (Seed.Device d : state.seed().devices) {
            if (d.company_id == company) {
                out.add(d);
            }
        }
        return out;
    }

    private List<Seed.Line> lines(String user) {
        long company = state.user(user).company_id;
        List<Seed.Line> out = new ArrayList<>();
        for (Seed.Line l : state.seed().production_lines) {
            if (l.company_id == company) {
                out.add(l);
            }
        }
        return out;
    }

    private List<Seed.Device> lineDevices(Seed.Line l) {
        List<Seed.Device> out = new ArrayList<>();
        for (Seed.Device d : state.seed().devices) {
            if (d.production_line_id == l.id) {
                out.add(d);
            }
        }
        return out;
    }

    /** EQ_equipment_id names one device, EQ_production_line_id a line's devices; else all of the company's. */
    private List<Seed.Device> devices(StubServer.Req r) {
        if (notEmpty(r.get("EQ_equipment_id"))) {
            return java.util.Collections.singletonList(device(r, r.get("EQ_equipment_id")));
        }
        if (notEmpty(r.get("EQ_production_line_id"))) {
            return lineDevices(line(r, r.get("EQ_production_line_id")));
        }
        return companyDevices(r.user);
    }

    Seed.Device device(StubServer.Req r, String id) {
        for (Seed.Device d : companyDevices(r.user)) {
            if (String.valueOf(d.id).equals(id)) {
                return d;
            }
        }
        throw new Fail(State.FAILED, "设备不存在");
    }

    private Seed.Line line(StubServer.Req r, String id) {
        for (Seed.Line l : lines(r.user)) {
            if (String.valueOf(l.id).equals(id)) {
                return l;
            }
        }
        throw new Fail(State.FAILED, "生产线不存在");
    }

    private Seed.Line lineOf(Seed.Device d) {
        for (Seed.Line l : state.seed().production_lines) {
            if (l.id == d.production_line_id) {
                return l;
            }
        }
        return null;
    }

    /** The device's task in progress (or paused), if any. */
    private JsonObject currentTask(Seed.Device d) {
        for (JsonObject t : state.table("device_task_data")) {
            String key = str(t, "task_status_key");
            if (t.get("equipment_id").getAsLong() == d.id && ("in_process".equals(key) || "pause".equals(key))) {
                return t;
            }
        }
        return null;
    }

    /** The tasks of the devices in the asked period, their counts (complete, on time) and the first in process as the current task. */
    private Map<String, Object> tasks(List<Long> devices, StubServer.Req r) {
        List<Object> list = new ArrayList<>();
        int complete = 0, onTime = 0;
        Object cur = null;
        for (JsonObject t : state.table("device_task_data")) {
            if (devices.contains(t.get("equipment_id").getAsLong()) && overlaps(t, from(r), to(r))) {
                list.add(task(t));
                if ("complete".equals(str(t, "task_status_key"))) {
                    complete++;
                    if (!time(t, "actual_end_day", "actual_end_hour").isAfter(time(t, "end_day", "end_hour"))) {
                        onTime++;
                    }
                }
                if (cur == null && "in_process".equals(str(t, "task_status_key"))) {
                    cur = task(t);
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalTask", list.size());
        m.put("completeTask", complete);
        m.put("rightCompleteTask", onTime);
        m.put("taskList", list);
        m.put("curTaskData", cur);
        return m;
    }

    private JsonObject taskById(String id) {
        for (JsonObject t : state.table("device_task_data")) {
            if (str(t, "id").equals(id)) {
                return t;
            }
        }
        return null;
    }

    private static boolean overlaps(JsonObject t, LocalDateTime from, LocalDateTime to) {
        return !time(t, "start_day", "start_hour").isAfter(to) && !time(t, "end_day", "end_hour").isBefore(from);
    }

    // ---------------------------------------------------------------- small helpers

    private static List<Long> ids(List<Seed.Device> devs) {
        List<Long> out = new ArrayList<>();
        for (Seed.Device d : devs) {
            out.add(d.id);
        }
        return out;
    }

    /** The time of a row: today plus its day offset, at its hour. */
    static LocalDateTime time(JsonObject row, String day, String hour) {
        return LocalDate.now().plusDays(row.get(day).getAsInt()).atTime(row.get(hour).getAsInt(), 0);
    }

    static long millis(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static LocalDateTime from(StubServer.Req r) {
        return parse(r.get("start_date"), false);
    }

    static LocalDateTime to(StubServer.Req r) {
        return parse(r.get("end_date"), true);
    }

    /** "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss"; a bare day counts from its start (or to its end). */
    static LocalDateTime parse(String s, boolean end) {
        if (s == null || s.trim().length() < 10) {
            throw new Fail(State.FAILED, "日期格式错误");
        }
        s = s.trim();
        LocalDate day = LocalDate.parse(s.substring(0, 10));
        if (s.length() >= 19) {
            return LocalDateTime.parse(s.substring(0, 10) + "T" + s.substring(11, 19));
        }
        return end ? day.atTime(23, 59, 59) : day.atStartOfDay();
    }

    static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    static double percent(double part, double whole) {
        return whole == 0 ? 0 : round(100 * part / whole);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    private static Map<String, Object> nameValue(String name, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("value", value);
        return m;
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new HashMap<>();
        m.put(key, value);
        return m;
    }

    /** {total, rows} with the page of rows that page/rows ask for (all when absent). */
    static Map<String, Object> page(List<?> all, StubServer.Req r) {
        int page = r.get("page") == null ? 1 : Math.max(1, Integer.parseInt(r.get("page")));
        int size = r.get("rows") == null ? Math.max(1, all.size()) : Math.max(1, Integer.parseInt(r.get("rows")));
        int from = Math.min(all.size(), (page - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", all.size());
        m.put("rows", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return m;
    }
}
