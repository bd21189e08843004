/*
 * Stand-in for the app's backend server (not available): the older version's live-site /app/ endpoints
 * (described below). See README.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The older version's live-site /app/ endpoints: device and line lists, a device's live parameters, device
 * photos, the line ranking, production, quality, score and status records per period, a device's or line's
 * tasks. Computed from the seed's devices and lines, seed-old.json (app_equipment_days: minutes running /
 * standby / vacant and output per device and day, "days_ago" counted from today; app_tasks) and
 * seed-oldsite.json (app_quality_days: bad pieces per device and day). Uploaded photos go to table
 * app_equipment_images.
 */
public class OldSiteRoutes implements StubServer.Module {

    /** deviceRealTimeStatus of the older client: 0 off, 1 run, 2 alarm, 3 standby */
    private static final List<String> STATES = java.util.Arrays.asList("off", "run", "alarm", "standby");
    private static final String[] STATE_TEXT = {"关机", "运行", "报警", "待机"};

    @Override
    public void register(StubServer server, State state) {
        server.route("/app/userEquipment/getEquipmentList", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (Seed.Device d : devices(state, company(server, r), r)) {
                rows.add(device(state, d));
            }
            return list(rows, r);
        });
        server.route("/app/userEquipment/getEquipmentRealTimeStatus", true, r -> liveParameters(state, company(server, r), r));
        server.route("/app/fileUpload/uploadEquipmentDetailImg", true, r -> {
            Map.Entry<String, byte[]> file = StubServer.fileParts(r).entrySet().stream().findFirst()
                    .orElseThrow(() -> new State.Fail(State.FAILED, "没有上传文件"));
            JsonObject row = new JsonObject();
            row.addProperty("equipment_id", file.getKey().replaceAll("\\..*$", ""));
            row.addProperty("url", r.base + state.saveFile(file.getKey(), file.getValue()));
            state.table("app_equipment_images").add(row);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", row.get("url").getAsString());
            return StubServer.app(data);
        });
        server.route("/app/productionLine/getProductionLineList", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (Seed.Line line : state.seed().production_lines) {
                if (line.company_id == company(server, r)) {
                    rows.add(line(state, line));
                }
            }
            return list(rows, r);
        });
        server.route("/app/productionLine/getProductionLineRankList", true, r -> ranking(state, company(server, r), r));
        server.route("/app/userEquipment/getProductionData", true, r -> production(state, company(server, r), r));
        server.route("/app/productionLine/getProductionLineData", true, r -> production(state, company(server, r), r));
        server.route("/app/userEquipment/getScoreData", true, r -> {
            List<Object> data = new ArrayList<>();
            for (Map.Entry<String, double[]> e : periods(state, company(server, r), r).entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("date", e.getKey());
                m.put("score", score(e.getValue()));
                data.add(m);
            }
            return java.util.Collections.singletonMap("data", data);
        });
        server.route("/app/userEquipment/getEquipmentData", true, r -> {
            List<Object> data = new ArrayList<>();
            for (Map.Entry<String, double[]> e : periods(state, company(server, r), r).entrySet()) {
                double[] s = e.getValue();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("date", e.getKey());
                m.put("running", hours(s[2]));
                m.put("standby", hours(s[3]));
                m.put("vacancy", hours(s[4]));
                m.put("malfunction", (int) s[5]);
                m.put("standard_output", s[0]);
                data.add(m);
            }
            return java.util.Collections.singletonMap("data", data);
        });
        server.route("/app/deviceStatusRecords/getDeviceStatusRecords", true, r -> statusRecords(state, company(server, r), r));
        server.route("/app/deviceStatusRecords/getDeviceStatusRecords2", true, r -> statusRecords(state, company(server, r), r));
        server.route("/app/productionLine/getProductionLinePerformance", true, r -> {
            int[] n = new int[4];
            for (Seed.Device d : devices(state, company(server, r), r)) {
                n[STATES.indexOf(d.state)]++;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deviceNum", n[0] + n[1] + n[2] + n[3]);
            m.put("deviceOnNum", n[1] + n[2] + n[3]);
            m.put("deviceOffNum", n[0]);
            m.put("deviceRunNum", n[1]);
            m.put("deviceStandbyNum", n[3]);
            m.put("deviceWarnNum", n[2]);
            return m;
        });
        server.route("/app/deviceTask/taskData", true, r -> tasks(state, company(server, r), r));
        server.route("/app/deviceTask/curTask", true, r -> tasks(state, company(server, r), r));
    }

    private static long company(StubServer server, StubServer.Req r) {
        return server.registered(r.user).company_id;
    }

    private static long param(StubServer.Req r, String name) {
        String v = r.get(name);
        return v == null || v.isEmpty() ? -1 : Long.parseLong(v);
    }

    /** The company's devices, of the line EQ_production_line_id and the device EQ_equipment_id when given. */
    private static List<Seed.Device> devices(State state, long company, StubServer.Req r) {
        long line = param(r, "EQ_production_line_id");
        long id = param(r, "EQ_equipment_id");
        List<Seed.Device> found = new ArrayList<>();
        for (Seed.Device d : state.seed().devices) {
            if (d.company_id == company && (line < 0 || d.production_line_id == line) && (id < 0 || d.id == id)) {
                found.add(d);
            }
        }
        return found;
    }

    private static Map<String, Object> list(List<Object> rows, StubServer.Req r) {
        int size = r.get("rows") == null ? rows.size() : Integer.parseInt(r.get("rows"));
        int page = r.get("page") == null ? 1 : Integer.parseInt(r.get("page"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", String.valueOf(rows.size()));
        m.put("rows", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
        return m;
    }

    private static Seed.Line lineOf(State state, long id) {
        for (Seed.Line l : state.seed().production_lines) {
            if (l.id == id) {
                return l;
            }
        }
        return null;
    }

    /** The device's task with status key (the first by start time), or null. */
    private static JsonObject task(State state, String deviceName, long line, String status) {
        JsonObject found = null;
        for (JsonObject t : state.table("app_tasks")) {
            if ((deviceName == null || deviceName.equals(t.get("device_name").getAsString()))
                    && (line < 0 || t.get("production_line_id").getAsLong() == line)
                    && status.equals(t.get("task_status_key").getAsString())
                    && (found == null || t.get("scheduled_start_time").getAsLong() < found.get("scheduled_start_time").getAsLong())) {
                found = t;
            }
        }
        return found;
    }

    private static Map<String, Object> device(State state, Seed.Device d) {
        Seed.Line line = lineOf(state, d.production_line_id);
        JsonObject task = task(state, d.name, -1, "in_process");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("equipment_id", String.valueOf(d.id));
        m.put("equipment_name", d.name);
        m.put("equipment_model", d.model);
        m.put("deviceRealTimeStatus", STATES.indexOf(d.state));
        m.put("standard_speed", d.standard_speed);
        m.put("standard_output", d.standard_output);
        m.put("installation_location", d.installation_location);
        m.put("purchasing_date", d.purchasing_date);
        m.put("production_line_name", line == null ? null : line.name);
        m.put("workshop", line == null ? null : line.workshop);
        m.put("leader", line == null ? null : line.leader);
        m.put("task_id", task == null ? null : task.get("id").getAsString());
        m.put("task_name", task == null ? null : task.get("task_name").getAsString());
        for (JsonObject img : state.table("app_equipment_images")) {
            if (img.get("equipment_id").getAsString().equals(String.valueOf(d.id))) {
                m.put("detail_img_path", img.get("url").getAsString());
            }
        }
        return m;
    }

    private static Map<String, Object> line(State state, Seed.Line l) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(l.id));
        m.put("name", l.name);
        m.put("workshop", l.workshop);
        m.put("leader", l.leader);
        m.put("production_line_primary_id", String.valueOf(l.production_line_primary_id));
        // the line's main device: its primary id
        for (Seed.Device d : state.seed().devices) {
            if (d.id == l.production_line_primary_id) {
                m.put("equipment_name", d.name);
            }
        }
        String[][] kinds = {{"cur", "in_process"}, {"pre", "complete"}, {"next", "not_started"}};
        for (String[] kind : kinds) {
            JsonObject t = task(state, null, l.id, kind[1]);
            m.put(kind[0] + "TaskId", t == null ? null : t.get("id").getAsString());
            m.put(kind[0] + "TaskName", t == null ? null : t.get("task_name").getAsString());
            if (t != null && kind[0].equals("cur")) {
                m.put("curTaskScheduledStartTime", t.get("scheduled_start_time").getAsLong());
                m.put("curTaskScheduledEndTime", t.get("scheduled_end_time").getAsLong());
                m.put("scheduled_production", t.get("scheduled_production").getAsInt());
                m.put("actual_production", t.get("actual_production").getAsInt());
            }
        }
        return m;
    }

    private static Map<String, Object> liveParameters(State state, long company, StubServer.Req r) {
        List<Seed.Device> found = devices(state, company, r);
        if (param(r, "EQ_equipment_id") < 0 || found.isEmpty()) {
            return java.util.Collections.singletonMap("total", "0");
        }
        Seed.Device d = found.get(0);
        List<Object> collection = new ArrayList<>();
        collection.add(pair("运行状态", STATE_TEXT[STATES.indexOf(d.state)]));
        collection.add(pair("标准速度", d.standard_speed + " 件/分"));
        collection.add(pair("标准产量", d.standard_output + " 件/时"));
        List<Object> box = new ArrayList<>();
        box.add(pair("设备编号", d.equipment_no));
        box.add(pair("设备型号", d.model));
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("collection", collection);
        rows.put("device", box);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", String.valueOf(collection.size() + box.size()));
        m.put("rows", rows);
        return m;
    }

    private static Map<String, Object> pair(String name, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("value", String.valueOf(value));
        return m;
    }

    /** The day of a "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") parameter; anything else fails. */
    private static LocalDate day(String dateTime) {
        if (dateTime == null || !dateTime.matches("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}:\\d{2})?")) {
            throw new State.Fail(State.FAILED, "日期有误");
        }
        return LocalDate.parse(dateTime.substring(0, 10));
    }

    /**
     * Sums per period (a day, or a month with query_type=month) of the selected devices' records in
     * [start_date, end_date]: {actual, scheduled, running, standby, vacancy, malfunction, bad}, in date order.
     */
    private static Map<String, double[]> periods(State state, long company, StubServer.Req r) {
        LocalDate from = day(r.get("start_date"));
        LocalDate to = day(r.get("end_date"));
        boolean month = "month".equals(r.get("query_type"));
        List<Long> ids = new ArrayList<>();
        for (Seed.Device d : devices(state, company, r)) {
            ids.add(d.id);
        }
        java.util.TreeMap<String, double[]> sums = new java.util.TreeMap<>();
        LocalDate today = LocalDate.now();
        for (JsonObject row : state.table("app_equipment_days")) {
            long id = row.get("equipment_id").getAsLong();
            long ago = row.get("days_ago").getAsLong();
            LocalDate date = today.minusDays(ago);
            if (!ids.contains(id) || date.isBefore(from) || date.isAfter(to)) {
                continue;
            }
            double[] s = sums.computeIfAbsent(month ? date.toString().substring(0, 7) : date.toString(), k -> new double[7]);
            String[] fields = {"actual_production", "scheduled_production", "running", "standby", "vacancy", "malfunction"};
            for (int i = 0; i < fields.length; i++) {
                s[i] += row.get(fields[i]).getAsDouble();
            }
            for (JsonObject q : state.table("app_quality_days")) {
                if (q.get("equipment_id").getAsLong() == id && q.get("days_ago").getAsLong() == ago) {
                    s[6] += q.get("bad").getAsDouble();
                }
            }
        }
        return sums;
    }

    /** Score 0-100 as the brief report counts it: 60 % for the output reached, 40 % for the time not left idle. */
    private static double score(double[] s) {
        double time = s[2] + s[3] + s[4];
        if (s[1] == 0 || time == 0) {
            return 0;
        }
        return Math.round((Math.min(100, s[0] / s[1] * 100) * 0.6 + (100 - s[4] / time * 100) * 0.4) * 10) / 10.0;
    }

    private static double hours(double minutes) {
        return Math.round(minutes / 6) / 10.0;
    }

    /** The company's lines by their score over the period, best first: a bare array. */
    private static List<Object> ranking(State state, long company, StubServer.Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Seed.Line l : state.seed().production_lines) {
            if (l.company_id != company) {
                continue;
            }
            r.params.put("EQ_production_line_id", java.util.Collections.singletonList(String.valueOf(l.id)));
            double[] total = new double[7];
            for (double[] s : periods(state, company, r).values()) {
                for (int i = 0; i < s.length; i++) {
                    total[i] += s[i];
                }
            }
            JsonObject task = task(state, null, l.id, "in_process");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("production_line_name", l.name);
            m.put("production_line_marks", score(total));
            m.put("production_line_id", String.valueOf(l.id));
            m.put("taskNames", task == null ? null : task.get("task_name").getAsString());
            rows.add(m);
        }
        rows.sort((a, b) -> Double.compare((double) b.get("production_line_marks"), (double) a.get("production_line_marks")));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("production_line_rank", i + 1);
        }
        return new ArrayList<>(rows);
    }

    /** Output per period (good, bad, actual, scheduled) and its totals. */
    private static Map<String, Object> production(State state, long company, StubServer.Req r) {
        List<Object> rows = new ArrayList<>();
        double actual = 0, scheduled = 0, bad = 0, top = 0;
        Map<String, double[]> periods = periods(state, company, r);
        for (Map.Entry<String, double[]> e : periods.entrySet()) {
            double[] s = e.getValue();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", e.getKey());
            m.put("actual_production", (int) s[0]);
            m.put("scheduled_production", (int) s[1]);
            m.put("goodProductAmount", s[0] - s[6]);
            m.put("badProductAmount", s[6]);
            rows.add(m);
            actual += s[0];
            scheduled += s[1];
            bad += s[6];
            top = Math.max(top, s[0]);
        }
        Map<String, Object> performance = new LinkedHashMap<>();
        performance.put("productionActualSum", actual);
        performance.put("productionScheduledSum", scheduled);
        performance.put("productionActualTop", top);
        performance.put("productionActualAverage", periods.isEmpty() ? 0 : actual / periods.size());
        performance.put("productionCompletionRate", scheduled == 0 ? 0 : Math.round(actual / scheduled * 1000) / 10.0);
        performance.put("goodProductAmountSum", actual - bad);
        performance.put("badProductAmountSum", bad);
        performance.put("goodProductAmountRate", actual == 0 ? 0 : Math.round((actual - bad) / actual * 1000) / 10.0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", String.valueOf(rows.size()));
        m.put("performance", performance);
        m.put("rows", rows);
        return m;
    }

    /** Run and standby hours, speed and output per period, of a device or a line. */
    private static Map<String, Object> statusRecords(State state, long company, StubServer.Req r) {
        List<Object> rows = new ArrayList<>();
        double run = 0;
        List<Seed.Device> devices = devices(state, company, r);
        for (Map.Entry<String, double[]> e : periods(state, company, r).entrySet()) {
            double[] s = e.getValue();
            double time = s[2] + s[3] + s[4];
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", e.getKey());
            m.put("equipment_name", devices.size() == 1 ? devices.get(0).name : null);
            m.put("keep_run_time", hours(s[2]));
            m.put("keep_waiting_time", hours(s[3]));
            m.put("standard_output", s[0]);
            m.put("standard_speed", s[2] == 0 ? 0 : Math.round(s[0] / s[2] * 10) / 10.0);
            m.put("runningProportion", time == 0 ? 0 : s[2] / time * 100);
            m.put("waitingProportion", time == 0 ? 0 : s[3] / time * 100);
            m.put("warningProportion", 0);
            rows.add(m);
            run += s[2];
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", String.valueOf(rows.size()));
        m.put("deviceNum", String.valueOf(devices.size()));
        m.put("totalHour", String.valueOf(hours(run)));
        m.put("rows", rows);
        return m;
    }

    /** A device's (EQ_equipment_id) or a line's (EQ_production_line_id) tasks: counts, the current one, the list. */
    private static Map<String, Object> tasks(State state, long company, StubServer.Req r) {
        List<Seed.Device> devices = devices(state, company, r);
        List<String> names = new ArrayList<>();
        for (Seed.Device d : devices) {
            names.add(d.name);
        }
        long line = param(r, "EQ_production_line_id");
        java.text.SimpleDateFormat text = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        List<Object> list = new ArrayList<>();
        int complete = 0, onTime = 0;
        JsonObject current = null;
        for (JsonObject t : state.table("app_tasks")) {
            if (t.get("company_id").getAsLong() != company || (line >= 0 ? t.get("production_line_id").getAsLong() != line
                    : !names.contains(t.get("device_name").getAsString()))) {
                continue;
            }
            String status = t.get("task_status_key").getAsString();
            if (status.equals("complete")) {
                complete++;
                onTime += t.get("actual_production").getAsDouble() >= t.get("scheduled_production").getAsDouble() ? 1 : 0;
            }
            if (status.equals("in_process") && current == null) {
                current = t;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t.get("id").getAsString());
            m.put("task_name", t.get("task_name").getAsString());
            m.put("task_status_key", status);
            m.put("scheduled_start_time", text.format(new java.util.Date(t.get("scheduled_start_time").getAsLong())));
            m.put("scheduled_end_time", text.format(new java.util.Date(t.get("scheduled_end_time").getAsLong())));
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("flag", "1");
        m.put("totalTask", list.size());
        m.put("completeTask", complete);
        m.put("rightCompleteTask", onTime);
        if (current != null) {
            Map<String, Object> cur = new LinkedHashMap<>();
            cur.put("id", current.get("id").getAsString());
            cur.put("task_name", current.get("task_name").getAsString());
            cur.put("scheduled_start_time", current.get("scheduled_start_time").getAsLong());
            cur.put("scheduled_end_time", current.get("scheduled_end_time").getAsLong());
            cur.put("scheduled_production", current.get("scheduled_production").getAsDouble());
            cur.put("actual_production", current.get("actual_production").getAsDouble());
            m.put("curTaskData", cur);
        }
        m.put("taskList", list);
        return m;
    }
}
