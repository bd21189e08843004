/*
 * Stand-in for the app's backend server (not available): its whole state, in memory, loaded from
 * the seed file, with the account rules (login keys, SMS codes, registration, password reset and
 * change, phone change) and the uploaded files.
 * All methods lock this object; the router runs each request under the same lock. See README.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class State {

    static final int FAILED = 300;
    static final int REGISTERED = 302;
    static final int NOT_REGISTERED = 303;
    static final int UNAUTHORIZED = 401;

    /** A refused request: its code and the message the app shows. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private Seed seed;
    /** phone → the last SMS code sent to it */
    private final Map<String, String> codes = new HashMap<>();
    /** phone → the key its login returned (made at the first login, kept after) */
    private final Map<String, String> keys = new HashMap<>();
    /** phone → its IM signature */
    private final Map<String, String> sigs = new HashMap<>();
    /** uploaded files: path (/files/<id>/<name>) → content */
    private final Map<String, byte[]> files = new HashMap<>();

    State(Seed seed) {
        this.seed = seed;
    }

    /** The seed data as changed since the start (users, companies, departments, lines, devices). */
    synchronized Seed seed() {
        return seed;
    }

    /** A table of the seed files (stubs/server/seed*.json) by name, e.g. "orders"; empty if no file has it. */
    synchronized List<JsonObject> table(String name) {
        return seed.tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A new id for a row of any table. */
    synchronized long nextId() {
        return ++seed.lastId;
    }

    /** Back to the seed: codes, keys and every change are dropped. */
    synchronized void reset(Seed seed) {
        this.seed = seed;
        codes.clear();
        keys.clear();
        sigs.clear();
        files.clear();
    }

    public synchronized Seed.User user(String phone) {
        if (phone == null) {
            return null;
        }
        for (Seed.User u : seed.users) {
            if (phone.equals(u.username)) {
                return u;
            }
        }
        return null;
    }

    public synchronized Seed.Company company(long id) {
        for (Seed.Company c : seed.companies) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    public synchronized Seed.Department department(long id) {
        for (Seed.Department d : seed.departments) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }

    /** The login key of a user, or null before the user's first login. */
    public synchronized String userKey(String phone) {
        return keys.get(phone);
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    synchronized String login(String phone, String pwd) {
        Seed.User u = user(phone);
        if (u == null || pwd == null || !pwd.equals(u.password)) {
            throw new Fail(FAILED, "用户名或密码错误");
        }
        String key = keys.get(phone);
        if (key == null) {
            key = token();
            keys.put(phone, key);
        }
        return key;
    }

    /** "Sends" an SMS: keeps a new 6-digit code for the phone and prints it. */
    synchronized String sendCode(String phone, String purpose) {
        if (phone == null || phone.trim().isEmpty()) {
            throw new Fail(FAILED, "手机号不能为空");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[stub-server] SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    synchronized void checkCode(String phone, String code) {
        String sent = phone == null ? null : codes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw new Fail(FAILED, "验证码错误");
        }
    }

    synchronized void register(String phone, String pwd, String code) {
        if (user(phone) != null) {
            throw new Fail(REGISTERED, "该手机号已注册");
        }
        checkCode(phone, code);
        if (pwd == null || pwd.isEmpty()) {
            throw new Fail(FAILED, "密码不能为空");
        }
        Seed.User u = new Seed.User();
        for (Seed.User other : seed.users) {
            u.id = Math.max(u.id, other.id);
        }
        u.id++;
        u.username = phone;
        u.cellphone = phone;
        u.password = pwd;
        seed.users.add(u);
        codes.remove(phone);
    }

    synchronized void resetPassword(String phone, String code, String pwd) {
        Seed.User u = user(phone);
        if (u == null) {
            throw new Fail(NOT_REGISTERED, "该手机号未注册");
        }
        checkCode(phone, code);
        if (pwd == null || pwd.isEmpty()) {
            throw new Fail(FAILED, "密码不能为空");
        }
        u.password = pwd;
        codes.remove(phone);
    }

    /** After registration: the user's display name and a new company of the given kind. */
    synchronized void setBasicInformation(String phone, String displayName, String companyName, String platform) {
        Seed.User u = user(phone);
        if (u == null) {
            throw new Fail(NOT_REGISTERED, "该手机号未注册");
        }
        if (u.company_id != 0) {
            throw new Fail(FAILED, "该账号已加入公司");
        }
        if (companyName == null || companyName.trim().isEmpty()) {
            throw new Fail(FAILED, "公司名称不能为空");
        }
        Seed.Company c = new Seed.Company();
        for (Seed.Company other : seed.companies) {
            c.id = Math.max(c.id, other.id);
        }
        c.id++;
        c.name = companyName.trim();
        c.platform = platform;
        seed.companies.add(c);
        u.company_id = c.id;
        u.nickname = displayName;
        u.name = displayName;
    }

    /** The signed-in user changes the password, giving the old one. */
    synchronized void changePassword(String phone, String oldPwd, String newPwd) {
        Seed.User u = user(phone);
        if (u == null || oldPwd == null || !oldPwd.equals(u.password)) {
            throw new Fail(FAILED, "原密码错误");
        }
        if (newPwd == null || newPwd.isEmpty()) {
            throw new Fail(FAILED, "密码不能为空");
        }
        u.password = newPwd;
    }

    /** Moves an account to a new phone number, with the code sent to that number; the old login ends. */
    synchronized void changeAccount(String oldPhone, String newPhone, String code) {
        Seed.User u = user(oldPhone);
        if (u == null) {
            throw new Fail(NOT_REGISTERED, "该手机号未注册");
        }
        if (user(newPhone) != null) {
            throw new Fail(REGISTERED, "该手机号已注册");
        }
        checkCode(newPhone, code);
        u.username = newPhone;
        u.cellphone = newPhone;
        codes.remove(newPhone);
        keys.remove(oldPhone);
        sigs.remove(oldPhone);
    }

    /** Keeps an uploaded file; returns the path it is served back under. */
    synchronized String saveFile(String name, byte[] data) {
        String path = "/files/" + nextId() + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, data);
        return path;
    }

    /** An uploaded file by its path (or its whole URL), or null. */
    synchronized byte[] file(String path) {
        int at = path == null ? -1 : path.indexOf("/files/");
        return at < 0 ? null : files.get(path.substring(at));
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The IM signature of a user: made once, the same on every later call. */
    synchronized String userSig(String phone) {
        String sig = sigs.get(phone);
        if (sig == null) {
            sig = token() + token();
            sigs.put(phone, sig);
        }
        return sig;
    }
}
