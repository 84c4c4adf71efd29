// Stand-in for the store's server (GraphQL API + REST), used by tests and the local start: its state.
// Loads stubs/server/data.json (schools, store sections, promotions, loyalty cards, orders, accounts, ...),
// keeps accounts, sessions, devices and feedback in memory, issues HS256 JWTs and shapes objects
// the way the app's generated operation classes read them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class StoreState {

    /** A signed-in session: the JWT handed out and the account it belongs to. */
    static final class Session {
        final String token;
        final String accountId;
        final String refreshToken;
        long expiresAt;

        Session(String token, String accountId, String refreshToken, long expiresAt) {
            this.token = token;
            this.accountId = accountId;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }

        boolean expired() {
            return System.currentTimeMillis() >= expiresAt;
        }
    }

    final JsonObject data;
    final JsonArray schools;
    final JsonArray promotions;
    final JsonArray orders;
    final JsonArray transactions;
    final JsonArray accounts;
    final JsonArray feedbackConfigs;
    final JsonArray feedback = new JsonArray();
    final JsonArray devices = new JsonArray();
    final Map<String, Session> sessions = new HashMap<>();
    private final byte[] secret = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    long tokenLifetimeMillis = Long.getLong("bnc.server.tokenSeconds", 30L * 24 * 3600) * 1000;
    private int nextId = 1;

    StoreState(JsonObject data) {
        this.data = data;
        schools = data.getAsJsonArray("schools");
        promotions = data.getAsJsonArray("promotions");
        orders = data.getAsJsonArray("orders");
        transactions = data.getAsJsonArray("transactions");
        accounts = data.getAsJsonArray("accounts");
        feedbackConfigs = data.getAsJsonArray("feedbackConfigs");
        closeCurbside(Integer.getInteger("bnc.server.curbsideClosedDays"));
    }

    /**
     * The setting bnc.server.curbsideClosedDays=N: the curbside of each school with curbside disabled settings
     * (338) is disabled until N days from now, the state in which the feed offers "notify me when it reopens".
     */
    private void closeCurbside(Integer days) {
        if (days == null) {
            return;
        }
        Calendar until = Calendar.getInstance();
        until.add(Calendar.DAY_OF_YEAR, days);
        for (JsonElement e : schools) {
            JsonElement settings = e.getAsJsonObject().get("curbsideDisabledSettings");
            if (settings != null && settings.isJsonObject()) {
                settings.getAsJsonObject().addProperty("curbsideDisabled", true);
                settings.getAsJsonObject().addProperty("expirationDate", iso(until.getTime()));
            }
        }
    }

    /**
     * Reads the data file: the system property bnc.server.data if set, else stubs/server/data.json from the
     * working directory (the project root under Maven), else the same path found from the compiled classes.
     */
    static StoreState load() throws IOException {
        String configured = System.getProperty("bnc.server.data");
        Path path = configured != null ? Paths.get(configured) : Paths.get("stubs", "server", "data.json");
        if (!Files.exists(path) && configured == null) {
            try {
                Path classes = Paths.get(StoreState.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                for (Path dir = classes; dir != null; dir = dir.getParent()) {
                    Path candidate = dir.resolve("stubs").resolve("server").resolve("data.json");
                    if (Files.exists(candidate)) {
                        path = candidate;
                        break;
                    }
                }
            } catch (URISyntaxException | SecurityException ignored) {
                // keep the working-directory path; the read below reports it
            }
        }
        String text = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        return new StoreState(JsonParser.parseString(text).getAsJsonObject());
    }

    String newId(String prefix) {
        return prefix + "-" + System.currentTimeMillis() + "-" + (nextId++);
    }

    // ---- sessions and tokens ----

    /** Issues a JWT (HS256) for the account, with the string claim refreshToken, and records the session. */
    Session openSession(JsonObject account) {
        long now = System.currentTimeMillis();
        String refreshToken = UUID.randomUUID().toString();
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", str(account, "_id"));
        payload.addProperty("email", str(account, "email"));
        payload.addProperty("refreshToken", refreshToken);
        payload.addProperty("iat", now / 1000);
        payload.addProperty("exp", (now + tokenLifetimeMillis) / 1000);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String signingInput = b64.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        String token;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            token = signingInput + "." + b64.encodeToString(mac.doFinal(signingInput.getBytes(StandardCharsets.US_ASCII)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        Session session = new Session(token, str(account, "_id"), refreshToken, now + tokenLifetimeMillis);
        sessions.put(token, session);
        return session;
    }

    /** The session of an Authorization header ("Bearer x", "JWT x" or the bare token), or null. */
    Session sessionFor(String authorization) {
        if (authorization == null || authorization.trim().isEmpty()) {
            return null;
        }
        String[] parts = authorization.trim().split("\\s+");
        return sessions.get(parts[parts.length - 1]);
    }

    void endSessions(String accountId) {
        sessions.values().removeIf(s -> s.accountId.equals(accountId));
    }

    // ---- look-ups ----

    JsonObject account(String id) {
        for (JsonElement e : accounts) {
            if (str(e.getAsJsonObject(), "_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject accountByEmail(String email) {
        for (JsonElement e : accounts) {
            if (email != null && str(e.getAsJsonObject(), "email").equalsIgnoreCase(email.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A school by its _id or its schoolNumber. */
    JsonObject school(String idOrNumber) {
        for (JsonElement e : schools) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "_id").equals(idOrNumber) || str(s, "schoolNumber").equals(idOrNumber)) {
                return s;
            }
        }
        return null;
    }

    JsonObject promotion(String id) {
        for (JsonElement e : promotions) {
            if (str(e.getAsJsonObject(), "_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject order(String id) {
        for (JsonElement e : orders) {
            if (str(e.getAsJsonObject(), "_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject device(String deviceId) {
        for (JsonElement e : devices) {
            if (str(e.getAsJsonObject(), "deviceId").equals(deviceId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- shapes the app reads ----

    /** The school with its curbside agenda for the coming week (dates yyyy-MM-dd, hours "h:mm a"). */
    JsonObject schoolOut(JsonObject school) {
        JsonObject out = school.deepCopy();
        out.remove("emailDomains");
        JsonObject hours = out.has("hours") ? out.remove("hours").getAsJsonObject() : null;
        JsonArray agenda = new JsonArray();
        if (hours != null) {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar calendar = Calendar.getInstance();
            for (int i = 0; i < 7; i++) {
                boolean closed = hours.getAsJsonArray("closedWeekdays").contains(new JsonPrimitive(calendar.get(Calendar.DAY_OF_WEEK)));
                JsonObject entry = new JsonObject();
                entry.addProperty("date", day.format(calendar.getTime()));
                JsonObject dayHours = new JsonObject();
                JsonArray ranges = new JsonArray();
                if (!closed) {
                    JsonObject range = new JsonObject();
                    range.addProperty("from", str(hours, "from"));
                    range.addProperty("fromUTC", utcOf(calendar, str(hours, "from")));
                    range.addProperty("to", str(hours, "to"));
                    range.addProperty("toUTC", utcOf(calendar, str(hours, "to")));
                    ranges.add(range);
                }
                dayHours.add("ranges", ranges);
                dayHours.addProperty("state", closed ? "closed" : "open");
                entry.add("hours", dayHours);
                agenda.add(entry);
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
        }
        out.add("agenda", agenda);
        return out;
    }

    private static String utcOf(Calendar day, String time) {
        try {
            Calendar t = Calendar.getInstance();
            t.setTime(new SimpleDateFormat("h:mm a", Locale.US).parse(time));
            Calendar at = (Calendar) day.clone();
            at.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
            at.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
            at.set(Calendar.SECOND, 0);
            at.set(Calendar.MILLISECOND, 0);
            return iso(at.getTime());
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    JsonObject promotionOut(JsonObject promotion) {
        JsonObject out = promotion.deepCopy();
        JsonArray schoolList = new JsonArray();
        for (JsonElement number : promotion.getAsJsonArray("schoolNumbers")) {
            JsonObject s = school(number.getAsString());
            JsonObject entry = new JsonObject();
            entry.add("promotionUrl", promotion.get("promotionUrl"));
            JsonObject ref = new JsonObject();
            ref.addProperty("_id", s == null ? number.getAsString() : str(s, "_id"));
            entry.add("school", ref);
            schoolList.add(entry);
        }
        out.add("schools", schoolList);
        out.remove("schoolNumbers");
        out.remove("userTypes");
        return out;
    }

    JsonObject orderOut(JsonObject order) {
        JsonObject out = order.deepCopy();
        out.remove("owner");
        out.remove("customer");
        JsonObject school = school(str(order, "schoolNumber"));
        out.add("school", school == null ? JsonNull.INSTANCE : schoolOut(school));
        return out;
    }

    /** The user object of Me, Login and SignUp. */
    JsonObject userOut(JsonObject account) {
        JsonObject user = new JsonObject();
        user.add("_id", account.get("_id"));
        user.add("email", account.get("email"));
        user.add("signupDate", account.get("signupDate"));
        // The subscriber's names; an account with no subscriber yet (no school) has its own.
        JsonObject names = account.has("subscriber") ? account.getAsJsonObject("subscriber") : account;
        user.add("firstName", names.get("firstName"));
        user.add("lastName", names.get("lastName"));
        JsonArray list = new JsonArray();
        for (JsonElement number : account.getAsJsonArray("schoolNumbers")) {
            JsonObject s = school(number.getAsString());
            if (s != null) {
                list.add(schoolOut(s));
            }
        }
        user.add("schools", list);
        return user;
    }

    JsonObject subscriberOut(JsonObject account) {
        JsonObject subscriber = account.getAsJsonObject("subscriber");
        if (subscriber == null) {
            return null;
        }
        JsonObject out = subscriber.deepCopy();
        JsonObject s = school(str(subscriber, "schoolNumber"));
        out.add("school", s == null ? JsonNull.INSTANCE : schoolOut(s));
        return out;
    }

    JsonObject userSchoolInfo(JsonObject account) {
        if (!account.has("userSchoolInfo")) {
            JsonObject info = new JsonObject();
            info.addProperty("feedbackEnabled", true);
            info.addProperty("pushEnabled", true);
            info.addProperty("geofencingEnabled", true);
            account.add("userSchoolInfo", info);
        }
        return account.getAsJsonObject("userSchoolInfo");
    }

    /** The six loyalty counters of an account. */
    JsonObject loyaltyOut(JsonObject account) {
        JsonObject out = new JsonObject();
        for (String type : new String[]{"barista", "selfServed"}) {
            JsonObject card = loyaltyCard(account, type);
            int perReward = data.getAsJsonObject("stampsPerReward").get(type).getAsInt();
            out.addProperty(type + "CardScansCount", card.get("scans").getAsInt());
            out.addProperty(type + "CafeRewardsCount", card.get("rewards").getAsInt());
            out.addProperty(type + "CardScansUntilReward", perReward - card.get("scans").getAsInt());
        }
        return out;
    }

    JsonObject loyaltyCard(JsonObject account, String type) {
        JsonObject loyalty = obj(account, "loyalty");
        if (!loyalty.has(type)) {
            JsonObject card = new JsonObject();
            card.addProperty("scans", 0);
            card.addProperty("rewards", 0);
            loyalty.add(type, card);
        }
        return loyalty.getAsJsonObject(type);
    }

    void addNotification(JsonObject account, String type, String title, String description) {
        JsonObject n = new JsonObject();
        n.addProperty("date", iso(new Date()));
        n.addProperty("type", type);
        n.addProperty("title", title);
        n.add("subtitle", JsonNull.INSTANCE);
        n.addProperty("description", description);
        n.add("button", JsonNull.INSTANCE);
        n.add("promotions", new JsonArray());
        n.add("orders", new JsonArray());
        n.add("promoExpirationDate", JsonNull.INSTANCE);
        arr(account, "notifications").add(n);
    }

    // ---- small JSON helpers ----

    static String iso(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    static Date parseIso(String text) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(text);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** The string member, "" when absent or null. */
    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Integer integer(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        String text = o.get(key).getAsString();
        try {
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    /** The object member, created empty when absent. */
    static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) {
            o.add(key, new JsonObject());
        }
        return o.getAsJsonObject(key);
    }

    /** The array member, created empty when absent. */
    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                if (!e.isJsonNull()) {
                    out.add(e.getAsString());
                }
            }
        }
        return out;
    }

    static JsonArray toArray(List<?> values) {
        JsonArray out = new JsonArray();
        for (Object v : values) {
            out.add(v instanceof JsonElement ? (JsonElement) v : new JsonPrimitive(String.valueOf(v)));
        }
        return out;
    }

    /**
     * Gives every object in the tree a __typename (Apollo 2's mappers require it), named after the field
     * that holds it (singular for list items); objects that already name their type keep it.
     */
    static void addTypenames(JsonElement element, String field) {
        addTypenames(element, field, false);
    }

    private static void addTypenames(JsonElement element, String field, boolean listItem) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                addTypenames(e, field, true);
            }
        } else if (element.isJsonObject()) {
            JsonObject o = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
                addTypenames(entry.getValue(), entry.getKey(), false);
            }
            if (field != null && !o.has("__typename")) {
                String name = Character.toUpperCase(field.charAt(0)) + field.substring(1);
                if (listItem && name.endsWith("s") && !name.endsWith("ss")) {
                    name = name.substring(0, name.length() - 1);
                }
                o.addProperty("__typename", name);
            }
        }
    }
}
