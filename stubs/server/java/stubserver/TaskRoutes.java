/*
 * Stand-in for the app's backend server (not available): tasks. Revision (device) tasks, table
 * "device_tasks", with their plan/audit/run statuses, leaders, logs and work reports; production
 * tasks, table "production_tasks", listed by base status and paged, with their log. A status change
 * moves the task to another list and adds a log row. Rows from seed-tasks.json. See README.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.State.Fail;

public class TaskRoutes implements StubServer.Module {

    private static final Map<String, String> STATUS = new LinkedHashMap<>();
    /** status → the statuses a task may move to from it */
    private static final Map<String, List<String>> NEXT = new LinkedHashMap<>();
    /** a list of the revision tasks → its statuses, in the order of its count fields bnt1..bnt4 */
    private static final Map<String, List<String>> GROUPS = new LinkedHashMap<>();
    private static final String[] PAUSE_REASONS = {"缺料", "设备故障", "换模"};
    private static final String[] PERMISSIONS = {"deviceToStartTask_changeTaskStatus", "deviceTask_changeTaskStatus",
            "deviceTask_updateReportWork", "deviceTaskPlan_submitAudit", "deviceTaskAudit_changeTaskStatus", "deviceToStartTask_update"};

    static {
        String[][] s = {{"not_submitted", "未提交"}, {"audit_not_pass", "审核未通过"}, {"wait_audit", "待审核"},
                {"in_audit", "审核中"}, {"not_started", "未开始"}, {"started", "准备中"}, {"debug_machine", "调机"},
                {"in_process", "生产中"}, {"pause", "暂停"}, {"stop", "中止"}, {"complete", "已完成"}};
        for (String[] kv : s) {
            STATUS.put(kv[0], kv[1]);
        }
        NEXT.put("not_started", Arrays.asList("started"));
        NEXT.put("started", Arrays.asList("debug_machine", "pause"));
        NEXT.put("debug_machine", Arrays.asList("in_process", "pause"));
        NEXT.put("in_process", Arrays.asList("pause", "complete"));
        NEXT.put("pause", Arrays.asList("in_process", "stop"));
        GROUPS.put("planTask", Arrays.asList("not_submitted", "audit_not_pass"));
        GROUPS.put("waitAuditTask", Arrays.asList("wait_audit", "in_audit"));
        GROUPS.put("not_started", Arrays.asList("not_started"));
        GROUPS.put("inProgressTask", Arrays.asList("in_process", "started", "debug_machine", "pause"));
        GROUPS.put("complete", Arrays.asList("complete"));
    }

    private State state;

    @Override
    public void register(StubServer server, State state) {
        this.state = state;
        // revision tasks
        server.route("/im/deviceTaskList/searchDeviceTaskList", true, r -> {
            String one = r.get("search_EQ_task_status_key");
            List<String> statuses = one != null ? Arrays.asList(one) : GROUPS.get(r.get("baseTaskStatus"));
            if (statuses == null) {
                throw new Fail(State.FAILED, "任务状态有误");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> content = new ArrayList<>();
            int page = OrderRoutes.num(r.get("page"), 1), rows = OrderRoutes.num(r.get("rows"), 10);
            List<JsonObject> all = filter("device_tasks", "task_status_key", statuses);
            for (int i = (page - 1) * rows; i >= 0 && i < all.size() && content.size() < rows; i++) {
                content.add(row(all.get(i)));
            }
            for (int i = 0; i < statuses.size(); i++) {
                m.put("bnt" + (i + 1), filter("device_tasks", "task_status_key", statuses.subList(i, i + 1)).size());
            }
            m.put("content", content);
            return m;
        });
        server.route("/im/deviceTaskList/taskDetails", true, r -> {
            JsonObject t = task("device_tasks", r.get("task_id"));
            JsonObject m = row(t);
            m.add("productBOMVOList", t.get("productBOMVOList"));
            JsonArray buttons = new JsonArray();
            for (String key : NEXT.getOrDefault(str(t, "task_status_key"), new ArrayList<>())) {
                JsonObject b = new JsonObject();
                b.addProperty("key", key);
                b.addProperty("text", STATUS.get(key));
                b.addProperty("background", "pause".equals(key) || "stop".equals(key) ? 0xFFE53935 : 0xFF43A047);
                buttons.add(b);
            }
            m.add("taskDetailChangeStatusBtnList", buttons);
            JsonArray permissions = new JsonArray();
            for (String code : PERMISSIONS) {
                JsonObject p = new JsonObject();
                p.addProperty("code", code);
                permissions.add(p);
            }
            m.add("taskPermission", permissions);
            return m;
        });
        server.route("/im/deviceTaskLog/deviceTaskLogList", true, r -> task("device_tasks", r.get("task_id")).get("logs"));
        server.route("/im/deviceTaskList/changeStatus", true, r -> {
            JsonObject t = task("device_tasks", r.get("task_id"));
            String key = r.get("task_status_key");
            if (!NEXT.getOrDefault(str(t, "task_status_key"), new ArrayList<>()).contains(key)) {
                throw new Fail(State.FAILED, "状态不可更改");
            }
            move(t, "task_status_key", key, r.get("EQ_task_status_remarks"), r.user);
            return null;
        });
        server.route("/im/deviceTaskList/getStatusNextOperateMap", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String reason : PAUSE_REASONS) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("key", r.get("EQ_task_base_status"));
                m.put("value", reason);
                list.add(m);
            }
            return list;
        });
        server.route("/im/deviceTaskList/updateTask", true, r -> {
            JsonObject t = task("device_tasks", r.get("task_id"));
            t.addProperty("user_equipment_id", r.get("user_equipment_id"));
            t.addProperty("device_name", r.get("device_name"));
            t.addProperty("leader_name", r.get("checkedLeaderUserNames"));
            return null;
        });
        server.route("/im/devicePlanTask/submitTask", true, r -> {
            JsonObject t = task("device_tasks", r.get("task_id"));
            if (!GROUPS.get("planTask").contains(str(t, "task_status_key"))) {
                throw new Fail(State.FAILED, "任务已提交");
            }
            move(t, "task_status_key", "wait_audit", null, r.user);
            return null;
        });
        server.route("/im/deviceAuditTask/submitAuditTask", true, r -> {
            JsonObject t = task("device_tasks", r.get("task_id"));
            if (!GROUPS.get("waitAuditTask").contains(str(t, "task_status_key"))) {
                throw new Fail(State.FAILED, "任务不在审核中");
            }
            boolean pass = "1".equals(r.get("task_audit_ispass"));
            t.addProperty("task_audit_remarks", pass ? null : r.get("task_audit_remarks"));
            move(t, "task_status_key", pass ? "not_started" : "audit_not_pass", pass ? null : r.get("task_audit_remarks"), r.user);
            return null;
        });
        server.route("/im/companyUser/userAndDepartmentList", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Seed.User u : state.seed().users) {
                if (u.company_id == state.user(r.user).company_id) {
                    list.add(server.contactsInfo(u));
                }
            }
            return list;
        });
        // both kinds of task: the work report
        server.route("/im/deviceTask/updateReportWork", true, r -> {
            JsonObject t = find("device_tasks", r.get("id"));
            t = t != null ? t : task("production_tasks", r.get("id"));
            // the report shows on the task's row in later lists
            for (String k : new String[]{"actual_production_person", "goodProductAmount", "badProductAmount", "run_time"}) {
                if (r.get(k) != null) {
                    t.addProperty(k, r.get(k));
                }
            }
            return "ok";
        });
        // production tasks
        server.route("/im/productionTask/getProductionTaskList", true, r -> {
            List<JsonObject> all = filter("production_tasks", "base_task_status", Arrays.asList(r.get("EQ_base_task_status")));
            all.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
            int page = OrderRoutes.num(r.get("page"), 1), rows = OrderRoutes.num(r.get("rows"), 10);
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * rows; i >= 0 && i < all.size() && out.size() < rows; i++) {
                JsonObject t = all.get(i).deepCopy();
                t.remove("logs");
                t.addProperty("task_status_text", STATUS.get(str(t, "base_task_status")));
                t.addProperty("scheduled_start_time_text", time(t.get("scheduled_start_time").getAsLong()));
                t.addProperty("scheduled_end_time_text", time(t.get("scheduled_end_time").getAsLong()));
                out.add(t);
            }
            JsonObject m = new JsonObject();
            m.addProperty("total", all.size());
            m.add("rows", out);
            return m;
        });
        server.route("/im/productionTask/getStatusNextOperateMap", true, r -> {
            JsonObject m = new JsonObject();
            JsonArray reasons = new JsonArray();
            for (String reason : PAUSE_REASONS) {
                JsonObject o = new JsonObject();
                o.addProperty("dict_key", "pause");
                o.addProperty("dict_value", reason);
                reasons.add(o);
            }
            m.add("pauseStatusRemarks", reasons);
            JsonArray next = new JsonArray();
            for (String key : NEXT.getOrDefault(r.get("EQ_task_base_status"), new ArrayList<>())) {
                JsonObject o = new JsonObject();
                o.addProperty("next_task_status_key", key);
                o.addProperty("next_task_status_value", STATUS.get(key));
                next.add(o);
            }
            m.add("statusOperateList", next);
            return m;
        });
        server.route("/im/productionTask/changeTaskStatus", true, r -> {
            JsonObject t = task("production_tasks", r.get("EQ_task_id"));
            String key = r.get("EQ_task_status_key");
            if (!NEXT.getOrDefault(str(t, "base_task_status"), new ArrayList<>()).contains(key)) {
                throw new Fail(State.FAILED, "状态不可更改");
            }
            move(t, "base_task_status", key, r.get("EQ_task_status_remarks"), r.user);
            return "ok";
        });
        server.route("/im/productionTask/getProductionTaskLogList", true, r -> {
            JsonArray logs = task("production_tasks", r.get("EQ_task_id")).getAsJsonArray("logs");
            int page = OrderRoutes.num(r.get("page"), 1), rows = OrderRoutes.num(r.get("rows"), 10);
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * rows; i >= 0 && i < logs.size() && out.size() < rows; i++) {
                out.add(logs.get(i));
            }
            JsonObject m = new JsonObject();
            m.addProperty("total", logs.size());
            m.add("rows", out);
            return m;
        });
    }

    /** Sets the task's status and adds a log row (the two logs' fields side by side). */
    private void move(JsonObject t, String field, String key, String remarks, String user) {
        t.addProperty(field, key);
        t.addProperty("task_status_value", STATUS.get(key));
        long now = System.currentTimeMillis();
        JsonObject log = new JsonObject();
        log.addProperty("task_status_key", key);
        log.addProperty("task_status_value", STATUS.get(key));
        log.addProperty("task_status_remarks", remarks);
        log.addProperty("modified_time", String.valueOf(now));
        log.addProperty("created_time", time(now));
        log.addProperty("modifier", state.user(user).nickname);
        log.addProperty("modify_app_type", "app");
        t.getAsJsonArray("logs").add(log);
    }

    /** A revision task as the list and the details read it. */
    private static JsonObject row(JsonObject t) {
        JsonObject m = new JsonObject();
        for (Map.Entry<String, JsonElement> e : t.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                m.add(e.getKey(), e.getValue());
            }
        }
        String key = str(t, "task_status_key");
        m.addProperty("task_status_value", STATUS.get(key));
        // the app reads the plan/audit states from these two (TaskStatusHelper.getStatusKey)
        int[] audit = "not_submitted".equals(key) ? new int[]{0, 0} : "audit_not_pass".equals(key) ? new int[]{1, 2}
                : "wait_audit".equals(key) ? new int[]{1, 0} : "in_audit".equals(key) ? new int[]{2, 0} : new int[]{1, 1};
        m.addProperty("is_audit", audit[0]);
        m.addProperty("task_audit_ispass", audit[1]);
        m.addProperty("scheduled_start_time_text", time(t.get("scheduled_start_time").getAsLong()));
        m.addProperty("scheduled_end_time_text", time(t.get("scheduled_end_time").getAsLong()));
        return m;
    }

    private List<JsonObject> filter(String table, String field, List<String> statuses) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : state.table(table)) {
            if (statuses.contains(str(t, field))) {
                list.add(t);
            }
        }
        return list;
    }

    private JsonObject find(String table, String id) {
        for (JsonObject t : state.table(table)) {
            if (t.get("id").getAsString().equals(id)) {
                return t;
            }
        }
        return null;
    }

    private JsonObject task(String table, String id) {
        JsonObject t = find(table, id);
        if (t == null) {
            throw new Fail(State.FAILED, "任务不存在");
        }
        return t;
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ms);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
