/*
 * Stand-in for the app's backend server (not available): HTTPS on 127.0.0.1:443 and HTTP on
 * 127.0.0.1:80 for every host the app names (the hosts file maps them here), routed by path only.
 * /im/ answers {"success","code","msg","data"}; /app/ (the older version) answers {"statusCode",
 * "message","data"} or its own bare shapes; a file of stubs/server/www is served at its path. Answers
 * come from the State and the request. See README.
 */
package stubserver;

import com.calvalio.kuangkuang.BuildConfig;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import stubserver.State.Fail;

public class StubServer {

    /** Test hooks, reachable from every class loader of the JVM (Robolectric gives each sandbox its own). */
    public interface Hooks {
        String lastCode(String phone);

        void reset();

        /** A table (see State.table) as JSON, as a test reads what the server now holds. */
        String table(String name);

        /** A user's record as JSON, or null. */
        String user(String phone);
    }

    interface Handler {
        Object handle(Req r);
    }

    /** An area's endpoints, in a class of its own (stubserver.<Area>Routes): register adds its routes. */
    interface Module {
        void register(StubServer server, State state);
    }

    /** The areas' route classes, each in its own file. */
    private static final Module[] MODULES = {new MineRoutes(), new ImRoutes(), new ContactsRoutes(), new WorkRoutes(),
            new AlarmRoutes(), new OrderRoutes(), new TaskRoutes(), new CameraRoutes(), new ScheduleRoutes(),
            new OldRoutes(), new OldAccountRoutes(), new OldSiteRoutes(), new OldCameraRoutes()};

    private static class Route {
        final boolean needsUser;
        final Handler handler;

        Route(boolean needsUser, Handler handler) {
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    /** One request: its path and its parameters from the query and a form body. */
    static class Req {
        final String path;
        final Map<String, List<String>> params = new HashMap<>();
        /** the signed-in user (phone) when the signature holds, else null */
        String user;
        /** the request body and its content type (multipart uploads read them) */
        byte[] body;
        String type;
        /** scheme and host the request came to, e.g. https://www.server.example */
        String base;

        Req(String path) {
            this.path = path;
        }

        String get(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }
    }

    private static final String JMX_NAME = "stubserver:type=StubServer";
    private static StubServer instance;

    private final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    /** null when another class loader of this JVM runs the server */
    private final State state;

    private StubServer(State state) {
        this.state = state;
        routes();
    }

    /** Starts the server once per JVM (binds 443 and 80); later calls return the same instance. */
    public static synchronized StubServer start() {
        if (instance != null) {
            return instance;
        }
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        try {
            ObjectName name = new ObjectName(JMX_NAME);
            if (mbs.isRegistered(name)) {
                instance = new StubServer(null);
                return instance;
            }
            StubServer s = new StubServer(new State(Seed.load()));
            s.bind();
            mbs.registerMBean(new StandardMBean(new Hooks() {
                @Override
                public String lastCode(String phone) {
                    return s.state.lastCode(phone);
                }

                @Override
                public void reset() {
                    s.state.reset(Seed.load());
                }

                @Override
                public String table(String name) {
                    return s.gson.toJson(s.state.table(name));
                }

                @Override
                public String user(String phone) {
                    return s.gson.toJson(s.state.user(phone));
                }
            }, Hooks.class), name);
            instance = s;
            return s;
        } catch (Exception e) {
            System.out.println("[stub-server] cannot start: " + e);
            throw new IllegalStateException("stub server cannot start", e);
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("[stub-server] running; stop with Ctrl-C");
    }

    /** The last SMS code "sent" to a phone, as its owner reads it. */
    public static String lastCode(String phone) {
        return (String) hook("lastCode", new Object[]{phone}, new String[]{String.class.getName()});
    }

    /** Drops every change and reloads the seed. */
    public static void reset() {
        hook("reset", new Object[0], new String[0]);
    }

    /** A table the server holds now, as JSON. */
    public static String table(String name) {
        return (String) hook("table", new Object[]{name}, new String[]{String.class.getName()});
    }

    /** A user's record the server holds now, as JSON ("null" if none). */
    public static String user(String phone) {
        return (String) hook("user", new Object[]{phone}, new String[]{String.class.getName()});
    }

    private static Object hook(String op, Object[] args, String[] types) {
        try {
            return ManagementFactory.getPlatformMBeanServer().invoke(new ObjectName(JMX_NAME), op, args, types);
        } catch (Exception e) {
            throw new IllegalStateException("stub server not started", e);
        }
    }

    private void bind() throws Exception {
        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.server.keystore", "target/test-tls/server.p12"))) {
            ks.load(in, pw);
        }
        // SunJSSE by name: under Robolectric, Conscrypt is the first provider
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pw);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        InetAddress lo = InetAddress.getByName(System.getProperty("stub.server.ip", "127.0.0.1"));
        HttpsServer https = HttpsServer.create(new InetSocketAddress(lo, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ctx));
        HttpServer http = HttpServer.create(new InetSocketAddress(lo, 80), 0);
        ExecutorService pool = Executors.newCachedThreadPool();
        for (HttpServer s : new HttpServer[]{https, http}) {
            s.createContext("/", this::exchange);
            s.setExecutor(pool);
            s.start();
        }
        System.out.println("[stub-server] listening on " + lo.getHostAddress() + ":443 (https) and :80 (http)");
    }

