/*
 * Wraps a Retrofit interface of user account endpoints (login, signup, logout, password change and
 * reset, session refresh, user fetch and update, push subscription and legacy email verification)
 * behind the UserService callback methods, served through one shared instance. Each method records
 * a start time, builds a request body from plain maps where one is needed, enqueues the call
 * asynchronously, and in the Retrofit callback logs the outcome through the inherited web client
 * before it hands the result to the caller's ServiceResult. A 2xx response delivers the parsed
 * body, or null, to onSuccess, a non-2xx response delivers the HTTP status code to onFailure, and
 * a transport error delivers onFailure(null). Where a logged map carries a password, the callbacks
 * remove that key before the map reaches the logger.
 */
package com.zalratra.bnc.webservice.aws;

import com.zalratra.bnc.entities.BNCSchool;
import com.zalratra.bnc.entities.User;
import com.zalratra.bnc.model.Sport;
import com.zalratra.bnc.model.UserType;
import com.zalratra.bnc.util.UtilsKt;
import com.zalratra.bnc.webservice.base.AwsService;
import com.zalratra.bnc.webservice.base.ServiceResult;
import com.zalratra.bnc.webservice.interfaces.UserService;
import com.zalratra.bnc.webservice.responses.CheckAccountResponse;
import com.zalratra.bnc.webservice.responses.DefaultResponse;
import com.zalratra.bnc.webservice.responses.RefreshSessionResponse;
import com.zalratra.bnc.webservice.responses.UserLoginResponse;
import com.google.gson.JsonElement;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Service for User related APIs (login, logout, signup, device registration, get user)
 */
public class UserServiceAws extends AwsService<UserServiceAws.ServiceApi> implements UserService {

    /**
     * Created eagerly when the class loads; with the private constructor below, this is the only
     * instance, so every caller shares one object and whatever service state the AwsService base
     * keeps for it.
     */
    private static final UserServiceAws INSTANCE = new UserServiceAws();

    private UserServiceAws() {
        // Passes the endpoint interface to the base class, and getService() then yields an object
        // with the ServiceApi methods used throughout this class.
        super(ServiceApi.class);
    }

    public static UserServiceAws getInstance() {
        return INSTANCE;
    }

