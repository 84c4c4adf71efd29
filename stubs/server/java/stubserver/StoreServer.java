// Stand-in for the store's server (GraphQL API + REST endpoints), for tests and the local start.
// A JDK HTTP server on 127.0.0.1: GraphQL POSTs (or GETs) on any other path are dispatched by operationName
// (StoreGraphQL); the REST endpoints the app reaches are isbn-capture, promotions (geofencing),
// transactions and users/{userId}/loyalty-transactions, matched by the end of the path.
// Data: stubs/server/data.json (StoreState). Tests: StoreServer.start(0), then url(), then stop().
// Standalone (port 8080 unless -Dexec.args=PORT): mvn -B -o -q test-compile org.codehaus.mojo:exec-maven-plugin:3.5.0:java
//     -Dexec.classpathScope=test -Dexec.mainClass=stubserver.StoreServer
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StoreState.str;

/**
 * Every request goes through one handler that reads the path, query, body and the Authorization
 * header (falling back to x-access-token), then picks a route by method and path ending while
 * holding the lock on the shared StoreState, so REST calls, GraphQL calls and expireSessions never
 * interleave their reads and writes of the data. A session that is missing or past its expiry
 * leaves the account null, which the transactions, delete and loyalty routes turn into 401 before
 * any lookup. GraphQL is tried only after every REST route misses, and is recognised by an
 * operationName or query field; a Failure from StoreGraphQL becomes an errors array sent with the
 * failure's own status. Any RuntimeException becomes a 500 with a message body, and the exchange
 * is always closed.
 */
public final class StoreServer {

    private static final Pattern LOYALTY_TRANSACTIONS = Pattern.compile(".*/users/([^/]+)/loyalty-transactions/?");
    private static final Pattern TRANSACTION = Pattern.compile(".*/transactions/([^/]+)/?");

    private final StoreState state;
    private final StoreGraphQL graphQL;
    private final HttpServer http;
    private final ExecutorService executor;

