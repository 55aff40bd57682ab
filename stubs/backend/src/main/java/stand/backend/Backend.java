/* Stand-in for the app's IoT platform backend (HTTP on com.sun.net.httpserver, state in memory) together with a
   real embedded Moquette MQTT broker that carries the platform's pushes. */
package stand.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.broker.security.IAuthorizatorPolicy;
import io.moquette.broker.subscriptions.Topic;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.*;
import java.net.*;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.*;

/**
 * All state lives in these in-memory maps and lists, filled from the seed.json resource, so
 * nothing survives stop() or a new instance; every request and every test hook runs under this
 * object's lock.
 */
public class Backend {
    static final Gson G = new GsonBuilder().serializeNulls().create();
    static final Charset UTF8 = StandardCharsets.UTF_8;
    static final String[] WARN_MODES = {"Off", "Above upper limit", "Below lower limit", "Outside limits"};

    /** A failure answered as HttpData code. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code) { super(String.valueOf(code)); this.code = code; }
    }

    private final SecureRandom rnd = new SecureRandom();
    /**
     * Drawn anew for each instance, so tokens, upload policies and payment signatures made by one
     * run fail validation in the next.
     */
    private final byte[] key = new byte[32];
    private HttpServer http;
    private Server broker;
    private java.util.concurrent.ExecutorService outbox;
    private String baseUrl, brokerUri;
    private int nextId = 1;
    private final JsonObject seed;

    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, Integer> access = new HashMap<>(), refresh = new HashMap<>(), shareTokens = new HashMap<>();
    private final Map<Integer, JsonObject> devices = new LinkedHashMap<>();
    private final List<JsonObject> groups = new ArrayList<>(), slaves = new ArrayList<>(), often = new ArrayList<>(),
            links = new ArrayList<>(), groupTasks = new ArrayList<>(), videos = new ArrayList<>(), orders = new ArrayList<>(),
            expenses = new ArrayList<>(), news = new ArrayList<>(), regHistory = new ArrayList<>(),
            ctrlHistory = new ArrayList<>(), feedback = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();

    public Backend() {
        rnd.nextBytes(key);
        // The resource must be on the classpath; without it getResourceAsStream gives null and
        // construction fails before any device is loaded.
        try (Reader r = new InputStreamReader(Backend.class.getResourceAsStream("/seed.json"), UTF8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) { throw new UncheckedIOException(e); }
        for (JsonElement e : seed.getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            int i = 0;
            for (JsonElement r : d.getAsJsonArray("regs")) {
                JsonObject reg = r.getAsJsonObject();
                reg.addProperty("index", i++);
                reg.addProperty("ico", "");
                reg.addProperty("show", true);
                reg.addProperty("isWarn", false);
                if (!reg.has("items")) reg.add("items", new JsonArray());
                JsonObject w = new JsonObject();
                w.addProperty("mode", 0); w.addProperty("up", 0.0); w.addProperty("down", 0.0);
                reg.add("warn", w);
            }
            d.add("tasks", new JsonArray());
            d.addProperty("expireTime", "");
            devices.put(d.get("id").getAsInt(), d);
        }
    }

    // ---------------------------------------------------------------- start / stop

    public synchronized String start() throws IOException {
        int mqttPort = freePort();
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(mqttPort));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        broker = new Server();
        outbox = java.util.concurrent.Executors.newSingleThreadExecutor();
        // A client must connect with client id equal to its user name, "user_" plus a known
        // account id, and the matching password; for account 7 that is id and user "user_7" with
        // the password mqttPassword("7").
        IAuthenticator auth = (clientId, user, pw) -> user != null && user.equals(clientId) && pw != null
                && user.startsWith("user_") && knownUser(user.substring(5)) && mqttPassword(user.substring(5)).equals(new String(pw, UTF8));
        // Only the backend publishes, through internalPublish; a client may read only topics
        // ending in its own user name, such as "message/reg/user_7".
        IAuthorizatorPolicy acl = new IAuthorizatorPolicy() {
            public boolean canWrite(Topic t, String user, String client) { return false; }
            public boolean canRead(Topic t, String user, String client) { return user != null && t.toString().endsWith("/" + user); }
        };
        broker.startServer(new MemoryConfig(p), null, null, auth, acl);
        brokerUri = "tcp://127.0.0.1:" + mqttPort;
        // Port 0 lets the system choose a free port, which is then read back into baseUrl.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::exchange);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (outbox != null) {
            outbox.shutdown();
            try { outbox.awaitTermination(2, java.util.concurrent.TimeUnit.SECONDS); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        if (broker != null) broker.stopServer();
        http = null; broker = null;
    }

    private synchronized boolean knownUser(String sub) { return users.containsKey(toInt(sub)); }

    public String baseUrl() { return baseUrl; }
    public String brokerUri() { return brokerUri; }

    public static void main(String[] args) throws Exception {
        Backend b = new Backend();
        b.start();
        System.out.println("backend " + b.baseUrl());
        System.out.println("broker " + b.brokerUri());
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        Thread.currentThread().join();
    }

    /** MQTT password of user id {@code sub}: uppercase hex SHA-256 of the decimal id, as the app computes it. */
    public static String mqttPassword(String sub) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(sub.getBytes(UTF8))) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---------------------------------------------------------------- stand-in API for tests and the start run

    public synchronized String lastCaptcha(String phoneOrEmail) { return captchas.get(phoneOrEmail); }

    /**
     * Only access tokens are dropped; refresh tokens stay, so the app's next call answers 401 and
     * it must renew through PUT auth.
     */
    public synchronized void expireTokens() { access.clear(); }

    public synchronized String lastFeedback() { return feedback.isEmpty() ? null : feedback.get(feedback.size() - 1).toString(); }
    public synchronized boolean markOrderPaid(String orderId) {
        JsonObject o = find(orders, x -> x.get("id").getAsString().equals(orderId));
        if (o == null || !o.get("paymentOrderNo").isJsonNull()) return false;
        o.addProperty("paymentOrderNo", "PAY" + o.get("id").getAsString());
        o.addProperty("updateDate", now());
        JsonObject u = users.get(o.get("userId").getAsInt());
        // A WARN order adds the combo's num to the buyer's sms balance when its type is 0,
        // otherwise to tel.
        if (o.get("extendsType").getAsString().equals("WARN")) {
            JsonObject c = o.getAsJsonObject("item");
            String kind = c.get("type").getAsInt() == 0 ? "sms" : "tel";
            u.addProperty(kind, u.get(kind).getAsInt() + c.get("num").getAsInt());
        } else {
            JsonObject d = find(devices.values(), x -> x.get("iccid").getAsString().equals(o.get("iccid").getAsString()));
            if (d != null) {
                // The SIM expiry grows from the later of now and the current expiry: an expiry
                // three months ahead plus a 12-month plan ends fifteen months ahead, while an
                // expired or empty one counts from now.
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                try {
                    String exp = d.get("expireTime").getAsString();
                    if (!exp.isEmpty() && fmt().parse(exp).after(c.getTime())) c.setTime(fmt().parse(exp));
                } catch (java.text.ParseException ignored) { }
                c.add(Calendar.MONTH, o.getAsJsonObject("item").get("month").getAsInt());
                d.addProperty("expireTime", fmt().format(c.getTime()));
                d.addProperty("simStatus", true);
            }
        }
        return true;
    }

    /** Runs timed task {@code taskId} of a device: writes its start value ({@code start}) or stop value. */
    public synchronized void runTimedTask(int deviceId, int taskId, boolean start) {
        JsonObject d = device(deviceId);
        JsonObject t = find(d.getAsJsonArray("tasks"), x -> x.get("taskId").getAsInt() == taskId);
        if (t == null) throw new Fail(10006);
        if (t.get("enable").getAsBoolean()) runTask(d, t, start, "timer");
    }

    /** Runs a group's timed task on every device of the group that uses the task's template. */
    public synchronized void runGroupTask(int groupId, int taskId, boolean start) {
        JsonObject gt = find(groupTasks, x -> x.get("groupId").getAsInt() == groupId && x.getAsJsonObject("task").get("taskId").getAsInt() == taskId);
        if (gt == null) throw new Fail(10006);
        if (!gt.getAsJsonObject("task").get("enable").getAsBoolean()) return;
        for (JsonObject d : groupDevices(group(groupId)))
            if (templateId(d) == gt.get("templateId").getAsInt()) runTask(d, gt.getAsJsonObject("task"), start, "timer");
    }

    public synchronized void setDeviceOnline(int deviceId, boolean online) {
        JsonObject d = device(deviceId);
        d.addProperty("online", online);
        JsonObject m = new JsonObject();
        m.addProperty("dateTime", now()); m.addProperty("deviceId", deviceId); m.addProperty("online", online);
        for (int u : deviceUsers(d)) publish("status", u, m);
    }

    /** A value reported by the device itself (e.g. a sensor reading), read-only registers included. */
    public synchronized void setRegisterValue(int deviceId, int addr, String value) {
        JsonObject d = device(deviceId);
        // fromApp is false, so read-only registers accept the value, and the write still runs
        // linkages, history, pushes and alarms like any other.
        write(d, Collections.singletonList(new String[]{String.valueOf(addr), value}), "device", "REPORT", false, new HashSet<>());
    }