    @Override
    public void forgotPassword(String email, ServiceResult<DefaultResponse> cb) {
        // Taken before enqueue so the value handed to the logger in either callback measures from
        // the moment the request was issued, not from when the response arrived.
        long startTime = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("email", email);

        // enqueue returns at once and forgotPassword returns void; the outcome reaches cb only
        // later, through exactly one of the two callback methods below.
        getService().forgotPassword(params).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, startTime, null);
                    cb.onSuccess(response.body());
                }
                else {
                    int code = response.code();
                    // The error body is turned into message text and wrapped in a RuntimeException
                    // only so logFailure receives a Throwable; the caller sees just the status
                    // code.
                    String errMessage = UtilsKt.getErrorMessage(response.errorBody());

                    getWebClient().logFailure(
                            startTime, call.request(), response, new RuntimeException(errMessage), params
                    );
                    // A server rejection arrives as a status, e.g. a 400 reply becomes
                    // onFailure(400), whereas a dropped connection goes through the onFailure
                    // below as onFailure(null), which is how callers tell the two apart.
                    cb.onFailure(code);
                }
            }

            @Override
            public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                // No HTTP response exists on this path, so null is passed in the response slot.
                getWebClient().logFailure(startTime, call.request(), null, t, null);
                cb.onFailure(null);
            }
        });
    }

    /**
     * school and userType are dereferenced without a check, so a null for either throws
     * NullPointerException here, before any request is built; gradYear goes into the map as given,
     * even when null.
     */
    @Override
    public void subscribeDevice(String deviceArn, BNCSchool school, UserType userType, Integer gradYear,
                                ArrayList<String> interests, boolean isLoggedIn, ServiceResult<DefaultResponse> cb) {
        long startTime = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("deviceArn", deviceArn);
        params.put("schoolNumber", school.getSchoolNumber());
        params.put("schoolId", school.getObjectId());
        // The enum constant name is lowercased, so a constant named ABC_DEF would be sent as
        // abc_def.
        params.put("userType", userType.name().toLowerCase());
        params.put("gradYear", gradYear);
        params.put("isLoggedIn", isLoggedIn);

        // The reply is read as a raw JsonElement instead of a DefaultResponse, and its contents
        // are not passed on.
        getService().subscribePushChannel(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NotNull Call<JsonElement> call, @NotNull Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, startTime, null);
                    // The caller receives null even on success, so code that reads the result of
                    // subscribeDevice must not dereference it.
                    cb.onSuccess(null);
                }
                else {
                    int code = response.code();
                    String errMessage = UtilsKt.getErrorMessage(response.errorBody());

                    getWebClient().logFailure(
                            startTime, call.request(), response, new RuntimeException(errMessage), params
                    );
                    cb.onFailure(code);
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonElement> call, @NotNull Throwable t) {
                getWebClient().logFailure(startTime, call.request(), null, t, null);
                cb.onFailure(null);
            }
        });
    }

    /**
     * Uses the same path as subscribeDevice but with PUT instead of POST, and the body carries
     * only the deviceArn.
     */
    @Override
    public void unsubscribeDevice(String deviceArn, ServiceResult<DefaultResponse> cb) {
        long startTime = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("deviceArn", deviceArn);

        getService().unsubscribePushChannel(params).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, startTime, null);
                    cb.onSuccess(response.body());
                }
                else {
                    int code = response.code();
                    String errMessage = UtilsKt.getErrorMessage(response.errorBody());

                    getWebClient().logFailure(
                            startTime, call.request(), response, new RuntimeException(errMessage), params
                    );
                    cb.onFailure(code);
                }
            }

            @Override
            public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                getWebClient().logFailure(startTime, call.request(), null, t, null);
                cb.onFailure(null);
            }
        });
    }

    /**
     * The body holds email and password; linkEmail is sent as legacyEmail only when it is
     * non-null, so the server sees no key at all rather than a null value.
     */
    @Override
    public void loginUser(String email, String password, String linkEmail, ServiceResult<UserLoginResponse> cb) {
        long startTime = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        if (linkEmail != null) {
            params.put("legacyEmail", linkEmail);
        }

        // These callbacks run only after the request has been sent, so the password removals
        // inside them change only what is logged, not what went over the wire.
        getService().loginUser(params).enqueue(new Callback<UserLoginResponse>() {
            @Override
            public void onResponse(@NotNull Call<UserLoginResponse> call, @NotNull Response<UserLoginResponse> response) {
                if (response.isSuccessful()) {
                    // remove password from logged body
                    params.remove("password");
                    getWebClient().logSuccess(response, startTime, params);
                    cb.onSuccess(response.body());
                }
                else {
                    int code = response.code();
                    String errMessage = UtilsKt.getErrorMessage(response.errorBody());

                    // attempt to remove password from logged body
                    params.remove("password");

                    getWebClient().logFailure(
                            startTime, call.request(), response, new RuntimeException(errMessage), params
                    );
                    cb.onFailure(code);
                }
            }

            @Override
            public void onFailure(@NotNull Call<UserLoginResponse> call, @NotNull Throwable t) {
                // The transport-failure path strips the password too, so across all three outcomes
                // the logged map never contains it.
                params.remove("password");
                getWebClient().logFailure(startTime, call.request(), null, t, params);
                cb.onFailure(null);
            }
        });
    }

    /**
     * userId fills the {id} path segment; Retrofit rejects a null path value when it builds the
     * request.
     */
    @Override
    public void getUser(String userId, ServiceResult<UserLoginResponse> cb) {
        long startTime = System.currentTimeMillis();
        // Stays empty; it is passed to the logger as an empty map, never null, in all three
        // outcomes.
        Map<String, String> params = new HashMap<>();

        getService().getUser(userId).enqueue(new Callback<UserLoginResponse>() {
            @Override
            public void onResponse(@NotNull Call<UserLoginResponse> call, @NotNull Response<UserLoginResponse> response) {
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, startTime, params);
                    cb.onSuccess(response.body());
                }
                else {
                    int code = response.code();
                    String errMessage = UtilsKt.getErrorMessage(response.errorBody());

                    getWebClient().logFailure(
                            startTime, call.request(), response, new RuntimeException(errMessage), params
                    );
                    cb.onFailure(code);
                }
            }

            @Override
            public void onFailure(@NotNull Call<UserLoginResponse> call, @NotNull Throwable t) {
                getWebClient().logFailure(startTime, call.request(), null, t, params);
                cb.onFailure(null);
            }
        });
    }

    @Override
    public void logoutUser(ServiceResult<DefaultResponse> cb) {
        long startTime = System.currentTimeMillis();

        // Sends no body, and every branch passes null as the logged parameters.
        getService().logoutUser().enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, startTime, null);
                    cb.onSuccess(response.body());
                }
                else {
                    int code = response.code();
                    String errMessage = UtilsKt.getErrorMessage(response.errorBody());

                    getWebClient().logFailure(
                            startTime, call.request(), response, new RuntimeException(errMessage), null
                    );
                    cb.onFailure(code);
                }
            }

            @Override
            public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                getWebClient().logFailure(startTime, call.request(), null, t, null);
                cb.onFailure(null);
            }
        });
    }

    /**
     * The user id goes into the path and the new password is the only body field.
     */
    @Override
    public void changePassword(String userId, String password, ServiceResult<DefaultResponse> cb) {
        long startTime = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("password", password);

        getService().changePassword(userId, params).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                if (response.isSuccessful()) {
                    // The success branch logs with null parameters, so the password map is never
                    // handed to the logger here.
                    getWebClient().logSuccess(response, startTime, null);
                    cb.onSuccess(response.body());
                }
                else {
                    int code = response.code();
                    String errMessage = UtilsKt.getErrorMessage(response.errorBody());

                    // attempt to remove password from logged body
                    params.remove("password");

                    getWebClient().logFailure(
                            startTime, call.request(), response, new RuntimeException(errMessage), params
                    );
                    cb.onFailure(code);
                }
            }

            @Override
            public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                // Passes null parameters, so the password is never logged on a transport failure
                // either.
                getWebClient().logFailure(startTime, call.request(), null, t, null);
                cb.onFailure(null);
            }
        });
    }

    /**
     * Sends the whole User object as the body and takes the path id from its object id, so a null
     * user throws NullPointerException before any request exists; the server's reply is parsed as
     * a User and passed straight to onSuccess.
     */
    @Override
    public void updateUser(User user, ServiceResult<User> cb) {
        long startTime = System.currentTimeMillis();

        getService().updateUser(user.getObjectId(), user).enqueue(new Callback<User>() {
            @Override
            public void onResponse(@NotNull Call<User> call, @NotNull Response<User> response) {
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, startTime, null);
                    cb.onSuccess(response.body());
                }
                else {
                    int code = response.code();
                    String errMessage = UtilsKt.getErrorMessage(response.errorBody());

                    getWebClient().logFailure(
                            startTime, call.request(), response, new RuntimeException(errMessage), null
                    );
                    cb.onFailure(code);
                }
            }

            @Override
            public void onFailure(@NotNull Call<User> call, @NotNull Throwable t) {
                getWebClient().logFailure(startTime, call.request(), null, t, null);
                cb.onFailure(null);
            }
        });
    }

    /**
     * Builds the nested body {"user": {"email", "password", "profile": {"firstName", "lastName"}}}
     * plus a top-level legacyEmail when linkEmail is non-null, without the school, grade or type
     * fields of the longer overloads.
     */
    @Override
    public void signupUser(String email, String password, String firstName, String lastName,
                           String linkEmail, ServiceResult<UserLoginResponse> cb) {
        long startTime = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> user = new HashMap<>();
        user.put("email", email);
        user.put("password", password);

        Map<String, String> profile = new HashMap<>();
        profile.put("firstName", firstName);
        profile.put("lastName", lastName);
        user.put("profile", profile);

        params.put("user", user);
        if (linkEmail != null) {
            params.put("legacyEmail", linkEmail);
        }

        getService().signupUser(params).enqueue(new Callback<UserLoginResponse>() {
            @Override
            public void onResponse(@NotNull Call<UserLoginResponse> call, @NotNull Response<UserLoginResponse> response) {
                // remove password from logged body
                HashMap userMap = (HashMap) params.get("user");
                // The cast holds because "user" is the HashMap built above; stripping runs before
                // the success check so that both logged branches see the map without the password.
                if (userMap != null) {
                    userMap.remove("password");
                }

                // params, minus the password, is logged on success as well as failure, so the log
                // records the name fields and any legacyEmail.
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, startTime, params);
                    cb.onSuccess(response.body());
                }
                else {
                    int code = response.code();
                    String errMessage = UtilsKt.getErrorMessage(response.errorBody());

                    getWebClient().logFailure(
                            startTime, call.request(), response, new RuntimeException(errMessage), params
                    );
                    cb.onFailure(code);
                }
            }

            @Override
            public void onFailure(@NotNull Call<UserLoginResponse> call, @NotNull Throwable t) {
                // Repeats the stripping for a transport failure, because onResponse never runs on
                // this path.
                HashMap userMap = (HashMap) params.get("user");
                if (userMap != null) {
                    userMap.remove("password");
                }
                getWebClient().logFailure(startTime, call.request(), null, t, params);
                cb.onFailure(null);
            }
        });
    }

    @Override
    public void signupUser(String email, String password, String firstName, String lastName,
                           String schoolId, Integer gradYear, UserType userType, String linkEmail,
                           ServiceResult<UserLoginResponse> cb) {
        // Fills both interests and birthday with null and delegates to the full eleven-argument
        // version, so neither key appears in the profile.
        signupUser(email, password, firstName, lastName, schoolId, gradYear, userType, linkEmail, null, null, cb);
    }

    @Override
    public void signupUser(String email, String password, String firstName, String lastName,
                           String schoolId, Integer gradYear, UserType userType, String linkEmail,
                           Date birthday, ServiceResult<UserLoginResponse> cb) {
        // Only birthday is supplied; interests is passed as null, so the profile gets a birthday
        // entry but no interests key.
        signupUser(email, password, firstName, lastName, schoolId, gradYear, userType, linkEmail, null, birthday, cb);
    }

    @Override
    public void signupUser(String email, String password, String firstName, String lastName,
                           String schoolId, Integer gradYear, UserType userType, String linkEmail,
                           List<Sport> interests, ServiceResult<UserLoginResponse> cb) {
        // Only interests is supplied; birthday is passed as null, so no birthday key is added.
        signupUser(email, password, firstName, lastName, schoolId, gradYear, userType, linkEmail, interests,
                null, cb);
    }

    /**
     * All four shorter signup overloads with school data end here; optional values are added to
     * the profile only when they are non-null, so absent fields are left out of the body instead
     * of being sent as null.
     */
    @Override
    public void signupUser(String email, String password, String firstName, String lastName,
                           String schoolId, Integer gradYear, UserType userType, String linkEmail,
                           List<Sport> interests, Date birthday, ServiceResult<UserLoginResponse> cb) {
        long startTime = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> user = new HashMap<>();
        user.put("email", email);
        user.put("password", password);

        Map<String, Object> profile = new HashMap<>();
        profile.put("firstName", firstName);
        profile.put("lastName", lastName);
        // schoolId is put unconditionally, unlike gradYear, interests and birthday, so a null
        // schoolId is still present in the map as a key.
        profile.put("schoolId", schoolId);
        if (gradYear != null) {
            // The year is sent as its decimal string rather than a number, so a gradYear of 7
            // becomes "7".
            profile.put("gradYear", Integer.toString(gradYear));
        }
        // userType has no null check here, so a null value throws NullPointerException before the
        // request is sent; the name is lowercased as in subscribeDevice.
        profile.put("userType", userType.name().toLowerCase());
        if (interests != null) {
            // The Sport list is placed in the map as is and serialized by the Retrofit converter
            // along with the rest of the body.
            profile.put("interests", interests);
        }
        if (birthday != null) {
            // Date.toString() yields the default-time-zone text form "EEE MMM dd HH:mm:ss zzz
            // yyyy", not an ISO date, and that string is what the server receives.
            profile.put("birthday", birthday.toString());
        }
        user.put("profile", profile);

        // The profile is nested inside user and user inside params, giving the same outer shape as
        // the shorter signupUser above, so the stripping in both callbacks looks up the same
        // "user" key.
        params.put("user", user);
        if (linkEmail != null) {
            params.put("legacyEmail", linkEmail);
        }

        getService().signupUser(params).enqueue(new Callback<UserLoginResponse>() {
            @Override
            public void onResponse(@NotNull Call<UserLoginResponse> call, @NotNull Response<UserLoginResponse> response) {
                // remove password from logged body
                HashMap userMap = (HashMap) params.get("user");
                // Removing the key from the nested map also changes params, since params holds a
                // reference to that same map.
                if (userMap != null) {
                    userMap.remove("password");
                }

                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, startTime, params);
                    cb.onSuccess(response.body());
                }
                else {
                    int code = response.code();
                    String errMessage = UtilsKt.getErrorMessage(response.errorBody());

                    getWebClient().logFailure(
                            startTime, call.request(), response, new RuntimeException(errMessage), params
                    );
                    cb.onFailure(code);
                }
            }

            @Override
            public void onFailure(@NotNull Call<UserLoginResponse> call, @NotNull Throwable t) {
                HashMap userMap = (HashMap) params.get("user");
                if (userMap != null) {
                    userMap.remove("password");
                }
                // params is logged even on a transport failure, with the password already gone
                // from the nested user map.
                getWebClient().logFailure(startTime, call.request(), null, t, params);
                cb.onFailure(null);
            }
        });
    }

    @Override
    public void checkAccount(String email, ServiceResult<CheckAccountResponse> cb) {
    }

    /**
     * Posts with no body; the RefreshSessionResponse is passed to the caller unchanged and nothing
     * from it is stored by this class.
     */
    @Override
    public void refreshAuthToken(ServiceResult<RefreshSessionResponse> cb) {
        long startTime = System.currentTimeMillis();

        getService().refreshSession().enqueue(new Callback<RefreshSessionResponse>() {
            @Override
            public void onResponse(@NotNull Call<RefreshSessionResponse> call, @NotNull Response<RefreshSessionResponse> response) {
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, startTime, null);
                    cb.onSuccess(response.body());
                }
                else {
                    int code = response.code();
                    String errMessage = UtilsKt.getErrorMessage(response.errorBody());

                    getWebClient().logFailure(
                            startTime, call.request(), response, new RuntimeException(errMessage), null
                    );
                    cb.onFailure(code);
                }
            }

            @Override
            public void onFailure(@NotNull Call<RefreshSessionResponse> call, @NotNull Throwable t) {
                getWebClient().logFailure(startTime, call.request(), null, t, null);
                cb.onFailure(null);
            }
        });
    }

    /**
     * linkEmail is sent under the same legacyEmail key that loginUser and signupUser use, with the
     * user id in the path.
     */
    @Override
    public void sendLegacyEmailVerification(String userId, String linkEmail, ServiceResult<DefaultResponse> cb) {
        long startTime = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("legacyEmail", linkEmail);

        getService().sendLegacyEmailVerification(userId, params).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                if (response.isSuccessful()) {
                    // Success logs with null parameters, while the error-response branch logs the
                    // map holding legacyEmail.
                    getWebClient().logSuccess(response, startTime, null);
                    cb.onSuccess(response.body());
                }
                else {
                    int code = response.code();
                    String errMessage = UtilsKt.getErrorMessage(response.errorBody());

                    getWebClient().logFailure(
                            startTime, call.request(), response, new RuntimeException(errMessage), params
                    );
                    cb.onFailure(code);
                }
            }

            @Override
            public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                getWebClient().logFailure(startTime, call.request(), null, t, null);
                cb.onFailure(null);
            }
        });
    }

    /**
     * Retrofit supplies the implementation; each path is relative and is resolved against the base
     * URL of the Retrofit instance that creates it.
     */
    public interface ServiceApi {

        @POST("mobile/auth/login")
        Call<UserLoginResponse> loginUser(@Body Map<String, String> body);

        @POST("mobile/users")
        Call<UserLoginResponse> signupUser(@Body Map<String, Object> body);

        @POST("auth/logout")
        Call<DefaultResponse> logoutUser();

        @POST("auth/forgot-password")
        Call<DefaultResponse> forgotPassword(@Body Map<String, String> body);

        /**
         * Answered as raw JSON, while the PUT on the same path below is parsed into a
         * DefaultResponse.
         */
        @POST("push-subscriptions")
        Call<JsonElement> subscribePushChannel(@Body Map<String, Object> body);

        @PUT("push-subscriptions")
        Call<DefaultResponse> unsubscribePushChannel(@Body Map<String, String> body);

        /**
         * GET and PUT share the mobile/users/{id} path; the GET reply is shaped like a login
         * response, the PUT reply like a User.
         */
        @GET("mobile/users/{id}")
        Call<UserLoginResponse> getUser(@Path("id") String userId);

        @PUT("mobile/users/{id}")
        Call<User> updateUser(@Path("id") String userId, @Body User user);

        /**
         * Takes no body, like logout; whatever identifies the session must come from how the
         * client sends requests, not from these parameters.
         */
        @POST("auth/refresh")
        Call<RefreshSessionResponse> refreshSession();

        @POST("users/{id}/change-password")
        Call<DefaultResponse> changePassword(@Path("id") String userId, @Body Map<String, String> body);

        @POST("users/{id}/send-verification")
        Call<DefaultResponse> sendLegacyEmailVerification(@Path("id") String userId, @Body Map<String, String> body);
    }
}
