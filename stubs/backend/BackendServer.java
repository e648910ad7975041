// Stand-in for the app's real HTTP JSON backend, which can't be had here. It serves the same
// endpoints on the loopback address from an in-memory copy of a JSON data file, so the app and its
// tests can run against it. Only the JDK's com.sun.net.httpserver and org.json are used.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BackendServer {

    private static final String DOWNLOAD_PATH = "/downloads/app-update.apk";
    private static final String PROFILE_PATH = "/fetch_user_update.php";

    /** One endpoint: it answers the request's JSON body (a GET's query parameters as strings). */
    private interface Endpoint {
        Object answer(JSONObject request) throws Exception;
    }

    private final Map<String, Endpoint> endpoints = new HashMap<String, Endpoint>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final JSONObject data;
    private final File downloadFile;
    private final String apiKey;
    private final SecureRandom random = new SecureRandom();

    private BackendServer(HttpServer http, ExecutorService pool, JSONObject data, File downloadFile, String apiKey) {
        this.http = http;
        this.pool = pool;
        this.data = data;
        this.downloadFile = downloadFile;
        this.apiKey = apiKey;
        endpoints.put("/check_ban.php", this::checkBan);
        endpoints.put("/get_app_update.php", r -> appUpdate());
        endpoints.put("/validate_token.php", r -> obj("valid", userByToken(r.optString("token")) != null));
        endpoints.put("/login.php", this::login);
        endpoints.put("/get_payment_instructions.php", r -> paymentInstructions());
        endpoints.put("/addmoneyauto.php", this::addMoneyAuto);
        endpoints.put("/get_myhistory.php", this::myHistory);
        endpoints.put("/developers.php", r -> obj("success", true, "data", data.optString("developer_info")));
        endpoints.put("/get_matches.php", this::matches);
        endpoints.put("/get_rules.php", this::rules);
        endpoints.put("/get_participants.php", this::participants);
        endpoints.put(PROFILE_PATH, this::profile);
        endpoints.put("/show_result.php", this::showResult);
        endpoints.put("/topusers.php", r -> topUsers());
    }

    /** Loads the data file, binds to a free loopback port and starts serving. */
    public static BackendServer start(File dataFile, File downloadFile, String apiKey) throws IOException {
        JSONObject data;
        try {
            data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw e instanceof IOException ? (IOException) e : new IOException("Bad data file " + dataFile, e);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService pool = Executors.newCachedThreadPool();
        final BackendServer server = new BackendServer(http, pool, data, downloadFile, apiKey);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    /** The live in-memory state; changes made through it are seen by later requests. */
    public synchronized JSONObject data() {
        return data;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (DOWNLOAD_PATH.equals(path)) {
                serveDownload(ex);
                return;
            }
            JSONObject request = readRequest(ex);
            Endpoint endpoint = endpoints.get(path);
            String givenKey = PROFILE_PATH.equals(path)
                    ? request.optString("api_key", null) : ex.getRequestHeaders().getFirst("API-Key");
            if (endpoint == null) {
                send(ex, 404, obj("success", false, "error", "Not found: " + path));
            } else if (apiKey == null || !apiKey.equals(givenKey)) {
                send(ex, 401, obj("success", false, "error", "Invalid or missing API key"));
            } else {
                Object answer;
                synchronized (this) {
                    answer = endpoint.answer(request);
                }
                send(ex, 200, answer);
            }
        } catch (Exception e) {
            try {
                send(ex, 500, obj("success", false, "error", "Server error: " + e));
            } catch (Exception ignored) { // the exchange is closed below either way
            }
        } finally {
            ex.close();
        }
    }

    private void serveDownload(HttpExchange ex) throws Exception {
        if (downloadFile == null || !downloadFile.isFile()) {
            send(ex, 404, obj("success", false, "error", "Download not available"));
        } else {
            send(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(downloadFile.toPath()));
        }
    }

    private static void send(HttpExchange ex, int status, Object json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** The JSON object body (empty if there is none), plus a GET request's query parameters. */
    private static JSONObject readRequest(HttpExchange ex) throws Exception {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        JSONObject request = new JSONObject();
        try {
            request = text.startsWith("{") ? new JSONObject(text) : request;
        } catch (Exception e) {
            // an unreadable body counts as an empty one
        }
        String query = "GET".equals(ex.getRequestMethod()) ? ex.getRequestURI().getRawQuery() : null;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!key.isEmpty() && !request.has(key)) {
                request.put(key, URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), "UTF-8"));
            }
        }
        return request;
    }

    private JSONObject checkBan(JSONObject body) throws Exception {
        String id = body.optString("android_id");
        for (JSONObject ban : list("banned_devices")) {
            if (!id.isEmpty() && id.equals(ban.optString("android_id"))) {
                return obj("success", false, "message", ban.optString("message"));
            }
        }
        return obj("success", true);
    }

    /** The published update info; success alone when the data holds none. */
    private JSONObject appUpdate() throws Exception {
        JSONObject u = data.optJSONObject("update_info");
        if (u == null) {
            return obj("success", true);
        }
        JSONObject info = obj("applink", url() + DOWNLOAD_PATH, "changes", u.optString("changes"),
                "appversion", u.optString("appversion"), "appmaintenance", u.optBoolean("appmaintenance"),
                "message", u.optString("message"), "timeanddate", u.optString("timeanddate"));
        return obj("success", true, "update_info", info);
    }

    private JSONObject login(JSONObject body) throws Exception {
        String username = body.optString("username");
        String password = body.optString("password");
        for (JSONObject user : list("users")) {
            if (user.optString("username").equals(username) && user.optString("password").equals(password)) {
                String token = new BigInteger(128, random).toString(16);
                if (user.optJSONArray("tokens") == null) {
                    user.put("tokens", new JSONArray());
                }
                user.getJSONArray("tokens").put(token);
                return obj("success", true, "user_id", user.opt("user_id"), "token", token);
            }
        }
        return obj("success", false, "message", "Invalid username or password");
    }

    private JSONArray paymentInstructions() throws Exception {
        JSONObject p = object("payment_instructions");
        JSONObject row = new JSONObject();
        for (String key : new String[] {"bkash_number", "nagad_number", "rocket_number", "addmoney", "roomid", "matchjoin"}) {
            row.put(key, p.optString(key));
        }
        return new JSONArray().put(row);
    }

    private JSONObject addMoneyAuto(JSONObject body) throws Exception {
        JSONObject user = userById(body.optString("user_id"));
        if (user == null || !user.optString("password").equals(body.optString("password"))) {
            return obj("error", "Invalid user or password");
        }
        String txnid = body.optString("txnid").trim();
        String method = body.optString("method");
        JSONObject payment = null;
        for (JSONObject p : list("received_payments")) {
            if (!p.optBoolean("used") && !txnid.isEmpty() && txnid.equals(p.optString("txnid"))
                    && method.equalsIgnoreCase(p.optString("method"))) {
                payment = p;
                break;
            }
        }
        if (payment == null) {
            return obj("error", "Transaction not found or already used");
        }
        int amount = payment.optInt("amount");
        payment.put("used", true);
        user.put("balance", user.optInt("balance") + amount);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        array("history").put(obj("user_id", user.opt("user_id"), "type", "AddMoney", "txnid", txnid,
                "amount", amount, "status", "Success", "timeanddate", now,
                "method", payment.optString("method"), "mobilenumber", payment.optString("mobilenumber")));
        return obj("success", "Money added successfully");
    }

    private JSONObject myHistory(JSONObject body) throws Exception {
        String userId = body.optString("user_id");
        String type = body.optString("type");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : list("history")) {
            if (row.optString("user_id").equals(userId) && row.optString("type").equals(type)) {
                rows.add(row);
            }
        }
        // newest first; the sort is stable, so rows with equal times keep their data order
        Collections.sort(rows, (a, b) -> b.optString("timeanddate").compareTo(a.optString("timeanddate")));
        JSONArray history = new JSONArray();
        for (JSONObject row : page(rows, body.optInt("page", 1), body.optInt("limit", 10))) {
            history.put(obj("txnid", row.optString("txnid"), "amount", row.opt("amount"),
                    "status", row.optString("status"), "timeanddate", row.optString("timeanddate"),
                    "method", row.optString("method"), "mobilenumber", row.optString("mobilenumber")));
        }
        return obj("success", true, "history", history);
    }

    private JSONObject matches(JSONObject request) throws Exception {
        String userId = request.optString("user_id").trim();
        String gameType = request.optString("gametype");
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject match : list("matches")) {
            if (match.optString("game_type").equals(gameType)) {
                found.add(match);
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject m : page(found, request.optInt("page", 1), request.optInt("limit", 20))) {
            boolean joined = false;
            for (JSONObject p : list(m, "participants")) {
                joined |= !userId.isEmpty() && userId.equals(p.optString("user_id"));
            }
            out.put(obj("matchno", m.optInt("matchno"), "title", m.optString("title"), "map", m.optString("map"),
                    "version", m.optString("version"), "entry", m.optInt("entry"), "perkill", m.optInt("perkill"),
                    "winprize", m.optInt("winprize"), "entrytype", m.optString("entrytype"),
                    "timeanddate", m.optString("timeanddate"), "roomid", joined ? m.optString("roomid") : ""));
        }
        return obj("matches", out);
    }

    private JSONObject rules(JSONObject body) throws Exception {
        String gameType = body.optString("game_type");
        JSONArray out = new JSONArray();
        for (JSONObject rule : list("rules")) {
            if (rule.optString("game_type").equals(gameType)) {
                out.put(obj("id", rule.optInt("id"), "rule_text", rule.optString("rule_text"),
                        "rule_category", rule.optString("rule_category"),
                        "created_at", rule.optString("created_at"), "updated_at", rule.optString("updated_at")));
            }
        }
        return obj("success", true, "rules", out);
    }

    private JSONObject participants(JSONObject body) throws Exception {
        JSONObject match = matchByNo(body.optInt("matchno", Integer.MIN_VALUE));
        if (match == null) {
            return obj("success", false, "error", "Match not found");
        }
        JSONArray out = new JSONArray();
        for (JSONObject p : list(match, "participants")) {
            out.put(obj("player_name", p.optString("player_name"), "user_id", p.optInt("user_id"),
                    "status", p.optString("status"), "wonamount", p.optInt("wonamount"),
                    "totalkill", p.optInt("totalkill")));
        }
        return obj("success", true, "participants", out);
    }

    private JSONObject profile(JSONObject body) throws Exception {
        JSONObject user = userById(body.optString("user_id"));
        String action = body.optString("action");
        if (user == null) {
            return obj("success", false, "message", "User not found");
        }
        if ("fetch_user".equals(action)) {
            return obj("success", true, "user", obj("username", user.optString("username"),
                    "phone", user.optString("phone"), "email", user.optString("email")));
        }
        if ("update_password".equals(action)) {
            String newPassword = body.optString("new_password");
            if (!user.optString("password").equals(body.optString("current_password")) || newPassword.isEmpty()) {
                return obj("success", false, "message", "Current password is incorrect");
            }
            user.put("password", newPassword);
            return obj("success", true);
        }
        return obj("success", false, "message", "Unknown action");
    }

    private JSONObject showResult(JSONObject request) throws Exception {
        JSONObject match = matchByNo(request.optInt("matchno", Integer.MIN_VALUE));
        if (match == null) {
            return obj("error", "Match not found");
        }
        JSONArray winners = new JSONArray();
        JSONArray all = new JSONArray();
        for (JSONObject p : list(match, "participants")) {
            boolean winner = p.optInt("winner") == 1;
            JSONObject row = obj("user_id", p.optInt("user_id"), "player_name", p.optString("player_name"),
                    "wonamount", p.optInt("wonamount"), "totalkill", p.optInt("totalkill"),
                    "status", p.optString("status"), "winner", winner ? 1 : 0);
            all.put(row);
            if (winner) {
                winners.put(row);
            }
        }
        return obj("winners", winners, "allParticipants", all);
    }

    private JSONObject topUsers() throws Exception {
        List<JSONObject> ranked = new ArrayList<JSONObject>();
        for (JSONObject user : list("users")) {
            int won = 0;
            for (JSONObject match : list("matches")) {
                for (JSONObject p : list(match, "participants")) {
                    if (p.optString("user_id").equals(user.optString("user_id"))) {
                        won += p.optInt("wonamount");
                    }
                }
            }
            ranked.add(obj("username", user.optString("username"), "amount_won", won));
        }
        // highest first; the sort is stable, so ties keep the users' data order
        Collections.sort(ranked, (a, b) -> Integer.compare(b.optInt("amount_won"), a.optInt("amount_won")));
        return obj("success", true, "top_users", new JSONArray(ranked));
    }

    private JSONObject userById(String userId) {
        for (JSONObject user : list("users")) {
            if (!userId.isEmpty() && user.optString("user_id").equals(userId)) {
                return user;
            }
        }
        return null;
    }

    private JSONObject userByToken(String token) {
        for (JSONObject user : list("users")) {
            JSONArray tokens = user.optJSONArray("tokens");
            for (int i = 0; tokens != null && !token.isEmpty() && i < tokens.length(); i++) {
                if (token.equals(tokens.optString(i))) {
                    return user;
                }
            }
        }
        return null;
    }

    private JSONObject matchByNo(int matchNo) {
        for (JSONObject match : list("matches")) {
            if (match.has("matchno") && match.optInt("matchno") == matchNo) {
                return match;
            }
        }
        return null;
    }

    private JSONObject object(String key) {
        JSONObject o = data.optJSONObject(key);
        return o == null ? new JSONObject() : o;
    }

    private JSONArray array(String key) throws Exception {
        JSONArray array = data.optJSONArray(key);
        if (array == null) {
            array = new JSONArray();
            data.put(key, array);
        }
        return array;
    }

    private List<JSONObject> list(String key) {
        return list(data, key);
    }

    private static List<JSONObject> list(JSONObject owner, String key) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        JSONArray array = owner.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optJSONObject(i) != null) {
                out.add(array.optJSONObject(i));
            }
        }
        return out;
    }

    /** Page {@code page} (from 1) of size {@code limit}; empty past the end. */
    private static <T> List<T> page(List<T> all, int page, int limit) {
        int size = Math.max(1, limit);
        long from = (long) (Math.max(1, page) - 1) * size;
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static JSONObject obj(Object... keysAndValues) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }
}