    /** A new unbound device with the registers of device {@code like}, so that each test can bind its own; answers its id (SN {@code sn}, or "7" + id when null). */
    public synchronized int newDevice(int like, String sn) {
        JsonObject d = device(like).deepCopy();
        // Ids start above 5000 and take the shared counter, so each copy is new; with id 5012 and
        // no sn, the SN is "75012".
        int id = 5000 + nextId();
        // The ICCID is the id padded to sixteen digits after a fixed prefix, so each new device
        // gets its own card number for orders and the wallet.
        d.addProperty("id", id); d.addProperty("sn", sn == null ? "7" + id : sn); d.addProperty("iccid", String.format("8986%016d", id));
        d.remove("owner"); d.remove("ownerPerm"); d.remove("activeTime"); d.add("tasks", new JsonArray());
        devices.put(id, d);
        return id;
    }

    public synchronized void pushPlatformNews(String title, String message) {
        for (int u : users.keySet()) addNews(u, "PLATFORM", title, message);
    }

    /** Frees a device from its owner, its shares and its linkages, so that a test's new account can bind it. */
    public synchronized void release(int deviceId) {
        device(deviceId).remove("owner");
        slaves.removeIf(x -> x.get("deviceId").getAsInt() == deviceId);
        links.removeIf(l -> l.get("deviceId").getAsInt() == deviceId || l.get("remoteDeviceId").getAsInt() == deviceId);
    }

