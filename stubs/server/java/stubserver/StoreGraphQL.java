// Stand-in for the store's server (GraphQL API), used by tests and the local start: the operations.
// Each operation the app sends is dispatched by its operationName and answered from StoreState with the
// fields that the app's generated classes in query/ and mutation/ read. Business errors travel inside
// HTTP 200 payloads as code/success/message; a missing or expired session gives HTTP 401.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static stubserver.StoreState.arr;
import static stubserver.StoreState.bool;
import static stubserver.StoreState.integer;
import static stubserver.StoreState.iso;
import static stubserver.StoreState.obj;
import static stubserver.StoreState.parseIso;
import static stubserver.StoreState.str;
import static stubserver.StoreState.strings;

/**
 * Answers each operation by reading and changing the JSON records of one shared StoreState, so one
 * call's changes are seen by later ones. execute looks up the session once and passes it with the
 * variables to run; a handler aborts by throwing Failure, where status 200 turns into data null
 * plus an error entry and any other status leaves execute as the exception. Results are mostly
 * code, success and message objects, with failed paths filling their other fields with explicit
 * JSON nulls. Helpers turn missing variables into empty objects, empty arrays and default paging,
 * so handlers seldom check for null.
 */
final class StoreGraphQL {

    /** An answer that is not a plain 200 with data: an HTTP status, or data null with a GraphQL error. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final String EXTOLE_TOKEN_ERROR = "EXTOLE_INVALID_ACCESS_TOKEN";
    private static final List<String> ORDER_FLOW = java.util.Arrays.asList("ready", "onRoute", "arrived", "delivered");

    private final StoreState state;

    StoreGraphQL(StoreState state) {
        this.state = state;
    }

    /** Runs one operation; the result is the whole response body ({"data": ..., "errors": [...]}). */
    JsonObject execute(String operationName, JsonObject v, String authorization) {
        StoreState.Session session = state.sessionFor(authorization);
        JsonObject data = new JsonObject();
        JsonArray errors = new JsonArray();
        try {
            run(operationName == null ? "" : operationName, v == null ? new JsonObject() : v, session, data, errors);
        } catch (Failure f) {
            if (f.status != 200) {
                throw f;
            }
            data = null;
            errors.add(error(f.getMessage()));
        }
        JsonObject body = new JsonObject();
        if (data != null) {
            data = data.deepCopy();
            StoreState.addTypenames(data, null);
        }
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        if (errors.size() > 0) {
            body.add("errors", errors);
        }
        return body;
    }