    private StoreServer(int port) throws IOException {
        state = StoreState.load();
        graphQL = new StoreGraphQL(state);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "store-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 with fresh data from data.json; port 0 picks a free port. */
    public static StoreServer start(int port) throws IOException {
        return new StoreServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to hand to the app (system property bnc.api.url), ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Lets every session issued so far run out, as if its token had expired. */
    public void expireSessions() {
        synchronized (state) {
            for (StoreState.Session s : state.sessions.values()) {
                s.expiresAt = System.currentTimeMillis() - 1;
            }
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("bnc.server.port", 8080);
        StoreServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Store server stand-in listening on " + server.url());
        new CountDownLatch(1).await();
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String body = read(exchange.getRequestBody());
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization == null) {
                authorization = exchange.getRequestHeaders().getFirst("x-access-token");
            }
            int status;
            JsonElement answer;
            synchronized (state) {
                Matcher loyalty = LOYALTY_TRANSACTIONS.matcher(path);
                Matcher transaction = TRANSACTION.matcher(path);
                StoreState.Session session = state.sessionFor(authorization);
                JsonObject account = session == null || session.expired() ? null : state.account(session.accountId);
                if (loyalty.matches() && "GET".equals(method)) {
                    answer = account == null ? null : loyaltyTransactions(loyalty.group(1), query);
                    status = account == null ? 401 : answer == null ? 404 : 200;
                } else if (path.endsWith("/isbn-capture") && "POST".equals(method)) {
                    JsonObject request = parseObject(body);
                    JsonObject school = state.school(str(request, "school"));
                    String isbn = str(request, "isbn").replaceAll("[\\s-]", "");
                    if (school == null) {
                        status = 404;
                        answer = message("School not found");
                    } else if (!isbn.matches("\\d{9}[\\dXx]|\\d{13}")) {
                        status = 400;
                        answer = message("Invalid ISBN");
                    } else {
                        String base = str(school, "textBooksUrl").isEmpty() ? str(school, "storeFrontUrl") + "textbooks" : str(school, "textBooksUrl");
                        JsonObject url = new JsonObject();
                        url.addProperty("url", base + "?isbn=" + isbn + "&source=" + (StoreState.bool(request, "scanned") ? "scan" : "entry"));
                        status = 200;
                        answer = url;
                    }
                } else if (path.endsWith("/promotions") && "GET".equals(method)) {
                    status = 200;
                    answer = promotions(query);
                } else if (path.endsWith("/transactions") && "GET".equals(method)) {
                    status = account == null ? 401 : 200;
                    answer = account == null ? message("Unauthorized") : transactions(account, query);
                } else if (transaction.matches() && "DELETE".equals(method)) {
                    boolean deleted = account != null && deleteTransaction(account, transaction.group(1));
                    status = account == null ? 401 : deleted ? 200 : 404;
                    JsonObject result = new JsonObject();
                    result.addProperty("deleted", deleted);
                    answer = result;
                } else if (isGraphQL(method, body, query)) {
                    JsonObject request = "GET".equals(method) ? fromQuery(query) : parseObject(body);
                    JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                            ? request.getAsJsonObject("variables") : new JsonObject();
                    try {
                        answer = graphQL.execute(str(request, "operationName"), variables, authorization);
                        status = 200;
                    } catch (StoreGraphQL.Failure f) {
                        JsonObject errorBody = new JsonObject();
                        JsonArray errors = new JsonArray();
                        errors.add(StoreGraphQL.error(f.getMessage()));
                        errorBody.add("errors", errors);
                        answer = errorBody;
                        status = f.status;
                    }
                } else {
                    status = 404;
                    answer = message("Not found: " + method + " " + path);
                }
            }
            byte[] bytes = (answer == null ? message("Not found") : answer).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            byte[] bytes = message("Server error: " + e).toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private static boolean isGraphQL(String method, String body, Map<String, List<String>> query) {
        if ("GET".equals(method)) {
            return query.containsKey("operationName") || query.containsKey("query");
        }
        JsonObject request = parseObject(body);
        return "POST".equals(method) && (request.has("operationName") || request.has("query"));
    }

    /** Apollo's GET form: operationName, variables (JSON text), query or extensions as query parameters. */
    private static JsonObject fromQuery(Map<String, List<String>> query) {
        JsonObject request = new JsonObject();
        request.addProperty("operationName", first(query, "operationName"));
        String variables = first(query, "variables");
        request.add("variables", variables.isEmpty() ? new JsonObject() : parseObject(variables));
        return request;
    }

    // ---- REST ----

    /** GET promotions?type=...&schoolId=...&userType=...: {"results": [...]}, read by PromotionListAdapter. */
    private JsonObject promotions(Map<String, List<String>> query) {
        JsonArray results = new JsonArray();
        List<String> types = query.getOrDefault("type", new ArrayList<>());
        boolean excludeFeatured = "true".equals(first(query, "excludeFeatured"));
        boolean onlyFeatured = "true".equals(first(query, "onlyFeatured"));
        for (JsonObject p : graphQL.activePromotions(state.school(first(query, "schoolId")), first(query, "userType").toLowerCase(), types)) {
            boolean featured = StoreState.bool(p, "isFeatured");
            if (!(excludeFeatured && featured) && !(onlyFeatured && !featured)) {
                results.add(state.promotionOut(p));
            }
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        return out;
    }

    private JsonObject transactions(JsonObject account, Map<String, List<String>> query) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : state.transactions) {
            if (str(e.getAsJsonObject(), "email").equalsIgnoreCase(str(account, "email"))) {
                JsonObject t = StoreGraphQL.transactionOut(e.getAsJsonObject());
                // the REST form (FeedAdapter) holds one orderDetails object, GraphQL a list
                JsonArray details = t.getAsJsonArray("orderDetails");
                t.add("orderDetails", details.size() > 0 ? details.get(0) : new JsonObject());
                mine.add(t);
            }
        }
        int limit = first(query, "limit").isEmpty() ? 20 : Integer.parseInt(first(query, "limit"));
        int page = first(query, "page").isEmpty() ? 1 : Integer.parseInt(first(query, "page"));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < mine.size() && i < page * limit; i++) {
            results.add(mine.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        return out;
    }

    private boolean deleteTransaction(JsonObject account, String id) {
        for (JsonElement e : state.transactions) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "_id").equals(id) && str(t, "email").equalsIgnoreCase(str(account, "email"))) {
                state.transactions.remove(e);
                return true;
            }
        }
        return false;
    }

    /** GET users/{userId}/loyalty-transactions?store=...&type=barista|selfServed, newest first; null for an unknown user. */
    private JsonObject loyaltyTransactions(String userId, Map<String, List<String>> query) {
        JsonObject account = state.account(userId);
        if (account == null) {
            return null;
        }
        String type = first(query, "type");
        String store = first(query, "store");
        JsonObject school = store.isEmpty() ? null : state.school(store);
        boolean storeOk = store.isEmpty() || school != null
                && StoreState.strings(account, "schoolNumbers").contains(str(school, "schoolNumber"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : StoreState.arr(account, "loyaltyTransactions")) {
            JsonObject t = e.getAsJsonObject();
            if (storeOk && (type.isEmpty() || type.equals(str(t, "cardType")))) {
                found.add(t);
            }
        }
        found.sort(Comparator.comparing((JsonObject t) -> str(t, "createdAt")).reversed());
        JsonObject out = new JsonObject();
        out.add("results", StoreState.toArray(found));
        return out;
    }

    // ---- helpers ----

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (JsonSyntaxException e) {
            return new JsonObject();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return out;
    }

    private static String first(Map<String, List<String>> query, String key) {
        List<String> values = query.get(key);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }
}