    public synchronized void setVersion(String version, boolean forced, String content, String url) {
        JsonObject v = seed.getAsJsonObject("version");
        v.addProperty("version", version); v.addProperty("forced", forced); v.addProperty("content", content); v.addProperty("url", url);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        JsonObject out = new JsonObject();
        byte[] raw = ex.getRequestBody().readAllBytes();
        // Drops any query, leading slashes with an optional "portal/rest/1.0/" prefix and trailing
        // slashes: "/portal/rest/1.0/device/regs/" becomes "device/regs".
        String path = ex.getRequestURI().getPath().replaceAll("\\?.*$", "")
                .replaceAll("^/+(portal/rest/1\\.0/)?", "").replaceAll("/+$", "");
        // Uploaded images are served back as their raw bytes under "img/<id>", without a content
        // type and without a token.
        if (path.startsWith("img/") && images.containsKey(path)) {
            byte[] img = images.get(path);
            ex.sendResponseHeaders(200, img.length);
            ex.getResponseBody().write(img);
            ex.close();
            return;
        }
        try {
            JsonObject p = new JsonObject();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String body = new String(raw, UTF8).trim();
            // A JSON object's fields join the query parameters; a top-level array is stored under
            // "list", which list() falls back to when the named key is absent.
            if (ct.contains("json") || body.startsWith("{") || body.startsWith("[")) {
                if (!body.isEmpty()) {
                    JsonElement b = JsonParser.parseString(body);
                    if (b.isJsonArray()) p.add("list", b);
                    else b.getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
                }
            } else if (ct.contains("multipart")) {
                // Only the first part of a multipart body is kept, from its first blank line up to
                // the next boundary; ISO-8859-1 maps each byte to one character, so the string
                // indexes are also byte offsets into raw.
                String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), all = new String(raw, StandardCharsets.ISO_8859_1);
                int from = all.indexOf("\r\n\r\n") + 4, to = all.indexOf("\r\n" + boundary, from);
                p.addProperty("upload", "img/" + nextId());
                images.put(p.get("upload").getAsString(), Arrays.copyOfRange(raw, from, to < 0 ? raw.length : to));
            } else parseForm(body, p);
            Object data;
            synchronized (this) { data = route(ex.getRequestMethod().toUpperCase(Locale.ROOT), path, p, ex.getRequestHeaders().getFirst("token")); }
            // Every answer has HTTP status 200; the outcome is the JSON code: 200 on success, a
            // Fail's own code, or 500 with the exception text as message.
            out.addProperty("code", 200);
            out.addProperty("message", "success");
            out.add("data", data instanceof JsonElement ? (JsonElement) data : G.toJsonTree(data));
        } catch (Fail f) {
            out.addProperty("code", f.code);
            out.addProperty("message", String.valueOf(f.code));
            out.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            out.addProperty("code", 500);
            out.addProperty("message", String.valueOf(e));
            out.add("data", JsonNull.INSTANCE);
        }
        out.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        byte[] b = G.toJson(out).getBytes(UTF8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private static void parseForm(String s, JsonObject p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i <= 0) continue;
            p.addProperty(URLDecoder.decode(kv.substring(0, i), UTF8), URLDecoder.decode(kv.substring(i + 1), UTF8));
        }
    }

    private Object route(String m, String path, JsonObject p, String token) {
        // Only these calls work without a token; every route below needs an access token that
        // passes auth, else code 401.
        switch (m + " " + path) {
            case "POST auth/captcha": return captcha(str(p, "identifier"));
            case "POST auth/signUp": return signUp(p);
            case "POST auth/signIn": return signIn(p);
            case "POST auth/forget": return forget(p);
            case "PUT auth": return refreshTokens(token);
            case "POST auth/bindWxid": return wxSignIn(p);
            case "POST auth/wxSignIn": return wxSignIn(p);
            case "GET version": return seed.get("version");
            case "POST code/checkout": case "GET code/checkout": checkCaptcha(str(p, "phone"), str(p, "code")); return null;
            case "GET item/warn": return page(catalog("combos", int0(p, "type")), p);
            case "GET item/iot-card": return page(catalog("iotPlans", null), p);
        }
        // Paths that carry an id are matched before the fixed table, and anything matching neither
        // answers 10004.
        JsonObject u = users.get(auth(token));
        int uid = u.get("id").getAsInt();
        Matcher mm;
        // Only DELETE unbinds a share; the share paths below match any method.
        if ((mm = Pattern.compile("device/unbind/slave/(\\d+)").matcher(path)).matches() && m.equals("DELETE")) return unbindSlave(uid, toInt(mm.group(1)));
        if ((mm = Pattern.compile("device/share/(\\d+)").matcher(path)).matches()) return share("deviceId", uid, toInt(mm.group(1)));
        if ((mm = Pattern.compile("device/group/share/(\\d+)").matcher(path)).matches()) return share("groupId", uid, toInt(mm.group(1)));
        if ((mm = Pattern.compile("user/video/(\\d+)").matcher(path)).matches() && m.equals("DELETE")) {
            int id = toInt(mm.group(1));
            videos.removeIf(v -> v.get("id").getAsInt() == id && v.get("userId").getAsInt() == uid);
            return null;
        }
        if ((mm = Pattern.compile("payment/item/(\\w+)").matcher(path)).matches()) return pay(u, mm.group(1), p);
        switch (m + " " + path) {
            // account
            case "GET user": case "GET user/info": return userInfo(u);
            case "PATCH user":
                if (p.has("username")) u.addProperty("username", str(p, "username"));
                if (p.has("icon")) u.addProperty("icon", str(p, "icon"));
                return userInfo(u);
            case "PUT user/email": return changeIdentifier(u, "email", str(p, "email"), str(p, "captcha"));
            case "PUT user/mobile": case "POST user/mobile": case "PATCH user/mobile": return changeIdentifier(u, "mobile", str(p, "mobile"), str(p, "captcha"));
            case "POST user/logout": case "GET user/logout": access.values().removeIf(x -> x == uid); refresh.values().removeIf(x -> x == uid); return null;
            case "GET user/status/query": return mode(u);
            case "GET user/status/updata": case "PATCH user/status/updata": case "POST user/status/updata":
                if (int0(p, "model") != null) u.addProperty("mode", int0(p, "model"));
                if (int0(p, "windows") != null) u.addProperty("window", int0(p, "windows"));
                return mode(u);
            case "POST update/image": return baseUrl + str(p, "upload");
            case "GET oss/sign": return oss(uid);
            case "POST feedback": p.addProperty("userId", uid); p.addProperty("time", now()); feedback.add(p); return null;
            // devices
            case "GET device": return devicesOf(uid, int0(p, "groupId"));
            case "PATCH device": return patchDevice(uid, p);
            case "POST device/activate": return bind(uid, int0(p, "id"), str(p, "sn"));
            case "PATCH device/sort": sortDevices(u, list(p, "sortList")); return null;
            case "PATCH device/userDeviceStatus": case "GET device/userDeviceStatus": return pie(uid);
            case "GET device/regs": return regsOf(device(int0(p, "deviceId")), uid);
            case "GET device/reg/conf": { JsonArray a = new JsonArray(); a.add(reg(mine(uid, int0(p, "deviceId"), null), int0(p, "addr"))); return a; }
            case "PATCH device/reg": return patchReg(uid, p);
            case "PATCH device/reg/show": return patchRegs(uid, p, "showList", "show");
            case "PATCH device/reg/sort": return patchRegs(uid, p, "sortList", "sort");
            case "GET device/reg/warn": return warnOf(uid, p);
            case "PATCH device/reg/warn": return patchWarn(uid, p);
            case "POST device/control/writeReg": return writeRegs(u, p);
            case "POST device/control/ctrlAll": return ctrlAll(u, device(int0(p, "deviceId")), bool(p, "status"));
            case "GET device/control/refresh": return refreshDevice(uid, int0(p, "deviceId"));
            case "GET device/history/reg": return regHistory(uid, p);
            case "GET device/history/control": return ctrlHistory(uid, p);
            case "GET device/history/push": return page(filter(news, x -> x.get("userId").getAsInt() == uid
                    && (str(p, "messageType") == null || x.get("messageType").getAsString().equals(str(p, "messageType")))), p);
            // groups
            case "GET device/group": case "GET device/listUserAll": return groupsOf(uid);
            case "POST device/group": return newGroup(uid, str(p, "name"), int0(p, "sort"), false);
            case "PATCH device/group": return patchGroup(uid, p);
            case "DELETE device/group": return deleteGroup(uid, int0(p, "ids"));
            case "PATCH device/group/sort": sortGroups(uid, list(p, "groupList")); return groupsOf(uid);
            case "PATCH device/patchGroup": return moveDevice(uid, int0(p, "id"), int0(p, "groupId"));
            case "GET device/batch/control/template": return templates(uid, int0(p, "groupId"));
            case "POST device/batch/control/writeReg": return batchWrite(u, p);
            case "POST device/batch/control/ctrlAll": return batchCtrlAll(u, p);
            // timed tasks
            case "GET device/task": return tasksOf(uid, int0(p, "deviceId"));
            case "POST device/task": return saveTask(uid, p, true);
            case "PATCH device/task": return saveTask(uid, p, false);
            case "DELETE device/task": return deleteTask(uid, p);
            case "GET device/task/batch": return groupTasksOf(uid, p);
            case "POST device/task/batch": return saveGroupTask(uid, p, true);
            case "PATCH device/task/batch": return saveGroupTask(uid, p, false);
            case "DELETE device/task/batch":
                group(uid, int0(p, "groupId"));
                groupTasks.removeIf(x -> x.get("groupId").getAsInt() == int0(p, "groupId") && x.getAsJsonObject("task").get("taskId").getAsInt() == int0(p, "taskId"));
                return null;
            // linkage
            case "GET device/bind": return linkage(uid, int0(p, "deviceId"));
            case "POST device/bind/bindBatch": return addLinks(uid, p);
            case "DELETE device/bind": return deleteLink(uid, p);
            // favourites
            case "GET user/often/queryAllOften": return favourites(uid);
            case "GET user/often/add": case "POST user/often/add": return addFavourite(uid, int0(p, "deviceId"), int0(p, "deviceRegAddr"));
            case "DELETE user/often": often.removeIf(x -> x.get("id").getAsInt() == int0(p, "id") && x.get("userId").getAsInt() == uid); return null;
            // shares and permissions
            case "POST device/slave": return bindShared(uid, int0(p, "deviceid"), str(p, "token"));
            case "GET device/slave": return shareUsers(uid, int0(p, "deviceId"));
            case "GET device/slave/authority": return slavePerm(slave(uid, int0(p, "deviceId"), int0(p, "userId")));
            case "PATCH device/slave/authority": return patchSlave(uid, p);
            case "GET device/self/authority": return ownPerm(uid, device(int0(p, "deviceId")));
            case "PATCH device/main/authority": return patchOwnPerm(uid, p);
            // videos
            case "GET user/video": return page(filter(videos, x -> x.get("userId").getAsInt() == uid
                    && (int0(p, "deviceId") == null || x.get("deviceId").getAsInt() == int0(p, "deviceId"))), p);
            case "POST user/video": return saveVideo(uid, p, null);
            case "PATCH user/video": return saveVideo(uid, p, int0(p, "id"));
            // wallet
            case "GET wallet/warn": return wallet(u);
            case "GET order":
                if (int0(p, "size") == null) return find(orders, x -> x.get("userId").getAsInt() == uid);
                return page(filter(orders, x -> x.get("userId").getAsInt() == uid && dateMatch(x.get("createDate"), str(p, "date"))), p);
            case "GET history/warn/expenses": return page(filter(expenses, x -> x.get("ownerUserId").getAsInt() == uid
                    && (int0(p, "type") == null || x.get("type").getAsInt() == int0(p, "type")) && dateMatch(x.get("createTime"), str(p, "date"))), p);
            case "GET iotcard": return iotCards(uid);
        }
        throw new Fail(10004);
    }

    // ---------------------------------------------------------------- accounts and tokens

    private Object captcha(String id) {
        if (!validIdentifier(id)) throw new Fail(20003);
        // Six digits, zero-padded, for example "004217"; it is stored only and sent nowhere, so
        // tests read it back through lastCaptcha, and a new request replaces the old code.
        captchas.put(id, String.format("%06d", rnd.nextInt(1_000_000)));
        return null;
    }

    /**
     * Accepts text with exactly one @ and no spaces, or five or more digits; "ab@c" passes, "1234"
     * does not.
     */
    private static boolean validIdentifier(String id) { return id != null && (id.matches("[^@\\s]+@[^@\\s]+") || id.matches("\\d{5,}")); }

    private void checkCaptcha(String id, String code) {
        if (id == null || code == null || !code.equals(captchas.get(id))) throw new Fail(20005);
        captchas.remove(id);
    }

    private JsonObject userBy(String identifier) {
        return find(users.values(), x -> identifier != null && (identifier.equals(str(x, "mobile")) || identifier.equals(str(x, "email"))));
    }

    private Object signUp(JsonObject p) {
        String id = str(p, "identifier");
        if (!validIdentifier(id)) throw new Fail(20003);
        if (userBy(id) != null) throw new Fail(20001);
        checkCaptcha(id, str(p, "captcha"));
        String pw = str(p, "password");
        if (pw == null || pw.isEmpty()) throw new Fail(20003);
        JsonObject u = new JsonObject();
        int uid = nextId();
        u.addProperty("id", uid);
        u.addProperty("mobile", id.contains("@") ? "" : id);
        u.addProperty("email", id.contains("@") ? id : "");
        u.addProperty("username", id);
        u.addProperty("icon", "");
        u.addProperty("password", pw);
        u.addProperty("mode", 0); u.addProperty("window", 0);
        u.addProperty("sms", 0); u.addProperty("tel", 0);
        u.add("devSort", new JsonObject());
        users.put(uid, u);
        // Every account gets a default group, which bind and bindShared add devices to and
        // deleteGroup moves devices into.
        newGroup(uid, "Default", 0, true);
        return tokens(uid);
    }

    private Object signIn(JsonObject p) {
        String id = str(p, "identifier");
        JsonObject u = userBy(id);
        if ("QUICK".equals(str(p, "type"))) {
            // The code is checked, and so used up, before the account is looked up, so a quick
            // sign-in to an unknown account still spends it.
            checkCaptcha(id, str(p, "captcha"));
            if (u == null) throw new Fail(20002);
        } else if (u == null || !u.get("password").getAsString().equals(str(p, "password"))) throw new Fail(20002);
        return tokens(u.get("id").getAsInt());
    }

    private Object forget(JsonObject p) {
        JsonObject u = userBy(str(p, "identifier"));
        if (u == null) throw new Fail(20002);
        checkCaptcha(str(p, "identifier"), str(p, "captcha"));
        u.addProperty("password", str(p, "password"));
        return null;
    }

    private Object wxSignIn(JsonObject p) {
        String wxid = str(p, "wxid");
        // Without an identifier this only signs in an account already bound to the wxid and
        // answers null data otherwise; with one, the captcha is checked and the wxid is bound to
        // that account first.
        JsonObject u = find(users.values(), x -> wxid != null && wxid.equals(str(x, "wxid")));
        if (p.has("identifier")) {
            checkCaptcha(str(p, "identifier"), str(p, "captcha"));
            u = userBy(str(p, "identifier"));
            if (u == null) throw new Fail(20002);
            u.addProperty("wxid", wxid);
        }
        return u == null ? null : tokens(u.get("id").getAsInt());
    }

    private Object changeIdentifier(JsonObject u, String field, String value, String captcha) {
        if (!validIdentifier(value)) throw new Fail(20003);
        JsonObject other = userBy(value);
        if (other != null && other != u) throw new Fail(20001);
        checkCaptcha(value, captcha);
        u.addProperty(field, value);
        return null;
    }

    private JsonObject userInfo(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"email", "icon", "mobile", "username"}) o.add(k, u.get(k));
        return o;
    }

    private JsonObject mode(JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("id", u.get("id")); o.add("userId", u.get("id")); o.add("mode", u.get("mode")); o.add("window", u.get("window"));
        return o;
    }

    private JsonObject oss(int uid) {
        JsonObject o = new JsonObject();
        long exp = System.currentTimeMillis() / 1000 + 600;
        String policy = b64(("{\"expiration\":" + exp + ",\"dir\":\"user/" + uid + "/\"}").getBytes(UTF8));
        o.addProperty("accessId", "stand-in");
        o.addProperty("dir", "user/" + uid + "/");
        o.addProperty("expire", String.valueOf(exp));
        o.addProperty("host", baseUrl + "update/image");
        o.addProperty("policy", policy);
        o.addProperty("signature", b64(hmac(policy)));
        return o;
    }

    private JsonObject tokens(int uid) {
        JsonObject o = new JsonObject();
        // The access token lasts 7200 seconds and the refresh token 30 days; a token works only
        // while it is also in its map, so logout or expireTokens ends it early.
        String t = jwt(uid, 7200), r = jwt(uid, 30L * 24 * 3600);
        access.put(t, uid);
        refresh.put(r, uid);
        o.addProperty("token", t);
        o.addProperty("refreshToken", r);
        return o;
    }

    private Object refreshTokens(String token) {
        // The refresh token is removed as it is used, so each one renews only once, even when its
        // signature or expiry fails.
        Integer uid = token == null ? null : refresh.remove(token);
        if (uid == null || !validJwt(token)) throw new Fail(401);
        return tokens(uid);
    }

    private int auth(String token) {
        Integer uid = token == null ? null : access.get(token);
        if (uid == null || !validJwt(token) || !users.containsKey(uid)) throw new Fail(401);
        return uid;
    }

    private String jwt(int uid, long seconds) {
        long now = System.currentTimeMillis() / 1000;
        String h = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(UTF8));
        // jti takes the shared counter, so two tokens for the same user made in the same second
        // still differ as map keys.
        String b = b64(("{\"sub\":\"" + uid + "\",\"iat\":" + now + ",\"exp\":" + (now + seconds) + ",\"jti\":\"" + nextId() + "\"}").getBytes(UTF8));
        return h + "." + b + "." + b64(hmac(h + "." + b));
    }

    private boolean validJwt(String t) {
        String[] s = t.split("\\.");
        if (s.length != 3 || !b64(hmac(s[0] + "." + s[1])).equals(s[2])) return false;
        JsonObject body = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(s[1]), UTF8)).getAsJsonObject();
        return body.get("exp").getAsLong() > System.currentTimeMillis() / 1000;
    }

    private byte[] hmac(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(s.getBytes(UTF8));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    // ---------------------------------------------------------------- devices, permissions, registers

    private JsonObject device(Integer id) {
        JsonObject d = id == null ? null : devices.get(id);
        if (d == null) throw new Fail(10101);
        return d;
    }

    /** Permissions of user on device; throws 10105 when the user has none. */
    private JsonObject perm(JsonObject d, int uid) {
        // The owner always has conf, dev, owner and run; warn, sms and tel come from ownerPerm, or
        // default to warn only; a shared user gets a copy of its share record with owner false.
        if (d.has("owner") && d.get("owner").getAsInt() == uid) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"conf", "dev", "owner", "run"}) o.addProperty(k, true);
            JsonObject own = d.has("ownerPerm") ? d.getAsJsonObject("ownerPerm") : null;
            for (String k : new String[]{"warn", "sms", "tel"}) o.addProperty(k, own == null ? k.equals("warn") : own.get(k).getAsBoolean());
            return o;
        }
        JsonObject s = find(slaves, x -> x.get("deviceId").getAsInt() == d.get("id").getAsInt() && x.get("userId").getAsInt() == uid);
        if (s == null) throw new Fail(10105);
        JsonObject o = s.deepCopy();
        o.addProperty("owner", false);
        return o;
    }

    private JsonObject mine(int uid, Integer deviceId, String right) {
        JsonObject d = device(deviceId);
        JsonObject pm = perm(d, uid);
        if (right != null && !pm.get(right).getAsBoolean()) throw new Fail(10105);
        return d;
    }

    private List<Integer> deviceUsers(JsonObject d) {
        List<Integer> r = new ArrayList<>();
        if (d.has("owner")) r.add(d.get("owner").getAsInt());
        for (JsonObject s : slaves) if (s.get("deviceId").getAsInt() == d.get("id").getAsInt()) r.add(s.get("userId").getAsInt());
        return r;
    }

    private List<JsonObject> userDevices(int uid) {
        List<JsonObject> r = filter(devices.values(), d -> deviceUsers(d).contains(uid));
        JsonObject sort = users.get(uid).getAsJsonObject("devSort");
        // Devices listed in devSort come first by that number; the rest keep their insertion order
        // after them, since the sort is stable.
        r.sort(Comparator.comparingInt(d -> sort.has(d.get("id").getAsString()) ? sort.get(d.get("id").getAsString()).getAsInt() : Integer.MAX_VALUE));
        return r;
    }

    private JsonObject deviceModel(JsonObject d, int uid) {
        JsonObject o = new JsonObject(), pm = perm(d, uid), perms = new JsonObject();
        o.add("id", d.get("id"));
        o.add("name", d.get("name"));
        o.add("ico", d.get("ico"));
        o.addProperty("index", userDevices(uid).indexOf(d));
        o.add("online", d.get("online"));
        for (String k : new String[]{"conf", "dev", "owner", "run"}) perms.add(k, pm.get(k));
        o.add("permissions", perms);
        o.add("simStatus", d.get("simStatus"));
        o.addProperty("warn", anyWarn(d));
        o.add("listResourceDTO", regsOf(d, uid));
        return o;
    }

    private JsonArray devicesOf(int uid, Integer groupId) {
        JsonArray a = new JsonArray();
        List<JsonObject> l = userDevices(uid);
        if (groupId != null) l.retainAll(groupDevices(group(uid, groupId)));
        for (JsonObject d : l) a.add(deviceModel(d, uid));
        return a;
    }

    private Object patchDevice(int uid, JsonObject p) {
        JsonObject d = mine(uid, int0(p, "deviceId"), "dev");
        if (str(p, "name") != null) d.addProperty("name", str(p, "name"));
        if (str(p, "ico") != null) d.addProperty("ico", str(p, "ico"));
        return deviceModel(d, uid);
    }

    private Object bind(int uid, Integer id, String sn) {
        JsonObject d = device(id);
        if (!d.get("sn").getAsString().equals(sn)) throw new Fail(10106);
        if (d.has("owner")) throw new Fail(10108);
        d.addProperty("owner", uid);
        d.addProperty("activeTime", now());
        defaultGroup(uid).getAsJsonArray("devices").add(d.get("id").getAsInt());
        return deviceModel(d, uid);
    }

    private void sortDevices(JsonObject u, JsonArray l) {
        for (JsonElement e : l) u.getAsJsonObject("devSort").add(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("sort"));
    }

    private JsonObject pie(int uid) {
        List<JsonObject> l = userDevices(uid);
        JsonObject o = new JsonObject();
        long on = l.stream().filter(d -> d.get("online").getAsBoolean()).count();
        o.addProperty("offlineNum", l.size() - on);
        o.addProperty("onlineNum", on);
        o.addProperty("totalNum", l.size());
        o.addProperty("userId", uid);
        o.addProperty("warnNum", l.stream().filter(this::anyWarn).count());
        return o;
    }

    private JsonArray regsOf(JsonObject d, int uid) {
        perm(d, uid);
        List<JsonObject> l = filter(d.getAsJsonArray("regs"), x -> true);
        l.sort(Comparator.comparingInt(x -> x.get("index").getAsInt()));
        JsonArray a = new JsonArray();
        for (JsonObject r : l) a.add(r);
        return a;
    }

    private JsonObject reg(JsonObject d, Integer addr) {
        JsonObject r = find(d.getAsJsonArray("regs"), x -> addr != null && x.get("addr").getAsInt() == addr);
        if (r == null) throw new Fail(10202);
        return r;
    }

    private Object patchReg(int uid, JsonObject p) {
        JsonObject d = mine(uid, int0(p, "deviceId"), "conf"), r = reg(d, int0(p, "addr"));
        for (String k : new String[]{"name", "ico", "unit"}) if (str(p, k) != null) r.addProperty(k, str(p, k));
        return r;
    }

    private Object patchRegs(int uid, JsonObject p, String listName, String field) {
        JsonObject d = mine(uid, int0(p, "deviceId"), "conf");
        for (JsonElement e : list(p, listName)) {
            JsonObject x = e.getAsJsonObject();
            reg(d, x.get("regAddr").getAsInt()).add(field.equals("sort") ? "index" : field, x.get(field));
        }
        return regsOf(d, uid);
    }

    private Object warnOf(int uid, JsonObject p) {
        JsonObject r = reg(mine(uid, int0(p, "deviceId"), null), int0(p, "addr")), o = r.getAsJsonObject("warn").deepCopy();
        JsonArray items = new JsonArray();
        for (int i = 0; i < WARN_MODES.length; i++) {
            JsonObject it = new JsonObject();
            it.addProperty("k", String.valueOf(i)); it.addProperty("v", WARN_MODES[i]);
            items.add(it);
        }
        o.add("items", items);
        return o;
    }

    private Object patchWarn(int uid, JsonObject p) {
        JsonObject d = mine(uid, int0(p, "deviceId"), "conf"), r = reg(d, int0(p, "addr"));
        if (r.get("type").getAsString().equals("Enum")) throw new Fail(10204);
        JsonObject w = r.getAsJsonObject("warn");
        Integer mode = int0(p, "mode");
        if (mode != null && (mode < 0 || mode >= WARN_MODES.length)) throw new Fail(10204);
        if (mode != null) w.addProperty("mode", mode);
        if (p.has("up") && !p.get("up").isJsonNull()) w.addProperty("up", p.get("up").getAsDouble());
        if (p.has("down") && !p.get("down").isJsonNull()) w.addProperty("down", p.get("down").getAsDouble());
        checkWarn(d, Collections.singletonList(r));
        return null;
    }

    private boolean anyWarn(JsonObject d) {
        for (JsonElement r : d.getAsJsonArray("regs")) if (r.getAsJsonObject().get("isWarn").getAsBoolean()) return true;
        return false;
    }

    /**
     * Integer types are rounded then range-checked, so "3.6" for UInt16 is stored as "4" and "-1"
     * answers 10007; other types are stored through Double, so "5" becomes "5.0".
     */
    private static String normalize(JsonObject r, String v) {
        if (v == null) throw new Fail(10007);
        try {
            switch (r.get("type").getAsString()) {
                case "Bool":
                    if (!v.equals("true") && !v.equals("false")) throw new Fail(10007);
                    return v;
                case "Enum":
                    for (JsonElement i : r.getAsJsonArray("items")) if (i.getAsJsonObject().get("k").getAsString().equals(v)) return v;
                    throw new Fail(10007);
                case "Int16": return range(v, -32768, 32767);
                case "Int32": return range(v, Integer.MIN_VALUE, Integer.MAX_VALUE);
                case "UInt16": return range(v, 0, 65535);
                case "UInt32": return range(v, 0, 4294967295L);
                case "UInt64": return range(v, 0, Long.MAX_VALUE);
                default: return String.valueOf(Double.parseDouble(v));
            }
        } catch (NumberFormatException e) { throw new Fail(10007); }
    }

    private static String range(String v, long lo, long hi) {
        long x = Math.round(Double.parseDouble(v));
        if (x < lo || x > hi) throw new Fail(10007);
        return String.valueOf(x);
    }

    /** Writes {addr, value} pairs to a device, follows its linkages, records history and pushes MqttReg/MqttWarn. */
    private void write(JsonObject d, List<String[]> values, String who, String action, boolean fromApp, Set<String> seen) {
        if (!d.get("online").getAsBoolean()) throw new Fail(10102);
        List<JsonObject> changed = new ArrayList<>();
        List<String> normalized = new ArrayList<>();
        // Every pair is checked before anything is stored, so one bad value changes no register.
        for (String[] v : values) {
            JsonObject r = reg(d, toInt(v[0]));
            if (fromApp && !r.get("rw").getAsBoolean()) throw new Fail(10202);
            normalized.add(normalize(r, v[1]));
        }
        JsonArray actions = new JsonArray();
        for (int i = 0; i < values.size(); i++) {
            JsonObject r = reg(d, toInt(values.get(i)[0]));
            // The seen set holds "deviceId:addr"; a repeated address in one request, or a linkage
            // that leads back to a register already written, is skipped, which ends cycles such as
            // A to B to A.
            if (!seen.add(d.get("id") + ":" + r.get("addr"))) continue;
            r.addProperty("value", normalized.get(i));
            changed.add(r);
            JsonObject h = new JsonObject();
            h.add("deviceId", d.get("id")); h.add("addr", r.get("addr")); h.addProperty("data", normalized.get(i));
            h.addProperty("time", now()); h.addProperty("userName", who);
            regHistory.add(h);
            JsonObject a = new JsonObject();
            a.addProperty("addr", r.get("addr").getAsString()); a.add("regName", r.get("name")); a.add("type", r.get("type")); a.addProperty("value", normalized.get(i));
            actions.add(a);
        }
        if (changed.isEmpty()) return;
        JsonObject c = new JsonObject();
        c.addProperty("username", who); c.addProperty("deviceId", d.get("id").getAsString()); c.add("deviceName", d.get("name"));
        c.add("regActionList", actions); c.addProperty("action", action); c.addProperty("result", "SUCCESS"); c.addProperty("date", now());
        ctrlHistory.add(c);
        JsonObject msg = new JsonObject();
        msg.add("deviceId", d.get("id"));
        msg.add("regItems", regItems(changed));
        for (int u : deviceUsers(d)) publish("reg", u, msg);
        checkWarn(d, changed);
        for (JsonObject r : changed)
            for (JsonObject l : links)
                if (l.get("deviceId").getAsInt() == d.get("id").getAsInt() && l.get("regAddr").getAsInt() == r.get("addr").getAsInt()) {
                    JsonObject t = devices.get(l.get("remoteDeviceId").getAsInt());
                    // Linked devices that are offline are skipped without error, unlike the device
                    // written first, which answers 10102.
                    if (t != null && t.get("online").getAsBoolean())
                        write(t, Collections.singletonList(new String[]{l.get("remoteRegAddr").getAsString(), r.get("value").getAsString()}), who, "LINKAGE", false, seen);
                }
    }

    private static JsonArray regItems(List<JsonObject> regs) {
        JsonArray a = new JsonArray();
        for (JsonObject r : regs) {
            JsonObject i = new JsonObject();
            i.add("isWarn", r.get("isWarn")); i.add("regAddr", r.get("addr")); i.add("regData", r.get("value")); i.add("regName", r.get("name"));
            a.add(i);
        }
        return a;
    }

    private void checkWarn(JsonObject d, List<JsonObject> regs) {
        List<JsonObject> flipped = new ArrayList<>();
        for (JsonObject r : regs) {
            JsonObject w = r.getAsJsonObject("warn");
            int mode = w.get("mode").getAsInt();
            String v = r.get("value").getAsString();
            double x = v.equals("true") ? 1 : v.equals("false") ? 0 : Double.parseDouble(v);
            // Bit 1 of the mode checks the upper limit and bit 2 the lower: with mode 1 and up 30,
            // a value of 31 alarms and 30 does not; a Bool true counts as 1.
            boolean warn = ((mode & 1) != 0 && x > w.get("up").getAsDouble()) || ((mode & 2) != 0 && x < w.get("down").getAsDouble());
            // Only a change of alarm state is pushed, so a value that stays beyond its limit does
            // not alarm again.
            if (warn != r.get("isWarn").getAsBoolean()) {
                r.addProperty("isWarn", warn);
                flipped.add(r);
            }
        }
        if (flipped.isEmpty()) return;
        JsonObject msg = new JsonObject();
        msg.add("deviceId", d.get("id")); msg.add("deviceName", d.get("name")); msg.addProperty("isWarn", anyWarn(d));
        msg.add("regItems", regItems(flipped));
        for (int u : deviceUsers(d)) {
            publish("warn", u, msg);
            JsonObject pm = perm(d, u);
            for (JsonObject r : flipped) {
                if (!r.get("isWarn").getAsBoolean()) continue;
                String text = d.get("name").getAsString() + " " + r.get("name").getAsString() + " = " + r.get("value").getAsString();
                if (pm.get("warn").getAsBoolean()) addNews(u, "WARN", "Alarm", text);
                for (int type = 0; type < 2; type++) {
                    String kind = type == 0 ? "sms" : "tel";
                    // Each sms or tel alarm takes one unit from the owner's balance, or from the
                    // user's own when the device has no owner, and is skipped once that balance is
                    // 0; each one taken is recorded as an expense.
                    JsonObject owner = users.get(d.has("owner") ? d.get("owner").getAsInt() : u);
                    if (!pm.get(kind).getAsBoolean() || owner.get(kind).getAsInt() <= 0) continue;
                    owner.addProperty(kind, owner.get(kind).getAsInt() - 1);
                    JsonObject e = new JsonObject(), user = users.get(u);
                    e.addProperty("createTime", now()); e.add("deviceId", d.get("id")); e.addProperty("id", nextId());
                    e.add("mobile", user.get("mobile")); e.add("ownerUserId", owner.get("id")); e.addProperty("type", type);
                    e.addProperty("userId", u); e.add("username", user.get("username"));
                    expenses.add(e);
                }
            }
        }
    }

    private void addNews(int uid, String type, String title, String message) {
        JsonObject n = new JsonObject();
        n.addProperty("message", message); n.addProperty("messageType", type); n.addProperty("time", now());
        n.addProperty("title", title); n.addProperty("userId", uid);
        // News is kept newest first, which the paged push history relies on.
        news.add(0, n);
    }

    private static List<String[]> pairs(JsonArray regs) {
        List<String[]> l = new ArrayList<>();
        for (JsonElement e : regs) l.add(new String[]{e.getAsJsonObject().get("addr").getAsString(), str(e.getAsJsonObject(), "value")});
        return l;
    }

    private Object writeRegs(JsonObject u, JsonObject p) {
        JsonObject d = mine(u.get("id").getAsInt(), int0(p, "deviceId"), "run");
        write(d, pairs(list(p, "regs")), u.get("username").getAsString(), "WRITE", true, new HashSet<>());
        return null;
    }

    private List<String[]> boolPairs(JsonObject d, Boolean status) {
        List<String[]> l = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("regs")) {
            JsonObject r = e.getAsJsonObject();
            // Every writable Bool register gets the same value; a missing status counts as false.
            if (r.get("rw").getAsBoolean() && r.get("type").getAsString().equals("Bool")) l.add(new String[]{r.get("addr").getAsString(), String.valueOf(Boolean.TRUE.equals(status))});
        }
        return l;
    }

    private Object ctrlAll(JsonObject u, JsonObject d, Boolean status) {
        mine(u.get("id").getAsInt(), d.get("id").getAsInt(), "run");
        write(d, boolPairs(d, status), u.get("username").getAsString(), "CTRL_ALL", true, new HashSet<>());
        return null;
    }

    private Object refreshDevice(int uid, Integer deviceId) {
        JsonObject d = mine(uid, deviceId, null);
        if (!d.get("online").getAsBoolean()) throw new Fail(10102);
        JsonObject msg = new JsonObject();
        msg.add("deviceId", d.get("id"));
        msg.add("regItems", regItems(filter(d.getAsJsonArray("regs"), x -> true)));
        publish("reg", uid, msg);
        return null;
    }

    private Object regHistory(int uid, JsonObject p) {
        mine(uid, int0(p, "deviceId"), null);
        return filter(regHistory, h -> h.get("deviceId").getAsInt() == int0(p, "deviceId") && (int0(p, "addr") == null || h.get("addr").getAsInt() == int0(p, "addr"))
                && inRange(h.get("time").getAsString(), str(p, "startTime"), str(p, "endTime")));
    }

    private Object ctrlHistory(int uid, JsonObject p) {
        mine(uid, int0(p, "deviceId"), null);
        List<JsonObject> l = filter(ctrlHistory, h -> h.get("deviceId").getAsString().equals(str(p, "deviceId"))
                && inRange(h.get("date").getAsString(), str(p, "startTime"), str(p, "endTime")));
        // Newest first, then cut to size entries when size is given.
        Collections.reverse(l);
        Integer size = int0(p, "size");
        return size == null || size >= l.size() ? l : l.subList(0, size);
    }

    private static boolean inRange(String t, String from, String to) {
        // Times are compared as text, which orders them because the format runs from year down to
        // second; a bound given as only a day compares below every time of that day.
        return (from == null || from.isEmpty() || t.compareTo(from) >= 0) && (to == null || to.isEmpty() || t.compareTo(to) <= 0);
    }

    // ---------------------------------------------------------------- groups and batch control

    private JsonObject newGroup(int uid, String name, Integer sort, boolean dflt) {
        if (name == null || name.isEmpty()) throw new Fail(10004);
        JsonObject g = new JsonObject();
        g.addProperty("id", nextId()); g.addProperty("userId", uid); g.addProperty("name", name);
        // Without a sort, the group takes the count of all groups of all users.
        g.addProperty("sort", sort == null ? groups.size() : sort); g.addProperty("defaultGroup", dflt);
        g.add("devices", new JsonArray());
        groups.add(g);
        return groupModel(g, uid);
    }

    private JsonObject group(int id) {
        JsonObject g = find(groups, x -> x.get("id").getAsInt() == id);
        if (g == null) throw new Fail(10301);
        return g;
    }

    private JsonObject group(int uid, Integer id) {
        JsonObject g = id == null ? null : group(id);
        if (g == null || g.get("userId").getAsInt() != uid) throw new Fail(10301);
        return g;
    }

    private JsonObject defaultGroup(int uid) { return find(groups, x -> x.get("userId").getAsInt() == uid && x.get("defaultGroup").getAsBoolean()); }

    private List<JsonObject> groupDevices(JsonObject g) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("devices")) {
            JsonObject d = devices.get(e.getAsInt());
            // Ids of devices the user no longer has stay in the group's list and are only filtered
            // out here.
            if (deviceUsers(d).contains(g.get("userId").getAsInt())) l.add(d);
        }
        return l;
    }

    private JsonObject groupModel(JsonObject g, int uid) {
        JsonObject o = new JsonObject();
        JsonArray ds = new JsonArray();
        List<JsonObject> l = groupDevices(g);
        for (JsonObject d : l) ds.add(deviceModel(d, uid));
        o.add("defaultGroup", g.get("defaultGroup")); o.add("id", g.get("id")); o.add("listDeviceDTO", ds); o.add("name", g.get("name"));
        o.add("sort", g.get("sort")); o.add("userId", g.get("userId")); o.addProperty("groupNum", l.size());
        o.addProperty("onlineNum", l.stream().filter(d -> d.get("online").getAsBoolean()).count());
        return o;
    }

    private JsonArray groupsOf(int uid) {
        List<JsonObject> l = filter(groups, g -> g.get("userId").getAsInt() == uid);
        l.sort(Comparator.comparingInt(g -> g.get("sort").getAsInt()));
        JsonArray a = new JsonArray();
        for (JsonObject g : l) a.add(groupModel(g, uid));
        return a;
    }

    private Object patchGroup(int uid, JsonObject p) {
        JsonObject g = group(uid, int0(p, "id"));
        if (str(p, "name") != null) g.addProperty("name", str(p, "name"));
        if (int0(p, "sort") != null) g.addProperty("sort", int0(p, "sort"));
        return groupsOf(uid);
    }

    private Object deleteGroup(int uid, Integer id) {
        JsonObject g = group(uid, id);
        if (g.get("defaultGroup").getAsBoolean()) throw new Fail(10301);
        // The default group cannot be deleted; a deleted group's devices and its group tasks move
        // to, or are dropped from, as written here.
        defaultGroup(uid).getAsJsonArray("devices").addAll(g.getAsJsonArray("devices"));
        groups.remove(g);
        groupTasks.removeIf(t -> t.get("groupId").getAsInt() == id);
        return null;
    }

    private void sortGroups(int uid, JsonArray l) {
        for (JsonElement e : l) group(uid, e.getAsJsonObject().get("id").getAsInt()).add("sort", e.getAsJsonObject().get("sort"));
    }

    private Object moveDevice(int uid, Integer deviceId, Integer groupId) {
        JsonObject d = mine(uid, deviceId, null), to = group(uid, groupId);
        // Removing the device from all of the user's groups first keeps it in exactly one of them.
        for (JsonObject g : groups)
            if (g.get("userId").getAsInt() == uid) g.getAsJsonArray("devices").remove(d.get("id"));
        to.getAsJsonArray("devices").add(d.get("id"));
        return groupsOf(uid);
    }

    private static int templateId(JsonObject d) { return d.getAsJsonObject("template").get("id").getAsInt(); }

    private Object templates(int uid, Integer groupId) {
        JsonArray a = new JsonArray();
        Set<Integer> seen = new HashSet<>();
        for (JsonObject d : groupDevices(group(uid, groupId))) {
            if (!seen.add(templateId(d))) continue;
            JsonObject t = d.getAsJsonObject("template").deepCopy();
            JsonArray regs = new JsonArray();
            for (JsonObject r : filter(d.getAsJsonArray("regs"), x -> x.get("rw").getAsBoolean())) regs.add(r);
            t.add("regs", regs);
            t.addProperty("checked", false);
            t.addProperty("itemPosition", a.size());
            a.add(t);
        }
        return a;
    }

    private void batch(JsonObject u, Integer groupId, Integer templateId, java.util.function.Function<JsonObject, List<String[]>> values, String action) {
        int uid = u.get("id").getAsInt();
        boolean any = false;
        for (JsonObject d : groupDevices(group(uid, groupId))) {
            if (templateId != null && templateId(d) != templateId) continue;
            // Devices without run or offline are skipped; only when none is written does the batch
            // answer 10102.
            if (!perm(d, uid).get("run").getAsBoolean() || !d.get("online").getAsBoolean()) continue;
            write(d, values.apply(d), u.get("username").getAsString(), action, true, new HashSet<>());
            any = true;
        }
        if (!any) throw new Fail(10102);
    }

    private Object batchWrite(JsonObject u, JsonObject p) {
        JsonArray regs = list(p, "regs");
        batch(u, int0(p, "groupId"), int0(p, "templateId"), d -> pairs(regs), "BATCH_WRITE");
        return null;
    }

    private Object batchCtrlAll(JsonObject u, JsonObject p) {
        batch(u, int0(p, "groupId"), int0(p, "templateId"), d -> boolPairs(d, bool(p, "status")), "BATCH_CTRL_ALL");
        return null;
    }

    // ---------------------------------------------------------------- timed tasks

    private static final int MAX_TASKS = 10;

    private JsonObject taskModel(int deviceId, JsonArray tasks) {
        JsonObject o = new JsonObject();
        o.addProperty("deviceId", deviceId); o.add("tasks", tasks); o.addProperty("total", MAX_TASKS);
        o.addProperty("used", tasks.size()); o.addProperty("itemPosition", 0);
        return o;
    }

    private Object tasksOf(int uid, Integer deviceId) {
        JsonObject d = mine(uid, deviceId, null);
        return taskModel(deviceId, d.getAsJsonArray("tasks"));
    }

    private JsonObject taskOf(JsonObject p, JsonObject d) {
        JsonElement e = p.get("task");
        // The task may come as a JSON object or as a string holding one.
        JsonObject t = (e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()) : e).getAsJsonObject().deepCopy();
        JsonObject r = reg(d, t.get("addr").getAsInt());
        normalize(r, str(t, "startValue"));
        normalize(r, str(t, "stopValue"));
        t.add("type", r.get("type"));
        t.add("name", r.get("name"));
        return t;
    }

    private Object saveTask(int uid, JsonObject p, boolean add) {
        JsonObject d = mine(uid, int0(p, "deviceId"), "run"), t = taskOf(p, d);
        JsonArray tasks = d.getAsJsonArray("tasks");
        saveInto(tasks, t, add);
        return add ? null : regsOf(d, uid);
    }

    private void saveInto(JsonArray tasks, JsonObject t, boolean add) {
        if (add) {
            // A device holds at most 10 tasks; group tasks are capped at 10 per group and
            // template.
            if (tasks.size() >= MAX_TASKS) throw new Fail(10006);
            t.addProperty("taskId", nextId());
            tasks.add(t);
            return;
        }
        for (int i = 0; i < tasks.size(); i++)
            if (tasks.get(i).getAsJsonObject().get("taskId").getAsInt() == t.get("taskId").getAsInt()) { tasks.set(i, t); return; }
        throw new Fail(10006);
    }

    private Object deleteTask(int uid, JsonObject p) {
        JsonObject d = mine(uid, int0(p, "deviceId"), "run");
        JsonArray tasks = d.getAsJsonArray("tasks");
        for (int i = 0; i < tasks.size(); i++)
            if (tasks.get(i).getAsJsonObject().get("taskId").getAsInt() == int0(p, "taskId")) { tasks.remove(i); return null; }
        throw new Fail(10006);
    }

    private void runTask(JsonObject d, JsonObject t, boolean start, String who) {
        // Written with fromApp false, so the rw flag is not checked for a task's register.
        write(d, Collections.singletonList(new String[]{t.get("addr").getAsString(), str(t, start ? "startValue" : "stopValue")}), who, "TASK", false, new HashSet<>());
    }

    private JsonArray groupTaskList(int groupId, Integer templateId) {
        JsonArray a = new JsonArray();
        for (JsonObject t : groupTasks)
            if (t.get("groupId").getAsInt() == groupId && (templateId == null || t.get("templateId").getAsInt() == templateId)) a.add(t.get("task"));
        return a;
    }

    private Object groupTasksOf(int uid, JsonObject p) {
        JsonObject g = group(uid, int0(p, "groupId"));
        return taskModel(0, groupTaskList(g.get("id").getAsInt(), int0(p, "templateId")));
    }

    private Object saveGroupTask(int uid, JsonObject p, boolean add) {
        JsonObject g = group(uid, int0(p, "groupId"));
        Integer tpl = int0(p, "templateId");
        JsonObject d = find(groupDevices(g), x -> tpl == null || templateId(x) == tpl);
        if (d == null) throw new Fail(10401);
        JsonObject t = taskOf(p, d);
        if (int0(p, "addr") != null) t.addProperty("addr", int0(p, "addr"));
        if (add) {
            if (groupTaskList(g.get("id").getAsInt(), templateId(d)).size() >= MAX_TASKS) throw new Fail(10006);
            t.addProperty("taskId", nextId());
            JsonObject gt = new JsonObject();
            gt.add("groupId", g.get("id")); gt.addProperty("templateId", templateId(d)); gt.add("task", t);
            groupTasks.add(gt);
        } else {
            JsonObject gt = find(groupTasks, x -> x.get("groupId").getAsInt() == g.get("id").getAsInt() && x.getAsJsonObject("task").get("taskId").getAsInt() == t.get("taskId").getAsInt());
            if (gt == null) throw new Fail(10006);
            gt.add("task", t);
        }
        return add ? null : regsOf(d, uid);
    }

    // ---------------------------------------------------------------- linkage

    private Object linkage(int uid, Integer deviceId) {
        JsonObject d = mine(uid, deviceId, null);
        JsonObject o = new JsonObject();
        JsonArray bind = new JsonArray(), beBind = new JsonArray();
        Map<Integer, JsonObject> byReg = new LinkedHashMap<>();
        for (JsonObject l : links) {
            if (l.get("deviceId").getAsInt() == deviceId) {
                JsonObject b = byReg.computeIfAbsent(l.get("regAddr").getAsInt(), a -> {
                    JsonObject x = new JsonObject();
                    x.addProperty("regAddr", a); x.add("regName", reg(d, a).get("name")); x.add("remotes", new JsonArray());
                    return x;
                });
                JsonObject t = devices.get(l.get("remoteDeviceId").getAsInt()), r = new JsonObject();
                r.add("forceSync", l.get("forceSync")); r.add("remoteDeviceName", t.get("name")); r.add("remoteDeviceid", t.get("id"));
                r.add("remoteRegAddr", l.get("remoteRegAddr")); r.add("remoteRegName", reg(t, l.get("remoteRegAddr").getAsInt()).get("name"));
                b.getAsJsonArray("remotes").add(r);
            }
            if (l.get("remoteDeviceId").getAsInt() == deviceId) {
                JsonObject s = devices.get(l.get("deviceId").getAsInt()), r = new JsonObject();
                r.add("forceSync", l.get("forceSync")); r.add("regAddr", l.get("remoteRegAddr"));
                r.add("regName", reg(d, l.get("remoteRegAddr").getAsInt()).get("name"));
                r.add("remoteDeviceName", s.get("name")); r.add("remoteDeviceid", s.get("id")); r.add("remoteRegAddr", l.get("regAddr"));
                r.add("remoteRegName", reg(s, l.get("regAddr").getAsInt()).get("name"));
                beBind.add(r);
            }
        }
        byReg.values().forEach(bind::add);
        o.add("beBind", beBind); o.add("bind", bind); o.addProperty("deviceId", deviceId);
        return o;
    }

    private Object addLinks(int uid, JsonObject p) {
        JsonObject d = mine(uid, int0(p, "deviceId"), "conf");
        int addr = int0(p, "regAddr");
        JsonObject src = reg(d, addr);
        for (JsonElement e : list(p, "remoteDevice")) {
            JsonObject rd = e.getAsJsonObject();
            JsonObject t = mine(uid, rd.get("deviceId").getAsInt(), "conf");
            for (JsonElement a : rd.getAsJsonArray("addr")) {
                JsonObject tr = reg(t, a.getAsInt());
                if (!tr.get("type").getAsString().equals(src.get("type").getAsString()) || !tr.get("rw").getAsBoolean()) throw new Fail(10203);
                links.removeIf(l -> l.get("deviceId").getAsInt() == d.get("id").getAsInt() && l.get("regAddr").getAsInt() == addr
                        && l.get("remoteDeviceId").getAsInt() == t.get("id").getAsInt() && l.get("remoteRegAddr").getAsInt() == a.getAsInt());
                JsonObject l = new JsonObject();
                l.add("deviceId", d.get("id")); l.addProperty("regAddr", addr); l.add("remoteDeviceId", t.get("id"));
                l.add("remoteRegAddr", a); l.addProperty("forceSync", Boolean.TRUE.equals(bool(p, "forceSync")));
                links.add(l);
            }
        }
        return null;
    }

    private Object deleteLink(int uid, JsonObject p) {
        mine(uid, int0(p, "deviceId"), "conf");
        links.removeIf(l -> l.get("deviceId").getAsInt() == int0(p, "deviceId") && l.get("regAddr").getAsInt() == int0(p, "regAddr")
                && l.get("remoteDeviceId").getAsInt() == int0(p, "remoteDeviceId") && l.get("remoteRegAddr").getAsInt() == int0(p, "remoteRegAddr"));
        return linkage(uid, int0(p, "deviceId"));
    }

    // ---------------------------------------------------------------- favourites

    private Object favourites(int uid) {
        JsonArray a = new JsonArray();
        for (JsonObject f : often) {
            if (f.get("userId").getAsInt() != uid) continue;
            JsonObject d = devices.get(f.get("deviceId").getAsInt());
            if (!deviceUsers(d).contains(uid)) continue;
            JsonObject o = new JsonObject();
            o.add("deviceDTO", deviceModel(d, uid)); o.add("id", f.get("id")); o.add("regDTO", reg(d, f.get("addr").getAsInt()));
            a.add(o);
        }
        return a;
    }

    private Object addFavourite(int uid, Integer deviceId, Integer addr) {
        JsonObject d = mine(uid, deviceId, null);
        reg(d, addr);
        if (find(often, f -> f.get("userId").getAsInt() == uid && f.get("deviceId").getAsInt() == deviceId && f.get("addr").getAsInt() == addr) != null) throw new Fail(10203);
        JsonObject f = new JsonObject();
        f.addProperty("id", nextId()); f.addProperty("userId", uid); f.addProperty("deviceId", deviceId); f.addProperty("addr", addr);
        often.add(f);
        return null;
    }

    // ---------------------------------------------------------------- shares and permissions

    private Object share(String kind, int uid, int id) {
        if (kind.equals("deviceId")) mine(uid, id, "owner"); else group(uid, id);
        String t = UUID.randomUUID().toString();
        // Device ids are stored positive and group ids negated, so one map holds both; tokens are
        // never removed, so one can bind more than once.
        shareTokens.put(t, kind.equals("deviceId") ? id : -id);
        JsonObject o = new JsonObject();
        o.addProperty(kind, id); o.addProperty("token", t);
        return o;
    }

    private Object bindShared(int uid, Integer deviceId, String token) {
        Integer target = token == null ? null : shareTokens.get(token);
        if (target == null) throw new Fail(10111);
        // A group share gives every device the group has now; devices the user already owns or
        // shares are skipped.
        List<JsonObject> ds = target > 0 ? Collections.singletonList(device(target)) : groupDevices(group(-target));
        if (target > 0 && !target.equals(deviceId)) throw new Fail(10106);
        for (JsonObject d : ds) {
            if (deviceUsers(d).contains(uid)) continue;
            JsonObject s = new JsonObject();
            s.addProperty("id", nextId()); s.add("deviceId", d.get("id")); s.addProperty("userId", uid);
            s.addProperty("run", true); s.addProperty("conf", false); s.addProperty("dev", false);
            s.addProperty("warn", true); s.addProperty("sms", false); s.addProperty("tel", false);
            slaves.add(s);
            defaultGroup(uid).getAsJsonArray("devices").add(d.get("id"));
            publishPerm(s);
        }
        return null;
    }

    private Object shareUsers(int uid, Integer deviceId) {
        mine(uid, deviceId, "owner");
        JsonArray a = new JsonArray();
        for (JsonObject s : slaves) {
            if (s.get("deviceId").getAsInt() != deviceId) continue;
            JsonObject u = users.get(s.get("userId").getAsInt()), o = new JsonObject();
            o.add("deviceId", s.get("deviceId")); o.add("icon", u.get("icon")); o.add("id", s.get("id")); o.add("userId", s.get("userId"));
            o.add("username", u.get("username")); o.addProperty("itemPosition", a.size());
            a.add(o);
        }
        return a;
    }

    private JsonObject slave(int uid, Integer deviceId, Integer userId) {
        mine(uid, deviceId, "owner");
        JsonObject s = find(slaves, x -> x.get("deviceId").getAsInt() == deviceId && userId != null && x.get("userId").getAsInt() == userId);
        if (s == null) throw new Fail(10105);
        return s;
    }

    private static JsonObject slavePerm(JsonObject s) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"conf", "dev", "id", "run", "sms", "tel", "warn"}) o.add(k, s.get(k));
        return o;
    }

    private Object patchSlave(int uid, JsonObject p) {
        JsonObject s = slave(uid, int0(p, "deviceId"), int0(p, "userId"));
        for (String k : new String[]{"run", "conf", "dev", "warn", "sms", "tel"}) if (bool(p, k) != null) s.addProperty(k, bool(p, k));
        publishPerm(s);
        return slavePerm(s);
    }

    private void publishPerm(JsonObject s) {
        JsonObject m = new JsonObject();
        for (String k : new String[]{"conf", "dev", "deviceId", "run", "sms", "tel", "userId", "warn"}) m.add(k, s.get(k));
        publish("permission", s.get("userId").getAsInt(), m);
    }

    private Object unbindSlave(int uid, int slaveId) {
        JsonObject s = find(slaves, x -> x.get("id").getAsInt() == slaveId);
        if (s == null) throw new Fail(10105);
        JsonObject d = device(s.get("deviceId").getAsInt());
        if (s.get("userId").getAsInt() != uid) mine(uid, d.get("id").getAsInt(), "owner");
        slaves.remove(s);
        // The record is gone before this, but its cleared rights are still pushed so the user's
        // app sees them revoked.
        for (String k : new String[]{"run", "conf", "dev", "warn", "sms", "tel"}) s.addProperty(k, false);
        publishPerm(s);
        return null;
    }

    private Object ownPerm(int uid, JsonObject d) {
        JsonObject pm = perm(d, uid), o = new JsonObject();
        for (String k : new String[]{"conf", "dev", "owner", "run", "sms", "tel", "warn"}) o.add(k, pm.get(k));
        o.add("deviceId", d.get("id")); o.addProperty("id", d.get("id").getAsInt()); o.addProperty("userId", uid);
        return o;
    }

    private Object patchOwnPerm(int uid, JsonObject p) {
        JsonObject d = mine(uid, int0(p, "deviceId"), "owner"), own = new JsonObject(), pm = perm(d, uid);
        for (String k : new String[]{"warn", "sms", "tel"}) own.addProperty(k, bool(p, k) != null ? bool(p, k) : pm.get(k).getAsBoolean());
        d.add("ownerPerm", own);
        JsonObject o = (JsonObject) ownPerm(uid, d);
        o.add("id", d.get("id"));
        return o;
    }

    // ---------------------------------------------------------------- videos, wallet, orders

    private Object saveVideo(int uid, JsonObject p, Integer id) {
        JsonObject v = id == null ? new JsonObject() : find(videos, x -> x.get("id").getAsInt() == id && x.get("userId").getAsInt() == uid);
        if (v == null) throw new Fail(10004);
        if (str(p, "url") == null || str(p, "title") == null) throw new Fail(10004);
        Integer deviceId = int0(p, "deviceId");
        String name = deviceId == null ? "" : mine(uid, deviceId, null).get("name").getAsString();
        if (id == null) { v.addProperty("id", nextId()); videos.add(v); }
        v.addProperty("userId", uid); v.addProperty("deviceId", deviceId == null ? 0 : deviceId); v.addProperty("deviceName", name);
        v.addProperty("title", str(p, "title")); v.addProperty("url", str(p, "url")); v.addProperty("img", str(p, "img") == null ? "" : str(p, "img"));
        return v;
    }

    private List<JsonObject> catalog(String name, Integer type) {
        List<JsonObject> l = filter(seed.getAsJsonArray(name), x -> type == null || x.get("type").getAsInt() == type);
        for (int i = 0; i < l.size(); i++) { l.set(i, l.get(i).deepCopy()); l.get(i).addProperty("itemPosition", i); l.get(i).addProperty("checked", false); }
        return l;
    }

    private Object pay(JsonObject u, String type, JsonObject p) {
        boolean warn = type.equalsIgnoreCase("warn");
        if (!warn && !type.equalsIgnoreCase("iot")) throw new Fail(30002);
        String paymentType = str(p, "paymentType");
        if (!"ALIPAY_APP".equals(paymentType) && !"WECHATPAY_APP".equals(paymentType)) throw new Fail(30002);
        JsonObject item = find(seed.getAsJsonArray(warn ? "combos" : "iotPlans"), x -> x.get("id").getAsInt() == int0(p, "itemId"));
        if (item == null) throw new Fail(30001);
        if (!warn && find(userDevices(u.get("id").getAsInt()), d -> d.get("iccid").getAsString().equals(str(p, "iccid"))) == null) throw new Fail(30001);
        JsonObject o = new JsonObject();
        // Current milliseconds followed by the counter, so two orders in the same millisecond
        // differ.
        String id = String.valueOf(System.currentTimeMillis()) + nextId();
        o.addProperty("createDate", now()); o.addProperty("extendsType", warn ? "WARN" : "IOT_CARD"); o.addProperty("id", id);
        o.add("paymentOrderNo", JsonNull.INSTANCE); o.addProperty("paymentType", paymentType);
        o.add("price", item.get("discount"));
        o.add("updateDate", JsonNull.INSTANCE); o.add("userId", u.get("id")); o.add("item", item); o.addProperty("iccid", str(p, "iccid"));
        orders.add(0, o);
        JsonObject r = new JsonObject();
        r.addProperty("orderId", id);
        if (paymentType.startsWith("ALIPAY")) r.addProperty("response", "out_trade_no=" + id + "&total_amount=" + o.get("price").getAsString());
        else {
            JsonObject w = new JsonObject();
            w.addProperty("appid", "stand-in"); w.addProperty("noncestr", Long.toHexString(rnd.nextLong())); w.addProperty("package", "Sign=WXPay");
            w.addProperty("partnerid", "stand-in"); w.addProperty("prepayid", id); w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.addProperty("sign", b64(hmac(id)));
            r.add("response", w);
        }
        return r;
    }

    private Object wallet(JsonObject u) {
        JsonObject o = new JsonObject();
        JsonArray cards = new JsonArray();
        for (JsonObject d : userDevices(u.get("id").getAsInt())) {
            JsonObject c = new JsonObject();
            c.add("deviceId", d.get("id")); c.add("deviceName", d.get("name")); c.add("expireTime", d.get("expireTime")); c.add("status", d.get("simStatus"));
            cards.add(c);
        }
        o.add("id", u.get("id")); o.add("iotCardBalanceList", cards); o.add("sms", u.get("sms")); o.add("tel", u.get("tel")); o.add("userId", u.get("id"));
        return o;
    }

    private Object iotCards(int uid) {
        JsonArray a = new JsonArray();
        for (JsonObject d : userDevices(uid)) {
            if (!perm(d, uid).get("owner").getAsBoolean()) continue;
            JsonObject c = new JsonObject();
            c.addProperty("activeTime", d.has("activeTime") ? d.get("activeTime").getAsString() : ""); c.add("deviceId", d.get("id")); c.add("deviceName", d.get("name"));
            c.add("expireTime", d.get("expireTime")); c.add("iccid", d.get("iccid")); c.add("id", d.get("id"));
            c.add("status", d.get("simStatus")); c.addProperty("itemPosition", a.size());
            a.add(c);
        }
        return a;
    }

    // ---------------------------------------------------------------- MQTT and helpers

    /** Publishes on a single outbox thread, in order, without holding the state lock. */
    private void publish(String kind, int uid, JsonObject payload) {
        Server b = broker;
        String json = G.toJson(payload);
        // Before start or after stop the broker is null and the message is dropped.
        if (b != null) outbox.execute(() -> b.internalPublish(MqttMessageBuilders.publish().topicName("message/" + kind + "/user_" + uid)
                .retained(false).qos(MqttQoS.AT_LEAST_ONCE).payload(Unpooled.copiedBuffer(json, UTF8)).build(), "backend"));
    }

    /**
     * One counter for users, devices, groups, tasks, shares, orders, images and token jti, so no
     * two of them share an id within a run.
     */
    private int nextId() { return nextId++; }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"))) { return s.getLocalPort(); }
    }

    private static SimpleDateFormat fmt() {
        // A new format each call, because SimpleDateFormat is not thread-safe and is used both
        // under the lock and outside it.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    private static String now() { return fmt().format(new Date()); }

    /** The app's record screens send a day (yyyy-MM-dd) of the month they show. */
    private static boolean dateMatch(JsonElement time, String date) { return date == null || date.isEmpty() || time.getAsString().startsWith(date.substring(0, Math.min(7, date.length()))); }

    private static JsonObject find(Iterable<?> l, Predicate<JsonObject> p) {
        List<JsonObject> r = filter(l, p);
        return r.isEmpty() ? null : r.get(0);
    }

    private static List<JsonObject> filter(Iterable<?> l, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (Object o : l) {
            JsonObject j = ((JsonElement) o).getAsJsonObject();
            if (p.test(j)) r.add(j);
        }
        return r;
    }

    private static List<JsonObject> page(List<JsonObject> l, JsonObject p) {
        Integer size = int0(p, "size"), index = int0(p, "index");
        if (size == null || size <= 0) return l;
        // Pages count from 1, and an index of 0 or none reads as 1: size 10 with index 3 gives
        // items 20 to 29, and a page past the end is empty.
        int from = Math.max(0, ((index == null ? 1 : Math.max(index, 1)) - 1) * size);
        return from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + size));
    }

    private static String str(JsonObject p, String k) {
        JsonElement e = p.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Integer toInt(String s) {
        // Parsed through double and truncated, so "3.9" gives 3; text that is not a number gives
        // null rather than an error.
        try { return s == null ? null : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return null; }
    }

    private static Integer int0(JsonObject p, String k) { return toInt(str(p, k)); }

    /**
     * Only "true", in any case, gives true; any other text gives false.
     */
    private static Boolean bool(JsonObject p, String k) { String s = str(p, k); return s == null ? null : Boolean.valueOf(s); }

    private static JsonArray list(JsonObject p, String k) {
        // Falls back to the "list" key where a JSON array body was stored, and parses the value
        // when it arrives as a string.
        JsonElement e = p.has(k) ? p.get(k) : p.get("list");
        if (e == null || e.isJsonNull()) return new JsonArray();
        return e.isJsonArray() ? e.getAsJsonArray() : JsonParser.parseString(e.getAsString()).getAsJsonArray();
    }
}