    private void run(String op, JsonObject v, StoreState.Session session, JsonObject data, JsonArray errors) {
        switch (op) {
            // ---- accounts ----
            case "EmailExistsQuery": {
                JsonObject account = state.accountByEmail(str(in(v, "params"), "email"));
                JsonObject result = new JsonObject();
                result.addProperty("exists", account != null);
                result.addProperty("deleted", account != null && bool(account, "deleted"));
                data.add("emailExistsAndDeletedUser", result);
                break;
            }
            case "LoginMutation":
                data.add("login", login(in(v, "credentials")));
                break;
            case "SignUpMutation":
                data.add("signup", signUp(str(v, "schoolNumber"), in(v, "signup")));
                break;
            case "MeQuery":
                data.add("me", state.userOut(user(session)));
                break;
            case "LogOutMutation": {
                if (session != null) {
                    state.sessions.remove(session.token);
                }
                data.add("logout", payload(session != null, session != null ? "200" : "401",
                        session != null ? "Logged out" : "No session"));
                break;
            }
            case "RefreshTokenMutation": {
                if (session == null || state.account(session.accountId) == null) {
                    throw new Failure(401, "Unauthorized");
                }
                state.sessions.remove(session.token);
                JsonObject result = payload(true, "200", "Token refreshed");
                result.addProperty("token", state.openSession(state.account(session.accountId)).token);
                data.add("refreshToken", result);
                break;
            }
            case "DeleteUserMutation": {
                JsonObject account = user(session);
                if (bool(in(v, "params"), "hard")) {
                    state.accounts.remove(account);
                } else {
                    account.addProperty("deleted", true);
                }
                state.endSessions(str(account, "_id"));
                for (int i = state.devices.size() - 1; i >= 0; i--) {
                    if (str(state.devices.get(i).getAsJsonObject(), "accountId").equals(str(account, "_id"))) {
                        state.devices.remove(i);
                    }
                }
                data.add("deleteUser", payload(true, "200", "Account deleted"));
                break;
            }
            case "ForgotPasswordMutation": {
                JsonObject account = state.accountByEmail(str(in(v, "params"), "email"));
                if (account == null || bool(account, "deleted")) {
                    data.add("startResetPassword", payload(false, "404", "No account with that e-mail"));
                } else {
                    account.addProperty("passwordResetToken", UUID.randomUUID().toString());
                    account.addProperty("passwordResetRequestedAt", iso(new Date()));
                    data.add("startResetPassword", payload(true, "200", "Password reset e-mail sent"));
                }
                break;
            }
            case "ChangePasswordMutation": {
                JsonObject account = user(session);
                JsonObject params = in(v, "params");
                if (!str(account, "password").equals(str(params, "oldPassword"))) {
                    data.add("changePassword", payload(false, "401", "Wrong password"));
                } else {
                    account.addProperty("password", str(params, "password"));
                    account.remove("passwordResetToken");
                    data.add("changePassword", payload(true, "200", "Password changed"));
                }
                break;
            }
            // ---- devices ----
            case "DeviceMutation":
                data.add("addDevice", saveDevice(in(v, "deviceInfo"), user(session), null));
                break;
            case "GuestDeviceMutation":
                data.add("addGuestDevice", saveDevice(in(v, "deviceInfo"), null, in(v, "criteria")));
                break;
            case "GetDevice": {
                JsonObject device = state.device(str(in(v, "deviceInfo"), "deviceId"));
                data.add("getDevice", device == null ? JsonNull.INSTANCE : deviceOut(device));
                break;
            }
            case "RemoveDevice": {
                JsonObject device = state.device(str(in(v, "deviceInfo"), "deviceId"));
                JsonObject result = payload(device != null, device != null ? "200" : "404",
                        device != null ? "Device removed" : "Device not found");
                if (device != null) {
                    state.devices.remove(device);
                }
                result.add("device", device == null ? JsonNull.INSTANCE : deviceOut(device));
                data.add("removeDevice", result);
                break;
            }
            // ---- schools ----
            case "Schools":
            case "SchoolDetail":
                data.add("schools", schools(in(v, "params")));
                break;
            case "GetStoreTree": {
                JsonObject school = state.school(str(in(v, "params"), "schoolId"));
                JsonObject tree = new JsonObject();
                JsonArray sections = school == null ? null : state.data.getAsJsonObject("storeSections")
                        .getAsJsonArray(str(school, "schoolNumber"));
                tree.add("results", sections == null ? new JsonArray() : sectionsOut(school, sections, 1, ""));
                data.add("getStoreSectionsTree", tree);
                break;
            }
            case "StoreSectionQuery": {
                JsonObject school = state.school(str(v, "schoolNumber"));
                JsonArray sections = school == null ? null : state.data.getAsJsonObject("storeSections")
                        .getAsJsonArray(str(school, "schoolNumber"));
                JsonObject section = sections == null ? null : findSection(sections, str(v, "storeSection"));
                if (section == null) {
                    throw new Failure(200, "Store section not found");
                }
                String url = str(school, "storeFrontUrl") + str(section, "path");
                String analytics = str(v, "deeplinkAnalytics");
                data.addProperty("deeplinkStoreSection", analytics.isEmpty() ? url : url + "?utm_campaign=" + analytics);
                break;
            }
            // ---- subscriber ----
            case "SubscriberQuery": {
                JsonObject account = user(session);
                JsonObject subscriber = state.subscriberOut(account);
                if (subscriber == null || !str(subscriber, "schoolNumber").equals(str(v, "schoolNumber"))) {
                    throw new Failure(200, "Subscriber not found");
                }
                data.add("subscriber", subscriber);
                data.add("userSchoolInfo", state.userSchoolInfo(account));
                break;
            }
            case "SubscriberMutation":
                updateSubscriber(user(session), str(v, "schoolNumber"), in(v, "subscriber"), in(v, "preferences"), data);
                break;
            case "UserSchoolInfo": {
                JsonObject info = state.userSchoolInfo(user(session));
                for (Map.Entry<String, JsonElement> e : in(v, "userSchoolInfo").entrySet()) {
                    if (!e.getValue().isJsonNull()) {
                        info.add(e.getKey(), e.getValue());
                    }
                }
                JsonObject result = payload(true, "200", "Saved");
                result.add("userSchoolInfo", info);
                data.add("userSchoolInfo", result);
                break;
            }
            case "AddPreferenceMutation": {
                JsonObject subscriber = user(session).getAsJsonObject("subscriber");
                if (subscriber == null) {
                    JsonObject result = payload(false, "404", "Subscriber not found");
                    result.add("preferences", JsonNull.INSTANCE);
                    data.add("addOnePreference", result);
                    break;
                }
                JsonObject preferences = obj(subscriber, "preferences");
                for (String kind : new String[]{"brands", "categories", "sports"}) {
                    JsonArray list = arr(preferences, kind);
                    for (String value : strings(in(v, "params"), kind)) {
                        if (!list.contains(new JsonPrimitive(value))) {
                            list.add(value);
                        }
                    }
                }
                JsonObject result = payload(true, "200", "Preference added");
                result.add("preferences", preferences);
                data.add("addOnePreference", result);
                break;
            }
            case "PreferenceCount":
                data.add("preferenceCount", preferenceCount(in(v, "params")));
                break;
            // ---- promotions ----
            case "PromotionsFeed":
                data.add("promotionsFeed", promotionsFeed(in(v, "params"), session));
                break;
            case "FindPromotionQuery": {
                JsonObject promotion = state.promotion(str(in(v, "params"), "promotionId"));
                JsonObject result = new JsonObject();
                result.addProperty("code", promotion != null ? "200" : "404");
                result.addProperty("message", promotion != null ? "OK" : "Promotion not found");
                result.add("promotion", promotion == null ? JsonNull.INSTANCE : state.promotionOut(promotion));
                data.add("findPromotion", result);
                break;
            }
            case "RedeemPromotionsMutation": {
                JsonObject account = user(session);
                JsonArray redeemed = arr(account, "redeemedPromotions");
                JsonArray done = new JsonArray();
                for (JsonElement e : listOf(v, "redemptions")) {
                    String id = str(e.getAsJsonObject(), "promotionId");
                    if (state.promotion(id) != null) {
                        if (!redeemed.contains(new JsonPrimitive(id))) {
                            redeemed.add(id);
                        }
                        done.add(id);
                    }
                }
                JsonObject result = payload(done.size() > 0, done.size() > 0 ? "200" : "404",
                        done.size() > 0 ? "Promotions redeemed" : "No such promotion");
                result.add("promotionIds", done);
                data.add("redeemPromotions", result);
                break;
            }
            // ---- curbside orders ----
            case "SuggestedOrdersQuery": {
                JsonObject account = user(session);
                String number = str(in(v, "params"), "orderNumber");
                String box = str(in(v, "params"), "boxNumber");
                // No number and no box is the app's auto search: the user's own orders waiting for a pickup.
                boolean auto = number.trim().isEmpty() && box.trim().isEmpty();
                JsonArray results = new JsonArray();
                for (JsonElement e : state.orders) {
                    JsonObject order = e.getAsJsonObject();
                    boolean matches = auto
                            ? str(order, "customer").equals(str(account, "_id"))
                                    && ("ready".equals(str(order, "state")) || "abandoned".equals(str(order, "state")))
                            : (!number.isEmpty() && str(order, "number").equalsIgnoreCase(number.trim()))
                            || (!box.isEmpty() && str(order, "boxNumber").equalsIgnoreCase(box.trim()));
                    boolean free = str(order, "owner").isEmpty() || str(order, "owner").equals(str(account, "_id"));
                    if (matches && free && !"delivered".equals(str(order, "state"))) {
                        results.add(state.orderOut(order));
                    }
                }
                data.add("suggestedOrders", results);
                break;
            }
            case "AddMultipleOrdersMutation":
                data.add("addMultipleOrders", addOrders(user(session), listOf(v, "params")));
                break;
            case "OrdersQuery":
                data.add("orders", orders(user(session), in(v, "params")));
                break;
            case "SetMultipleOrdersStateMutation":
                data.add("setMultipleOrdersState", setOrdersState(user(session), listOf(v, "params")));
                break;
            case "ColorsQuery":
                data.add("getColors", state.data.getAsJsonArray("colors"));
                break;
            case "SchedulePushMutation":
                user(session).addProperty("curbsideReopenPush", true);
                data.add("createScheduleOrders", payload(true, "200", "You will be notified when curbside pickup reopens"));
                break;
            case "FindOrderDetailsQuery": {
                JsonObject transaction = transactionByOrderNumber(str(in(v, "params"), "orderNumber"));
                JsonObject result = payload(transaction != null, transaction != null ? "200" : "404",
                        transaction != null ? "OK" : "Order not found");
                result.add("transaction", transaction == null ? JsonNull.INSTANCE : transactionOut(transaction));
                data.add("findOrderDetails", result);
                break;
            }
            case "TransactionsQuery": {
                JsonObject account = user(session);
                List<JsonElement> mine = new ArrayList<>();
                for (JsonElement e : state.transactions) {
                    if (str(e.getAsJsonObject(), "email").equalsIgnoreCase(str(account, "email"))) {
                        mine.add(transactionOut(e.getAsJsonObject()));
                    }
                }
                data.add("transactions", page(mine, in(v, "params"), 20));
                break;
            }
            // ---- loyalty ----
            case "LoyaltyQuery":
                data.add("loyalty", state.loyaltyOut(user(session)));
                break;
            case "ScanLoyaltyCard":
                data.add("scanLoyaltyCard", scanCard(user(session), in(v, "cardInput")));
                break;
            case "RedeemLoyaltyReward": {
                JsonObject account = user(session);
                String type = str(in(v, "redeemInput"), "type");
                JsonObject card = state.loyaltyCard(account, type.isEmpty() ? "barista" : type);
                boolean full = card.get("rewards").getAsInt() > 0;
                if (full) {
                    card.addProperty("rewards", card.get("rewards").getAsInt() - 1);
                    loyaltyTransaction(account, type, "redemption", null);
                }
                JsonObject result = new JsonObject();
                result.addProperty("success", full);
                result.add("loyalty", state.loyaltyOut(account));
                data.add("redeemLoyaltyReward", result);
                break;
            }
            // ---- rewards and referral ----
            case "ReferralContentQuery": {
                if (session != null && session.expired() && state.account(session.accountId) != null) {
                    data.add("referralContent", referralContent(state.account(session.accountId), str(v, "schoolNumber")));
                    errors.add(error(EXTOLE_TOKEN_ERROR));
                    break;
                }
                data.add("referralContent", referralContent(user(session), str(v, "schoolNumber")));
                break;
            }
            case "ShareUrlQuery": {
                if (session != null && session.expired()) {
                    throw new Failure(200, EXTOLE_TOKEN_ERROR);
                }
                user(session);
                String url = str(v, "url");
                data.addProperty("referralShareableUrl", url.isEmpty() ? ""
                        : url + (url.contains("?") ? "&" : "?") + "channel=app&app=" + str(v, "app"));
                break;
            }
            case "ReferralRedeemCodeMutation":
                data.add("referralRedeemCode", redeemReferralCode(user(session), str(v, "advocateCode")));
                break;
            case "PromoCodesQuery":
                data.add("rewardCodes", promoCodes(v, session));
                break;
            case "NotificationsQuery": {
                List<JsonElement> sorted = new ArrayList<>();
                arr(user(session), "notifications").forEach(sorted::add);
                sorted.sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), "date")).reversed());
                JsonObject result = new JsonObject();
                result.add("results", StoreState.toArray(sorted));
                data.add("getNotifications", result);
                break;
            }
            // ---- feedback ----
            case "FeedbackConfigs":
                data.add("feedbackConfigs", feedbackConfigs(in(v, "params"), session));
                break;
            case "FeedbackMutation":
                data.add("feedback", submitFeedback(v, session));
                break;
            default:
                throw new Failure(400, "Unknown operation " + op);
        }
    }

    // ---- accounts ----

    private JsonObject user(StoreState.Session session) {
        if (session == null) {
            throw new Failure(401, "Unauthorized");
        }
        if (session.expired()) {
            throw new Failure(401, "Token expired");
        }
        JsonObject account = state.account(session.accountId);
        if (account == null || bool(account, "deleted")) {
            throw new Failure(401, "Unauthorized");
        }
        return account;
    }

    private JsonObject login(JsonObject credentials) {
        JsonObject account = state.accountByEmail(str(credentials, "email"));
        JsonObject result;
        if (account == null || bool(account, "deleted")) {
            result = payload(false, "404", "User does not exist");
        } else if (account.has("migrated") && !bool(account, "migrated")) {
            result = payload(false, "422", "Account must be migrated");
        } else if (!str(account, "password").equals(str(credentials, "password"))) {
            result = payload(false, "401", "Wrong e-mail or password");
        } else {
            result = payload(true, "200", "Logged in");
            result.addProperty("token", state.openSession(account).token);
            result.add("user", state.userOut(account));
            return result;
        }
        result.add("token", JsonNull.INSTANCE);
        result.add("user", JsonNull.INSTANCE);
        return result;
    }

    private JsonObject signUp(String schoolNumber, JsonObject signup) {
        String email = str(signup, "email").trim();
        JsonObject existing = state.accountByEmail(email);
        JsonObject school = state.school(schoolNumber);
        JsonObject result;
        if (existing != null && !bool(existing, "deleted")) {
            result = payload(false, "409", "E-mail already registered");
        } else if (school == null) {
            result = payload(false, "404", "School not found");
        } else {
            if (existing != null) {
                state.accounts.remove(existing);
            }
            JsonObject in = in(signup, "subscriber");
            JsonObject account = new JsonObject();
            account.addProperty("_id", state.newId("user"));
            account.addProperty("email", email);
            account.addProperty("password", str(signup, "password"));
            account.addProperty("signupDate", iso(new Date()));
            account.add("schoolNumbers", StoreState.toArray(java.util.Collections.singletonList(str(school, "schoolNumber"))));
            String first = str(in, "firstName").replaceAll("[^A-Za-z]", "").toUpperCase(Locale.US);
            account.addProperty("shareCode", (first.isEmpty() ? "FRIEND" : first) + (100 + state.accounts.size()));
            JsonObject subscriber = new JsonObject();
            subscriber.addProperty("subscriberKey", state.newId("sub"));
            subscriber.addProperty("schoolNumber", str(school, "schoolNumber"));
            subscriber.add("phoneNumber", JsonNull.INSTANCE);
            subscriber.addProperty("smsOptIn", false);
            subscriber.add("birthdate", JsonNull.INSTANCE);
            subscriber.add("gradYear", JsonNull.INSTANCE);
            copyFields(in, subscriber, "firstName", "lastName", "userType", "gradYear", "birthdate", "phoneNumber", "smsOptIn");
            JsonObject preferences = new JsonObject();
            for (String kind : new String[]{"sports", "brands", "categories"}) {
                preferences.add(kind, StoreState.toArray(strings(in(signup, "preferences"), kind)));
            }
            preferences.addProperty("legacy", false);
            subscriber.add("preferences", preferences);
            account.add("subscriber", subscriber);
            state.accounts.add(account);
            state.addNotification(account, "Welcome", "Welcome to " + str(school, "storeName"),
                    "Your account is ready. Deals for you are waiting in the feed.");
            result = payload(true, "200", "Signed up");
            result.add("user", state.userOut(account));
            result.add("subscriber", state.subscriberOut(account));
            result.addProperty("token", state.openSession(account).token);
            return result;
        }
        result.add("user", JsonNull.INSTANCE);
        result.add("subscriber", JsonNull.INSTANCE);
        result.add("token", JsonNull.INSTANCE);
        return result;
    }

    private void updateSubscriber(JsonObject account, String schoolNumber, JsonObject in, JsonObject preferencesIn, JsonObject data) {
        JsonObject school = state.school(schoolNumber);
        if (school == null) {
            JsonObject failed = payload(false, "404", "School not found");
            failed.add("subscriber", JsonNull.INSTANCE);
            data.add("subscriber", failed);
            JsonObject failedPreferences = payload(false, "404", "School not found");
            failedPreferences.add("preferences", JsonNull.INSTANCE);
            data.add("preferences", failedPreferences);
            return;
        }
        String number = str(school, "schoolNumber");
        JsonObject subscriber = account.getAsJsonObject("subscriber");
        if (subscriber == null) {
            subscriber = new JsonObject();
            subscriber.addProperty("subscriberKey", state.newId("sub"));
            subscriber.add("gradYear", JsonNull.INSTANCE);
            subscriber.add("birthdate", JsonNull.INSTANCE);
            subscriber.add("phoneNumber", JsonNull.INSTANCE);
            subscriber.addProperty("smsOptIn", false);
            account.add("subscriber", subscriber);
        }
        subscriber.addProperty("schoolNumber", number);
        copyFields(in, subscriber, "firstName", "lastName", "userType", "gradYear", "birthdate", "phoneNumber", "smsOptIn");
        JsonArray schoolNumbers = arr(account, "schoolNumbers");
        if (!schoolNumbers.contains(new JsonPrimitive(number))) {
            schoolNumbers.add(number);
        }
        JsonObject preferences = obj(subscriber, "preferences");
        for (String kind : new String[]{"sports", "brands", "categories"}) {
            if (preferencesIn.has(kind) || !preferences.has(kind)) {
                preferences.add(kind, StoreState.toArray(strings(preferencesIn, kind)));
            }
        }
        preferences.addProperty("legacy", false);
        JsonObject subscriberResult = payload(true, "200", "Subscriber saved");
        subscriberResult.add("subscriber", state.subscriberOut(account));
        data.add("subscriber", subscriberResult);
        JsonObject preferencesResult = payload(true, "200", "Preferences saved");
        preferencesResult.add("preferences", preferences);
        data.add("preferences", preferencesResult);
    }

    // ---- devices ----

    private JsonObject saveDevice(JsonObject info, JsonObject account, JsonObject criteria) {
        JsonObject device = state.device(str(info, "deviceId"));
        if (device == null) {
            device = new JsonObject();
            state.devices.add(device);
        }
        for (Map.Entry<String, JsonElement> e : info.entrySet()) {
            device.add(e.getKey(), e.getValue());
        }
        device.addProperty("timestamp", iso(new Date()));
        device.add("accountId", account == null ? JsonNull.INSTANCE : account.get("_id"));
        device.add("criteria", criteria == null ? JsonNull.INSTANCE : criteria);
        JsonObject result = payload(true, "200", "Device registered");
        result.add("device", deviceOut(device));
        return result;
    }

    private static JsonObject deviceOut(JsonObject device) {
        JsonObject out = new JsonObject();
        out.add("deviceId", device.get("deviceId"));
        out.addProperty("platform", str(device, "platform").isEmpty() ? "android" : str(device, "platform"));
        out.add("timestamp", device.get("timestamp"));
        return out;
    }

    // ---- schools ----

    private JsonObject schools(JsonObject params) {
        List<JsonElement> found = new ArrayList<>();
        String q = str(params, "q").trim().toLowerCase(Locale.US);
        List<String> emails = strings(params, "emails");
        for (JsonElement e : state.schools) {
            JsonObject school = e.getAsJsonObject();
            if (!str(params, "schoolNumber").isEmpty() && !str(params, "schoolNumber").equals(str(school, "schoolNumber"))) {
                continue;
            }
            if (!q.isEmpty() && !str(school, "title").toLowerCase(Locale.US).contains(q)
                    && !str(school, "titleShort").toLowerCase(Locale.US).contains(q)) {
                continue;
            }
            if (!emails.isEmpty() && !matchesDomain(emails, strings(school, "emailDomains"))) {
                continue;
            }
            found.add(school);
        }
        String sort = str(params, "sort").isEmpty() ? "title" : str(params, "sort");
        Comparator<JsonElement> order = Comparator.comparing(e -> str(e.getAsJsonObject(), sort).toLowerCase(Locale.US));
        found.sort("desc".equals(str(params, "sortDir")) ? order.reversed() : order);
        List<JsonElement> shaped = new ArrayList<>();
        for (JsonElement e : found) {
            shaped.add(state.schoolOut(e.getAsJsonObject()));
        }
        return page(shaped, params, 20);
    }

    private static boolean matchesDomain(List<String> emails, List<String> domains) {
        for (String email : emails) {
            String domain = email.substring(email.indexOf('@') + 1).trim().toLowerCase(Locale.US);
            for (String d : domains) {
                if (domain.equals(d) || domain.endsWith("." + d)) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonArray sectionsOut(JsonObject school, JsonArray sections, int level, String parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : sections) {
            JsonObject section = e.getAsJsonObject();
            JsonObject s = new JsonObject();
            s.add("code", section.get("code"));
            s.add("description", section.get("description"));
            s.addProperty("level", String.valueOf(level));
            s.addProperty("parent", parent);
            s.addProperty("storeSectionUrl", str(school, "storeFrontUrl") + str(section, "path"));
            s.addProperty("imageUrl", "https://img.campus-store.example/sections/" + str(section, "code").toLowerCase(Locale.US) + ".jpg");
            s.add("iconUrl", JsonNull.INSTANCE);
            s.addProperty("isSpirit", bool(section, "isSpirit"));
            s.add("children", section.has("children")
                    ? sectionsOut(school, section.getAsJsonArray("children"), level + 1, str(section, "code"))
                    : new JsonArray());
            out.add(s);
        }
        return out;
    }

    private static JsonObject findSection(JsonArray sections, String code) {
        for (JsonElement e : sections) {
            JsonObject section = e.getAsJsonObject();
            if (str(section, "code").equalsIgnoreCase(code)) {
                return section;
            }
            if (section.has("children")) {
                JsonObject child = findSection(section.getAsJsonArray("children"), code);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    // ---- promotions ----

    /** Active promotions of a school for a user type (link_only and detailed unless types are given). */
    List<JsonObject> activePromotions(JsonObject school, String userType, List<String> types) {
        List<JsonObject> out = new ArrayList<>();
        Date now = new Date();
        for (JsonElement e : state.promotions) {
            JsonObject p = e.getAsJsonObject();
            Date start = parseIso(str(p, "startDate"));
            Date end = parseIso(str(p, "endDate"));
            boolean typeOk = types.isEmpty() ? !"geofencing".equals(str(p, "type")) : types.contains(str(p, "type"));
            List<String> userTypes = strings(p, "userTypes");
            if (school != null && strings(p, "schoolNumbers").contains(str(school, "schoolNumber")) && typeOk
                    && (start == null || !now.before(start)) && (end == null || now.before(end))
                    && (userTypes.isEmpty() || userType.isEmpty() || userTypes.contains(userType))) {
                out.add(p);
            }
        }
        return out;
    }

    private JsonObject promotionsFeed(JsonObject params, StoreState.Session session) {
        JsonObject account = session != null && !session.expired() ? state.account(session.accountId) : null;
        if (account == null && !str(params, "forProfile").isEmpty()) {
            account = profile(str(params, "forProfile"));
        }
        JsonObject subscriber = account == null ? null : account.getAsJsonObject("subscriber");
        List<String> liked = new ArrayList<>();
        if (subscriber != null) {
            for (String kind : new String[]{"brands", "categories", "sports"}) {
                liked.addAll(strings(subscriber.getAsJsonObject("preferences"), kind));
            }
        }
        List<String> redeemed = account == null ? new ArrayList<>() : strings(account, "redeemedPromotions");
        Map<String, List<JsonElement>> sections = new LinkedHashMap<>();
        sections.put("featured", new ArrayList<>());
        sections.put("myDeals", new ArrayList<>());
        sections.put("other", new ArrayList<>());
        for (JsonObject p : activePromotions(state.school(str(params, "schoolId")), str(params, "userType"), new ArrayList<>())) {
            if (redeemed.contains(str(p, "_id"))) {
                continue;
            }
            List<String> tags = new ArrayList<>(strings(p, "brands"));
            tags.addAll(strings(p, "categories"));
            tags.addAll(strings(p, "sports"));
            tags.retainAll(liked);
            String section = bool(p, "isFeatured") ? "featured" : !tags.isEmpty() ? "myDeals" : "other";
            sections.get(section).add(state.promotionOut(p));
        }
        JsonObject result = new JsonObject();
        int count = 0;
        String getAll = str(params, "getAll");
        for (Map.Entry<String, List<JsonElement>> e : sections.entrySet()) {
            count += e.getValue().size();
            result.add(e.getKey(), getAll.isEmpty() || getAll.equals(e.getKey())
                    ? page(e.getValue(), params, 6) : JsonNull.INSTANCE);
        }
        JsonObject feed = new JsonObject();
        feed.addProperty("count", count);
        JsonArray results = new JsonArray();
        results.add(result);
        feed.add("results", results);
        return feed;
    }

    /** The account a feed is for: forProfile may be its id, e-mail or subscriber key. */
    private JsonObject profile(String key) {
        for (JsonElement e : state.accounts) {
            JsonObject a = e.getAsJsonObject();
            if (key.equals(str(a, "_id")) || key.equalsIgnoreCase(str(a, "email"))
                    || key.equals(str(a.getAsJsonObject("subscriber"), "subscriberKey"))) {
                return a;
            }
        }
        return null;
    }

    private JsonObject preferenceCount(JsonObject params) {
        JsonObject result = new JsonObject();
        List<JsonObject> active = activePromotions(state.school(str(params, "schoolId")), str(params, "userType"), new ArrayList<>());
        for (String kind : new String[]{"brands", "sports", "categories"}) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject p : active) {
                for (String tag : strings(p, kind)) {
                    counts.merge(tag, 1, Integer::sum);
                }
            }
            List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
            entries.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> e : entries) {
                JsonObject c = new JsonObject();
                c.addProperty("name", e.getKey());
                c.addProperty("displayName", displayName(e.getKey()));
                c.addProperty("count", e.getValue());
                list.add(c);
            }
            result.add(kind + "Counts", list);
        }
        return result;
    }

    private static String displayName(String tag) {
        StringBuilder out = new StringBuilder();
        for (String word : tag.toLowerCase(Locale.US).split("_")) {
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(word.isEmpty() ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
        }
        return out.toString();
    }

    private JsonArray promoCodes(JsonObject v, StoreState.Session session) {
        JsonArray out = new JsonArray();
        JsonObject account = session != null && !session.expired() ? state.account(session.accountId) : null;
        // A signed-in user's app sends no type or year: the subscriber's own are used.
        JsonObject subscriber = account == null ? null : account.getAsJsonObject("subscriber");
        String userType = str(v, "userType").isEmpty() ? str(subscriber, "userType") : str(v, "userType");
        Integer gradYear = integer(v, "gradYear") != null ? integer(v, "gradYear") : integer(subscriber, "gradYear");
        for (JsonElement e : state.data.getAsJsonArray("promoCodes")) {
            JsonObject code = e.getAsJsonObject();
            List<String> userTypes = strings(code, "userTypes");
            Integer forYear = integer(code, "gradYear");
            if (strings(code, "schoolNumbers").contains(str(v, "schoolNumber"))
                    && (userTypes.isEmpty() || userTypes.contains(userType))
                    && (forYear == null || forYear.equals(gradYear))) {
                JsonObject c = new JsonObject();
                c.add("code", code.get("code"));
                c.add("description", code.get("description"));
                c.addProperty("type", "promotion");
                out.add(c);
            }
        }
        if (account != null) {
            for (JsonElement e : arr(obj(account, "referral"), "coupons")) {
                JsonObject coupon = e.getAsJsonObject();
                JsonObject c = new JsonObject();
                c.add("code", coupon.get("code"));
                c.add("description", coupon.get("description"));
                c.addProperty("type", "coupon");
                out.add(c);
            }
        }
        return out;
    }

    // ---- curbside orders ----

    private JsonObject addOrders(JsonObject account, JsonArray params) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : params) {
            String number = str(e.getAsJsonObject(), "orderNumber").trim();
            JsonObject match = null;
            for (JsonElement o : state.orders) {
                JsonObject order = o.getAsJsonObject();
                if (str(order, "number").equalsIgnoreCase(number) && !"delivered".equals(str(order, "state"))
                        && (str(order, "owner").isEmpty() || str(order, "owner").equals(str(account, "_id")))) {
                    match = order;
                }
            }
            if (match == null) {
                JsonObject result = payload(false, "404", "Order " + number + " not found");
                result.add("orders", JsonNull.INSTANCE);
                return result;
            }
            found.add(match);
        }
        JsonArray out = new JsonArray();
        for (JsonObject order : found) {
            order.addProperty("owner", str(account, "_id"));
            if ("abandoned".equals(str(order, "state"))) {
                order.addProperty("state", "ready");
            }
            out.add(state.orderOut(order));
        }
        JsonObject result = payload(true, "200", "Orders added");
        result.add("orders", out);
        return result;
    }

    private JsonObject orders(JsonObject account, JsonObject params) {
        List<String> states = strings(params, "states");
        List<String> ids = strings(params, "orderIds");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : state.orders) {
            JsonObject order = e.getAsJsonObject();
            if (str(order, "owner").equals(str(account, "_id"))
                    && (states.isEmpty() || states.contains(str(order, "state")))
                    && (ids.isEmpty() || ids.contains(str(order, "_id")))) {
                mine.add(order);
            }
        }
        mine.sort(Comparator.comparing((JsonObject o) -> str(o, "date")).reversed());
        Integer limit = integer(params, "limit");
        JsonArray results = new JsonArray();
        for (JsonObject order : mine) {
            if (limit != null && results.size() >= limit) {
                break;
            }
            results.add(state.orderOut(order));
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        return out;
    }

    /** Moves orders along ready -> onRoute -> arrived -> delivered (one step back, or abandoned, also allowed). */
    private JsonObject setOrdersState(JsonObject account, JsonArray params) {
        for (JsonElement e : params) {
            JsonObject change = e.getAsJsonObject();
            JsonObject order = state.order(str(change, "orderId"));
            if (order == null || !str(order, "owner").equals(str(account, "_id"))) {
                JsonObject result = payload(false, "404", "Order not found");
                result.add("orders", JsonNull.INSTANCE);
                return result;
            }
            int from = ORDER_FLOW.indexOf(str(order, "state"));
            int to = ORDER_FLOW.indexOf(str(change, "state"));
            boolean allowed = "abandoned".equals(str(change, "state")) ? from >= 0 && from < 3
                    : from >= 0 && from < 3 && to >= 0 && Math.abs(to - from) <= 1;
            if (!allowed) {
                JsonObject result = payload(false, "400", "Order " + str(order, "number") + " can't go from "
                        + str(order, "state") + " to " + str(change, "state"));
                result.add("orders", JsonNull.INSTANCE);
                return result;
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : params) {
            JsonObject change = e.getAsJsonObject();
            JsonObject order = state.order(str(change, "orderId"));
            order.addProperty("state", str(change, "state"));
            if (change.has("description") && change.get("description").isJsonObject()) {
                order.add("description", change.get("description"));
            }
            if ("delivered".equals(str(change, "state"))) {
                state.addNotification(account, "Curbside_pick_up", "Order picked up",
                        "Order " + str(order, "number") + " was handed over. Thank you!");
            }
            out.add(state.orderOut(order));
        }
        JsonObject result = payload(true, "200", "Orders updated");
        result.add("orders", out);
        return result;
    }

    JsonObject transactionByOrderNumber(String number) {
        for (JsonElement e : state.transactions) {
            for (JsonElement d : e.getAsJsonObject().getAsJsonArray("orderDetails")) {
                if (str(d.getAsJsonObject().getAsJsonObject("order"), "orderNumber").equalsIgnoreCase(number.trim())) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static JsonObject transactionOut(JsonObject transaction) {
        JsonObject out = transaction.deepCopy();
        out.remove("email");
        return out;
    }

    // ---- loyalty ----

    private JsonObject scanCard(JsonObject account, JsonObject input) {
        JsonObject card = null;
        for (JsonElement e : state.data.getAsJsonArray("loyaltyCards")) {
            if (str(e.getAsJsonObject(), "cardId").equals(str(input, "cardId"))) {
                card = e.getAsJsonObject();
            }
        }
        Integer count = integer(input, "purchaseCount");
        JsonObject result;
        if (card == null || count == null || count <= 0
                || !strings(account, "schoolNumbers").contains(str(card, "schoolNumber"))) {
            result = payload(false, "400", "Invalid QR code");
        } else {
            String type = str(card, "type");
            JsonObject counters = state.loyaltyCard(account, type);
            int perReward = state.data.getAsJsonObject("stampsPerReward").get(type).getAsInt();
            int scans = counters.get("scans").getAsInt() + count;
            counters.addProperty("rewards", counters.get("rewards").getAsInt() + scans / perReward);
            counters.addProperty("scans", scans % perReward);
            loyaltyTransaction(account, type, "scan", count);
            result = payload(true, "200", count == 1 ? "Stamp added" : count + " stamps added");
        }
        result.add("loyalty", state.loyaltyOut(account));
        return result;
    }

    private static void loyaltyTransaction(JsonObject account, String type, String activity, Integer count) {
        JsonObject t = new JsonObject();
        t.addProperty("createdAt", iso(new Date()));
        t.addProperty("cardType", type);
        t.addProperty("activityType", activity);
        t.addProperty("purchaseCount", count);
        arr(account, "loyaltyTransactions").add(t);
    }

    // ---- rewards and referral ----

    private JsonObject referralContent(JsonObject account, String schoolNumber) {
        JsonObject content = state.data.getAsJsonObject("referralContent");
        JsonObject out = new JsonObject();
        String link = "https://refer.campus-store.example/" + schoolNumber + "/" + str(account, "shareCode");
        out.add("links", content.get("links"));
        out.add("callsToAction", content.get("callsToAction"));
        out.add("sharePage", content.get("sharePage"));
        out.add("rewardPage", content.get("rewardPage"));
        JsonArray share = new JsonArray();
        for (JsonElement e : content.getAsJsonArray("share")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("message", str(s, "message").replace("{code}", str(account, "shareCode")).replace("{link}", link));
            share.add(s);
        }
        out.add("share", share);
        JsonObject referral = obj(account, "referral");
        JsonObject subscriber = account.getAsJsonObject("subscriber");
        JsonObject me = new JsonObject();
        me.add("email", account.get("email"));
        me.addProperty("firstName", str(subscriber, "firstName"));
        me.addProperty("lastName", str(subscriber, "lastName"));
        me.addProperty("link", link);
        me.add("shareCode", account.get("shareCode"));
        me.add("friends", arr(referral, "friends"));
        int required = content.get("stampsRequired").getAsInt();
        JsonObject stamps = new JsonObject();
        stamps.add("earned", arr(referral, "stamps"));
        stamps.addProperty("required", required);
        stamps.addProperty("missing", required - arr(referral, "stamps").size());
        stamps.addProperty("redeemed", integer(referral, "stampsRedeemed") == null ? 0 : integer(referral, "stampsRedeemed"));
        me.add("stamps", stamps);
        JsonObject coupons = new JsonObject();
        JsonArray earned = arr(referral, "coupons");
        coupons.add("earned", earned);
        coupons.add("perPeriod", content.get("couponsPerPeriod"));
        coupons.addProperty("remaining", Math.max(0, content.get("couponsPerPeriod").getAsInt() - earned.size()));
        Calendar next = Calendar.getInstance();
        next.set(next.get(Calendar.YEAR) + 1, Calendar.JANUARY, 1, 0, 0, 0);
        coupons.addProperty("nextPeriodStart", iso(next.getTime()));
        coupons.addProperty("pending", false);
        me.add("coupons", coupons);
        out.add("me", me);
        return out;
    }

    /** A friend's share code: the advocate gains a friend and a stamp; a full card of stamps becomes a coupon. */
    private JsonObject redeemReferralCode(JsonObject account, String code) {
        JsonObject advocate = null;
        for (JsonElement e : state.accounts) {
            if (str(e.getAsJsonObject(), "shareCode").equalsIgnoreCase(code.trim())) {
                advocate = e.getAsJsonObject();
            }
        }
        if (advocate == null || advocate == account) {
            return payload(false, "404", "Invalid referral code");
        }
        if (account.has("referredBy")) {
            return payload(false, "409", "A referral code was already used");
        }
        account.add("referredBy", advocate.get("_id"));
        String now = iso(new Date());
        JsonObject referral = obj(advocate, "referral");
        JsonObject friend = new JsonObject();
        friend.addProperty("firstName", str(account.getAsJsonObject("subscriber"), "firstName"));
        friend.addProperty("stepName", "signed_up");
        friend.addProperty("eventDate", now);
        arr(referral, "friends").add(friend);
        JsonObject stamp = new JsonObject();
        stamp.addProperty("id", state.newId("stamp"));
        stamp.addProperty("value", "1");
        stamp.addProperty("valueType", "POINTS");
        stamp.addProperty("date", now);
        JsonArray stamps = arr(referral, "stamps");
        stamps.add(stamp);
        JsonObject content = state.data.getAsJsonObject("referralContent");
        int required = content.get("stampsRequired").getAsInt();
        if (stamps.size() >= required) {
            referral.add("stamps", new JsonArray());
            referral.addProperty("stampsRedeemed", (integer(referral, "stampsRedeemed") == null ? 0 : integer(referral, "stampsRedeemed")) + required);
            Calendar expires = Calendar.getInstance();
            expires.add(Calendar.DAY_OF_YEAR, 90);
            JsonObject coupon = new JsonObject();
            coupon.addProperty("id", state.newId("coupon"));
            coupon.add("value", content.get("couponValue"));
            coupon.add("valueType", content.get("couponValueType"));
            coupon.addProperty("date", now);
            coupon.addProperty("code", "REF-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.US));
            coupon.addProperty("expiracyDate", iso(expires.getTime()));
            coupon.addProperty("title", "$" + str(content, "couponValue") + " off");
            coupon.addProperty("usage", "Online and in store");
            coupon.addProperty("description", "$" + str(content, "couponValue") + " off your next purchase");
            coupon.addProperty("finePrint", "One use. Not valid on textbooks.");
            coupon.add("warning", JsonNull.INSTANCE);
            arr(referral, "coupons").add(coupon);
            state.addNotification(advocate, "Reward", "You earned a reward", "Your referral stamps became a coupon.");
        }
        return payload(true, "200", "Referral code redeemed");
    }

    // ---- feedback ----

    private JsonObject feedbackConfigs(JsonObject params, StoreState.Session session) {
        JsonObject school = state.school(str(params, "schoolId"));
        JsonObject account = session != null && !session.expired() ? state.account(session.accountId) : null;
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : state.feedbackConfigs) {
            JsonObject config = e.getAsJsonObject();
            List<String> userTypes = strings(config, "userTypes");
            boolean answered = account != null && answered(str(config, "_id"), str(account, "email"));
            if (school != null && strings(config, "schoolNumbers").contains(str(school, "schoolNumber"))
                    && (userTypes.isEmpty() || userTypes.contains(str(params, "userType")))
                    && !(bool(params, "omitAnswered") && answered && !bool(config, "multipleSubmissions"))) {
                JsonObject out = config.deepCopy();
                out.remove("schoolNumbers");
                out.remove("userTypes");
                found.add(out);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", found.size());
        result.add("results", StoreState.toArray(found));
        return result;
    }

    private boolean answered(String configId, String email) {
        for (JsonElement e : state.feedback) {
            if (str(e.getAsJsonObject(), "feedbackConfigId").equals(configId) && str(e.getAsJsonObject(), "email").equalsIgnoreCase(email)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject submitFeedback(JsonObject v, StoreState.Session session) {
        JsonObject config = null;
        for (JsonElement e : state.feedbackConfigs) {
            if (str(e.getAsJsonObject(), "_id").equals(str(v, "feedbackConfigId"))) {
                config = e.getAsJsonObject();
            }
        }
        JsonObject info = in(v, "feedbackInfo");
        String email = str(in(info, "submitter"), "email");
        JsonObject account = session != null && !session.expired() ? state.account(session.accountId) : null;
        if (email.isEmpty() && account != null) {
            email = str(account, "email");
        }
        JsonObject result;
        if (config == null) {
            result = payload(false, "404", "Feedback config not found");
        } else if (!bool(config, "multipleSubmissions") && !email.isEmpty() && answered(str(config, "_id"), email)) {
            result = payload(false, "400", "Feedback already submitted");
        } else {
            JsonObject saved = info.deepCopy();
            saved.addProperty("_id", state.newId("feedback"));
            saved.add("feedbackConfigId", config.get("_id"));
            saved.addProperty("schoolNumber", str(v, "schoolNumber"));
            saved.addProperty("email", email);
            saved.addProperty("createdAt", iso(new Date()));
            state.feedback.add(saved);
            result = payload(true, "200", "Thank you for your feedback");
            JsonObject feedback = new JsonObject();
            feedback.add("_id", saved.get("_id"));
            JsonObject configRef = new JsonObject();
            configRef.add("_id", config.get("_id"));
            configRef.add("multipleSubmissions", config.get("multipleSubmissions"));
            feedback.add("feedbackConfig", configRef);
            result.add("feedback", feedback);
            return result;
        }
        result.add("feedback", JsonNull.INSTANCE);
        return result;
    }

    // ---- helpers ----

    private static JsonObject payload(boolean success, String code, String message) {
        JsonObject p = new JsonObject();
        p.addProperty("code", code);
        p.addProperty("success", success);
        p.addProperty("message", message);
        return p;
    }

    static JsonObject error(String message) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        return e;
    }

    /** The object member, or an empty object. */
    private static JsonObject in(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static JsonArray listOf(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** One page (1-based page, limit) of a list as {count, results}. */
    private static JsonObject page(List<JsonElement> all, JsonObject params, int defaultLimit) {
        Integer limit = integer(params, "limit");
        Integer page = integer(params, "page");
        int size = limit == null || limit <= 0 ? defaultLimit : limit;
        int from = Math.min(all.size(), ((page == null || page < 1) ? 0 : page - 1) * size);
        JsonObject out = new JsonObject();
        out.addProperty("count", all.size());
        out.add("results", StoreState.toArray(all.subList(from, Math.min(all.size(), from + size))));
        return out;
    }

    private static void copyFields(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            boolean required = key.equals("firstName") || key.equals("lastName") || key.equals("smsOptIn");
            if (from.has(key) && !(required && from.get(key).isJsonNull())) {
                to.add(key, "gradYear".equals(key) && integer(from, key) != null
                        ? new JsonPrimitive(integer(from, key)) : from.get(key));
            }
        }
    }
}
