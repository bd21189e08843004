/*
 * Stand-in for the app's backend server (not available): the older version's /app/ account, profile and
 * company-certification endpoints beyond the core ones in StubServer (see README). Password and phone
 * change, the own profile (sex "male"/"female" kept as the seed's "1"/"0"), the avatar and certificate
 * upload (kept and served back), and the company audit (kept in the table "company_audits").
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.State.Fail;

public class OldAccountRoutes implements StubServer.Module {

    @Override
    public void register(StubServer server, State state) {
        server.route("/app/resetPwd/resetPwdByOld", true, r -> {
            if (!r.user.equals(r.get("phone"))) {
                throw new Fail(State.FAILED, "只能修改自己的密码");
            }
            state.changePassword(r.user, r.get("oldPwd"), r.get("newPwd"));
            return StubServer.app(null);
        });
        server.route("/app/account/sendCode", true, r -> {
            if (state.user(r.get("newPhone")) != null) {
                throw new Fail(State.REGISTERED, "该手机号已注册");
            }
            state.sendCode(r.get("newPhone"), "change phone");
            return StubServer.app(null);
        });
        server.route("/app/userSelfInfo/updateSelUserInfo", true, r -> {
            Seed.User me = server.registered(r.user);
            String id = r.get("id");
            if (id != null && !id.equals(String.valueOf(me.id))) {
                throw new Fail(State.FAILED, "只能修改自己的资料");
            }
            String sex = r.get("sex");
            me.avatar_url = r.get("head_icon") == null ? me.avatar_url : r.get("head_icon");
            me.nickname = r.get("nickname") == null ? me.nickname : r.get("nickname");
            me.cellphone = r.get("mobile") == null ? me.cellphone : r.get("mobile");
            me.sex = "male".equals(sex) ? "1" : "female".equals(sex) ? "0" : me.sex;
            return StubServer.app(null);
        });
        server.route("/app/fileUpload/upload2OSS", true, r -> {
            for (Map.Entry<String, byte[]> f : StubServer.fileParts(r).entrySet()) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("url", r.base + state.saveFile(f.getKey(), f.getValue()));
                return StubServer.app(data);
            }
            throw new Fail(State.FAILED, "没有上传文件");
        });
        server.route("/app/companyAudit/save", true, r -> {
            Seed.User me = server.registered(r.user);
            if (me.company_id == 0) {
                throw new Fail(State.FAILED, "尚未加入公司");
            }
            JsonObject audit = new JsonObject();
            for (String name : new String[]{"company_license", "company_handle1", "company_handle2"}) {
                if (state.file(r.get(name)) == null) {
                    throw new Fail(State.FAILED, "请上传营业执照和身份证正反面照片");
                }
                audit.addProperty(name, r.get(name));
            }
            audit.addProperty("id", state.nextId());
            audit.addProperty("company_id", me.company_id);
            audit.addProperty("username", me.username);
            audit.addProperty("status", "pending");
            state.table("company_audits").add(audit);
            return StubServer.app(null);
        });
    }
}
