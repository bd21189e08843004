/*
 * Stand-in for the app's backend server (not available): work orders. Device lookup for the order
 * form, supporters, orders and drafts (table "orders" of seed-orders.json), their status changes
 * with a log row each, and the upload of order photos (kept in table "uploads"). See README.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.State.Fail;

public class OrderRoutes implements StubServer.Module {

    private static final Map<String, String> STATUS = new LinkedHashMap<>();

    static {
        STATUS.put("draft", "草稿");
        STATUS.put("dispatched", "已分派");
        STATUS.put("in_progress", "处理中");
        STATUS.put("finished", "已完成");
    }

    private State state;

    @Override
    public void register(StubServer server, State state) {
        this.state = state;
        server.route("/im/userEquipment/getUEListLikeByProperty", true, r -> {
            String kw = r.get("like_ue_property") == null ? "" : r.get("like_ue_property");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Seed.Device d : state.seed().devices) {
                if (d.company_id == me(r).company_id && (d.name + d.model + d.equipment_no + d.installation_location).contains(kw)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", String.valueOf(d.id));
                    m.put("equipment_name", d.name);
                    m.put("equipment_model", d.model);
                    m.put("equipment_no", d.equipment_no);
                    m.put("installation_location", d.installation_location);
                    list.add(m);
                }
            }
            return list;
        });
        server.route("/im/userEquipment/getUEVOById", true, r -> {
            Seed.Device d = device(r.get("equipment_id"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(d.id));
            m.put("equipment_name", d.name);
            m.put("equipment_model", d.model);
            m.put("equipment_no", d.equipment_no);
            m.put("installation_location", d.installation_location);
            m.put("purchasing_date", d.purchasing_date);
            m.put("production_line_name", lineName(d));
            m.put("task_name", lineName(d));
            m.put("device_status_snapshot", snapshot("运行状态", d.state, "标准速度", String.valueOf(d.standard_speed)));
            m.put("collection_status_snapshot", snapshot("标准产量", String.valueOf(d.standard_output), "设备编号", d.equipment_no));
            return m;
        });
        server.route("/im/workOrder/searchSupporter", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Seed.User u : state.seed().users) {
                if (u.company_id == me(r).company_id) {
                    list.add(contact(u));
                }
            }
            return list;
        });
        server.route("/im/workOrder/insert", true, this::insert);
        server.route("/im/workOrder/searchDraft", true, r -> page(drafts(r), 1, Integer.MAX_VALUE, true));
        server.route("/im/workOrder/delete", true, r -> {
            List<String> ids = r.params.getOrDefault("order_ids[]", Collections.emptyList());
            state.table("orders").removeIf(o -> ids.contains(o.get("id").getAsString()) && isDraft(o) && mine(r, o));
            return "ok";
        });
        server.route("/im/workOrder/searchLatest", true, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : state.table("orders")) {
                if (!isDraft(o) && o.getAsJsonArray("supporters").contains(new com.google.gson.JsonPrimitive(r.user))) {
                    list.add(o);
                }
            }
            return page(list, num(r.get("page"), 1), num(r.get("rows"), 10), false);
        });
        server.route("/im/workOrder/searchCreateByMe", true, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : state.table("orders")) {
                if (!isDraft(o) && mine(r, o)) {
                    list.add(o);
                }
            }
            return page(list, num(r.get("page"), 1), num(r.get("rows"), 10), false);
        });
        server.route("/im/workOrder/searchDetail", true, r -> detail(order(r.get("EQ_order_id"))));
        server.route("/im/workOrder/changeWorkOrderStatus", true, r -> {
            JsonObject o = order(r.get("EQ_order_id"));
            String key = r.get("order_status_key");
            if (!o.getAsJsonArray("supporters").contains(new com.google.gson.JsonPrimitive(r.user))) {
                throw new Fail(State.FAILED, "只有协助人员可以处理工单");
            }
            if (isDraft(o) || !"in_progress".equals(key) && !"finished".equals(key)) {
                throw new Fail(State.FAILED, "状态不可更改");
            }
            setStatus(o, key, me(r));
            return "ok";
        });
    }

    /** A new order (effective 1) or draft (2); a draft whose id comes as alarm_record_id is replaced. */
    private Object insert(StubServer.Req r) {
        Seed.User me = me(r);
        Seed.Device d = device(r.get("equipment_id"));
        String name = r.get("order_name");
        if (name == null || name.trim().isEmpty()) {
            throw new Fail(State.FAILED, "工单名称不能为空");
        }
        String alarm = r.get("alarm_record_id");
        for (JsonObject old : new ArrayList<>(state.table("orders"))) {
            if (old.get("id").getAsString().equals(alarm) && isDraft(old) && mine(r, old)) {
                state.table("orders").remove(old);
                alarm = null;
            }
        }
        JsonObject o = new JsonObject();
        long id = state.nextId();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("order_no", "GD" + id);
        o.addProperty("order_name", name);
        o.addProperty("order_content", r.get("order_content"));
        o.addProperty("order_type_key", "maintain".equals(r.get("order_type_key")) ? "maintain" : "repair");
        o.addProperty("equipment_id", String.valueOf(d.id));
        o.addProperty("alarm_record_id", blank(alarm) ? null : alarm);
        o.addProperty("device_status_snapshot", r.get("device_status_snapshot"));
        o.addProperty("collection_status_snapshot", r.get("collection_status_snapshot"));
        o.addProperty("creator", me.username);
        o.addProperty("created_time", System.currentTimeMillis());
        JsonArray imgs = new JsonArray();
        for (String img : r.params.getOrDefault("order_descrip_imgs[]", Collections.emptyList())) {
            if (!blank(img)) {
                imgs.add(img);
            }
        }
        o.add("order_descrip_imgs", imgs);
        JsonArray supporters = new JsonArray();
        for (String sid : r.params.getOrDefault("order_supporter_ssoids[]", Collections.emptyList())) {
            for (Seed.User u : state.seed().users) {
                if (String.valueOf(u.id).equals(sid)) {
                    supporters.add(u.username);
                }
            }
        }
        o.add("supporters", supporters);
        o.add("logs", new JsonArray());
        setStatus(o, "2".equals(r.get("effective")) ? "draft" : "dispatched", me);
        state.table("orders").add(0, o);
        return String.valueOf(id);
    }

    private void setStatus(JsonObject o, String key, Seed.User by) {
        long now = System.currentTimeMillis();
        o.addProperty("order_status_key", key);
        o.addProperty("modified_time", now);
        o.addProperty("modifier_displayname", by.nickname);
        if ("draft".equals(key)) {
            return;
        }
        JsonObject log = new JsonObject();
        log.addProperty("id", String.valueOf(state.nextId()));
        log.addProperty("work_order_id", o.get("id").getAsString());
        log.addProperty("work_order_status_key", key);
        log.addProperty("work_order_status_value", STATUS.get(key));
        log.addProperty("work_order_status_remarks", by.nickname + " " + STATUS.get(key));
        log.addProperty("created_time", now);
        log.addProperty("status_start_time", now);
        log.addProperty("creator_displayname", by.nickname);
        o.getAsJsonArray("logs").add(log);
    }

    private Map<String, Object> page(List<JsonObject> orders, int page, int rows, boolean draft) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = (page - 1) * rows; i >= 0 && i < orders.size() && out.size() < rows; i++) {
            JsonObject o = orders.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_id", o.get("id").getAsString());
            m.put("order_name", str(o, "order_name"));
            m.put("order_no", str(o, "order_no"));
            if (draft) {
                m.put("order_type_key", str(o, "order_type_key"));
                m.put("equipment_name", device(str(o, "equipment_id")).name);
                m.put("created_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(o.get("created_time").getAsLong()));
            } else {
                m.put("order_status_value", STATUS.get(str(o, "order_status_key")));
                m.put("modified_time", o.get("modified_time").getAsLong());
                m.put("modifier_displayname", str(o, "modifier_displayname"));
                JsonArray logs = o.getAsJsonArray("logs");
                m.put("work_order_status_remarks", logs.size() == 0 ? null
                        : str(logs.get(logs.size() - 1).getAsJsonObject(), "work_order_status_remarks"));
            }
            out.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", orders.size());
        m.put("rows", out);
        return m;
    }

    private JsonObject detail(JsonObject o) {
        Seed.Device d = device(str(o, "equipment_id"));
        JsonObject m = o.deepCopy();
        m.remove("logs");
        m.remove("supporters");
        m.addProperty("order_status_value", STATUS.get(str(o, "order_status_key")));
        m.addProperty("effective", "draft".equals(str(o, "order_status_key")) ? 2 : 1);
        m.addProperty("equipment_name", d.name);
        m.addProperty("equipment_model", d.model);
        m.addProperty("equipment_no", d.equipment_no);
        m.addProperty("purchasing_date", d.purchasing_date);
        m.addProperty("installation_location", d.installation_location);
        m.addProperty("production_line_name", lineName(d));
        m.addProperty("creator_displayname", state.user(str(o, "creator")).nickname);
        JsonArray users = new JsonArray();
        for (JsonElement phone : o.getAsJsonArray("supporters")) {
            users.add(new com.google.gson.Gson().toJsonTree(contact(state.user(phone.getAsString()))));
        }
        m.add("order_supporter_users", users);
        m.add("tCPWorkOrderLogVO", o.getAsJsonArray("logs").deepCopy());
        return m;
    }

    private List<JsonObject> drafts(StubServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : state.table("orders")) {
            if (isDraft(o) && mine(r, o)) {
                list.add(o);
            }
        }
        return list;
    }

    private JsonObject order(String id) {
        for (JsonObject o : state.table("orders")) {
            if (o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        throw new Fail(State.FAILED, "工单不存在");
    }

    private Seed.Device device(String id) {
        for (Seed.Device d : state.seed().devices) {
            if (String.valueOf(d.id).equals(id)) {
                return d;
            }
        }
        throw new Fail(State.FAILED, "设备不存在");
    }

    private String lineName(Seed.Device d) {
        for (Seed.Line l : state.seed().production_lines) {
            if (l.id == d.production_line_id) {
                return l.name;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> snapshot(String... nameValues) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < nameValues.length; i += 2) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", nameValues[i]);
            m.put("value", nameValues[i + 1]);
            m.put("dataNo", i / 2 + 1);
            list.add(m);
        }
        return list;
    }

    static Map<String, Object> contact(Seed.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ID", String.valueOf(u.id));
        m.put("userName", u.username);
        m.put("displayname", u.nickname);
        m.put("headIcon", u.avatar_url);
        return m;
    }

    private Seed.User me(StubServer.Req r) {
        return state.user(r.user);
    }

    private static boolean mine(StubServer.Req r, JsonObject o) {
        return r.user.equals(str(o, "creator"));
    }

    private static boolean isDraft(JsonObject o) {
        return "draft".equals(str(o, "order_status_key"));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty() || "null".equals(s);
    }

    static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