    // ---------------------------------------------------------------- routing

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex.getRequestURI().getPath().trim());
            System.out.println("[stub-server] " + ex.getRequestMethod() + " " + r.path);
            parse(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), r.params);
            }
            r.body = body;
            r.type = type;
            r.base = (ex instanceof HttpsExchange ? "https://" : "http://") + ex.getRequestHeaders().getFirst("Host");
            if ("GET".equals(ex.getRequestMethod()) && r.path.startsWith("/files/")) {
                sendFile(ex, state.file(r.path), "image/jpeg");
                return;
            }
            // stubs/server/www/<path>: the pictures the app loads by a fixed or seeded URL
            Path www = Seed.seedFile().resolveSibling("www").normalize();
            Path file = www.resolve("." + r.path).normalize();
            if ("GET".equals(ex.getRequestMethod()) && file.startsWith(www) && Files.isRegularFile(file)) {
                sendFile(ex, Files.readAllBytes(file), URLConnection.guessContentTypeFromName(file.toString()));
                return;
            }
            Route route = routes.get(r.path);
            if (route == null) {
                System.out.println("[stub-server] no such path: " + r.path);
                send(ex, 404, envelope(r, new Fail(404, "接口不存在")));
                return;
            }
            Object answer;
            synchronized (state) {
                try {
                    r.user = signedUser(r);
                    if (route.needsUser && r.user == null) {
                        throw new Fail(State.UNAUTHORIZED, "登录已失效，请重新登录");
                    }
                    // account calls may come unsigned; a signature they carry must hold
                    if (r.user == null && r.get("pd") != null && !guestSigned(r)) {
                        throw new Fail(State.UNAUTHORIZED, "签名错误");
                    }
                    Object data = route.handler.handle(r);
                    answer = isApp(r) ? data : im(data);
                } catch (Fail f) {
                    answer = envelope(r, f);
                }
            }
            send(ex, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, new HashMap<String, Object>());
        } finally {
            ex.close();
        }
    }

    /** The user whose signature the request carries: pd = md5(userKey + pun + t). */
    private String signedUser(Req r) {
        String pun = r.get("pun");
        String pd = r.get("pd");
        String key = pun == null ? null : state.userKey(pun);
        if (key == null || pd == null || !pd.equalsIgnoreCase(Md5.hex(key + pun + r.get("t")))) {
            return null;
        }
        return pun;
    }

    /** A guest request: pd = md5(GUEST_KEY + "guest" + t). */
    private static boolean guestSigned(Req r) {
        return r.get("pd").equalsIgnoreCase(Md5.hex(BuildConfig.GUEST_KEY + "guest" + r.get("t")));
    }

    private static boolean isApp(Req r) {
        return r.path.startsWith("/app/") || r.path.equals("/forwards");
    }

    private static Map<String, Object> im(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("code", 200);
        m.put("msg", "");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> app(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("statusCode", "200");
        m.put("message", "操作成功");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> envelope(Req r, Fail f) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (isApp(r)) {
            m.put("statusCode", String.valueOf(f.code));
            m.put("message", f.getMessage());
        } else {
            m.put("success", false);
            m.put("code", f.code);
            m.put("msg", f.getMessage());
        }
        return m;
    }

    private void send(HttpExchange ex, int status, Object answer) throws IOException {
        // a String answer is a web page (the /forwards gateway's)
        byte[] body = (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof String ? "text/html;charset=UTF-8" : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** An uploaded file, served back by its URL, or a file of stubs/server/www. */
    private static void sendFile(HttpExchange ex, byte[] data, String type) throws IOException {
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    private static void parse(String s, Map<String, List<String>> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- endpoints

    void route(String path, boolean needsUser, Handler h) {
        routes.put(path, new Route(needsUser, h));
    }

    private void routes() {
        // account (/im/): no signature needed
        route("/im/login", false, r -> state.login(r.get("phone"), r.get("pwd")));
        route("/im/isRegedit", false, r -> {
            if (state.user(r.get("phone")) != null) {
                throw new Fail(State.REGISTERED, "该手机号已注册");
            }
            return null;
        });
        route("/im/sendCode", false, r -> {
            state.sendCode(r.get("phone"), "register");
            return null;
        });
        route("/im/resetPwd/sendCode", false, r -> {
            registered(r.get("phone"));
            state.sendCode(r.get("phone"), "reset");
            return null;
        });
        Handler checkCode = r -> {
            state.checkCode(r.get("phone"), r.get("code"));
            return null;
        };
        route("/im/checkCode", false, checkCode);
        route("/im/resetPwd/checkCode", false, checkCode);
        route("/im/regedit", false, r -> {
            state.register(r.get("phone"), r.get("pwd"), r.get("code"));
            return null;
        });
        route("/im/basicInformation", false, r -> {
            state.setBasicInformation(r.get("account"), r.get("display_name"), r.get("company_name"), r.get("platform"));
            return null;
        });
        route("/im/resetPwd/resetByForget", false, r -> {
            state.resetPassword(r.get("phone"), r.get("code"), r.get("pwd"));
            return null;
        });
        // signed-in user (/im/)
        route("/im/userSelfInfo/getTcImUserSig", true, r -> state.userSig(r.user));
        route("/im/userSelfInfo/getSelUserInfo", true, r -> {
            String name = r.get("user_name");
            return contactsInfo(registered(name == null || name.isEmpty() ? r.user : name));
        });
        // multipart: each part named "file" is kept; the answer lists their URLs, served back by GET
        route("/im/fileUpload/batchUploadToOSS", true, r -> {
            List<Map<String, Object>> urls = new ArrayList<>();
            for (Map.Entry<String, byte[]> f : fileParts(r).entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("url", r.base + state.saveFile(f.getKey(), f.getValue()));
                urls.add(m);
            }
            if (urls.isEmpty()) {
                throw new Fail(State.FAILED, "没有上传文件");
            }
            return urls;
        });

        // account (/app/, the older version): guest signature
        route("/app/login", false, r -> app(state.login(r.get("phone"), r.get("pwd"))));
        route("/app/sendCode", false, r -> {
            if (state.user(r.get("phone")) != null) {
                throw new Fail(State.REGISTERED, "该手机号已注册");
            }
            return app(codeData(state.sendCode(r.get("phone"), "register")));
        });
        route("/app/resetPwd/sendCode", false, r -> {
            registered(r.get("phone"));
            return app(codeData(state.sendCode(r.get("phone"), "reset")));
        });
        Handler appCheckCode = r -> {
            state.checkCode(r.get("phone"), r.get("code"));
            return app(null);
        };
        route("/app/checkCode", false, appCheckCode);
        route("/app/resetPwd/checkCode", false, appCheckCode);
        route("/app/regedit", false, r -> {
            state.register(r.get("phone"), r.get("pwd"), r.get("code"));
            return app(null);
        });
        route("/app/resetPwd/resetByForget", false, r -> {
            state.resetPassword(r.get("phone"), r.get("code"), r.get("pwd"));
            return app(null);
        });
        // signed-in user (/app/): the bare UserInfo object
        route("/app/userSelfInfo/getSelUserInfo", true, r -> userInfo(state.user(r.user)));

        for (Module module : MODULES) {
            module.register(this, state);
        }
    }

    Seed.User registered(String phone) {
        Seed.User u = state.user(phone);
        if (u == null) {
            throw new Fail(State.NOT_REGISTERED, "该手机号未注册");
        }
        return u;
    }

    /** The parts named "file" of a multipart body: file name → content. */
    static Map<String, byte[]> fileParts(Req r) {
        Map<String, byte[]> files = new LinkedHashMap<>();
        int b = r.type == null ? -1 : r.type.indexOf("boundary=");
        if (b < 0 || !r.type.startsWith("multipart/")) {
            return files;
        }
        byte[] delimiter = ("--" + r.type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(r.body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            int next = indexOf(r.body, delimiter, start);
            int head = indexOf(r.body, blank, start);
            if (next < 0 || head < 0 || head > next) {
                break;
            }
            String headers = new String(r.body, start, head - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find() && "file".equals(name.group(1)) && file.find()) {
                // the part's content ends with the CRLF before the next delimiter
                files.put(file.group(1), Arrays.copyOfRange(r.body, head + blank.length, next - 2));
            }
            at = next;
        }
        return files;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The older version's sendCode data: {"code": ...}, as its screens read it. */
    private static Map<String, Object> codeData(String code) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        return m;
    }

    /** A user as the app's ContactsInfo reads it. */
    Map<String, Object> contactsInfo(Seed.User u) {
        Seed.Company c = state.company(u.company_id);
        Seed.Department d = state.department(u.department_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("username", u.username);
        m.put("name", u.name);
        m.put("nickname", u.nickname);
        m.put("avatar_url", u.avatar_url);
        m.put("cellphone", u.cellphone);
        m.put("sex", u.sex);
        m.put("email", u.email);
        m.put("address", u.address);
        m.put("company_name", c == null ? null : c.name);
        m.put("company_level", u.company_level);
        m.put("department_id", d == null ? null : d.id);
        m.put("department_name", d == null ? null : d.name);
        return m;
    }

    /** A user as the older version's UserInfo reads it. */
    private Map<String, Object> userInfo(Seed.User u) {
        Seed.Company c = state.company(u.company_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("companyId", c == null ? null : c.id);
        m.put("companyName", c == null ? null : c.name);
        m.put("nickname", u.nickname);
        m.put("sex", "0".equals(u.sex) ? "female" : "1".equals(u.sex) ? "male" : null);
        m.put("user_level", u.company_level);
        m.put("head_icon", u.avatar_url);
        m.put("mobile", u.cellphone);
        return m;
    }
}
