/*
 * Wraps the promotions endpoints: posting redemptions for a user and fetching lists of promotions
 * filtered by school, user type, graduation year and login state. Each public method builds a
 * Retrofit call from the ServiceApi proxy supplied by the base class, records the start time and
 * queues the call. In the callback it logs through the web client before notifying the
 * ServiceResult. Success passes the parsed list, or null for the redemption methods; an HTTP error
 * reply passes its status code; a failed call, such as a network error, passes null. The listing
 * methods share one query shape and differ in which type, featured and paging filters they add.
 */
package com.zalratra.bnc.webservice.aws;

import androidx.annotation.NonNull;

import com.zalratra.bnc.entities.BNCPromotion;
import com.zalratra.bnc.helpers.DateHelper;
import com.zalratra.bnc.model.UserType;
import com.zalratra.bnc.util.UtilsKt;
import com.zalratra.bnc.webservice.base.AwsService;
import com.zalratra.bnc.webservice.base.ServiceResult;
import com.zalratra.bnc.webservice.interfaces.PromotionService;
import com.zalratra.bnc.webservice.responses.DefaultResponse;
import com.google.gson.JsonArray;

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
import retrofit2.http.Path;
import retrofit2.http.Query;

public class PromotionServiceAws extends AwsService<PromotionServiceAws.ServiceApi> implements PromotionService {

    /**
     * Created eagerly at class initialisation; with the private constructor this is the only
     * instance, and all callers go through it.
     */
    private static final PromotionServiceAws INSTANCE = new PromotionServiceAws();

    private PromotionServiceAws() {
        super(ServiceApi.class);
    }

    public static PromotionServiceAws getInstance() {
        return INSTANCE;
    }

    @Override
    public void redeemPromotions(ArrayList<String> promotionIds, String userId, String notUsedPreviously2, boolean isLoggedIn, final ServiceResult<DefaultResponse> serviceResult) {
        // Taken before the call is queued, so the timestamp given to the logger precedes the whole
        // round trip.
        final long start = System.currentTimeMillis();

        // One map per promotion id, in list order; an empty id list still posts an empty
        // redemptions array. Each entry takes its own current time, formatted by
        // DateHelper.iso8601StringForDate, so entries in one request may differ by a few
        // milliseconds.
        final ArrayList<Map<String, Object>> redemptions = new ArrayList<>();
        for (int i = 0; i < promotionIds.size(); i++) {
            Map<String, Object> redemption = new HashMap<>();
            redemption.put("promotionId", promotionIds.get(i));
            redemption.put("redeemedAt", DateHelper.iso8601StringForDate(new Date()));
            redemptions.add(redemption);
        }
        // For ids [a] the body is {"redemptions":[{"promotionId":"a","redeemedAt":"..."}]}; userId
        // goes into the URL path instead.
        final Map<String, Object> params = new HashMap<>();
        params.put("redemptions", redemptions);

        // Queued asynchronously: this method returns before any reply, and the callbacks below
        // report the outcome.
        getService().redeemPromotions(userId, params).enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(@NonNull Call<JsonArray> call, @NonNull Response<JsonArray> response) {
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, start, params);
                    // The JsonArray body is not read; success is signalled with null, so callers
                    // must not rely on a DefaultResponse here.
                    serviceResult.onSuccess(null);
                } else {
                    String errorMessage = UtilsKt.getErrorMessage(response.errorBody());
                    // response.code() is the HTTP status of the non-2xx reply, for example 400.
                    // That status is what onFailure receives, whereas the failed-call path below
                    // passes null.
                    int statusCode = response.code();
                    getWebClient().logFailure(start, call.request(), response, new RuntimeException(errorMessage), params);
                    serviceResult.onFailure(statusCode);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonArray> call, @NonNull Throwable throwable) {
                // No usable HTTP reply exists here, so the logger gets a null response and the
                // result a null status.
                getWebClient().logFailure(start, call.request(), null, throwable, null);
                serviceResult.onFailure(null);
            }
        });
    }

    @Override
    public void redeemPromotion(String redemption, String userId, String notUsedPreviously3, boolean isLoggedIn, final ServiceResult<DefaultResponse> serviceResult) {
        final long start = System.currentTimeMillis();

        // Posts to the same redeem-promotions path as the batch method, but with the single
        // redemption string under the key redemption rather than a redemptions array.
        final Map<String, Object> params = new HashMap<>();
        params.put("redemption", redemption);

        getService().redeemPromotions(userId, params).enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(@NonNull Call<JsonArray> call, @NonNull Response<JsonArray> response) {
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, start, params);
                    serviceResult.onSuccess(null);
                } else {
                    String errorMessage = UtilsKt.getErrorMessage(response.errorBody());
                    int statusCode = response.code();
                    getWebClient().logFailure(start, call.request(), response, new RuntimeException(errorMessage), params);
                    serviceResult.onFailure(statusCode);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonArray> call, @NonNull Throwable throwable) {
                getWebClient().logFailure(start, call.request(), null, throwable, null);
                serviceResult.onFailure(null);
            }
        });
    }

    @Override
    public void promotions(String schoolId, UserType userType, Integer gradYear, String email, ArrayList<String> blacklist, boolean isLoggedIn, Integer interval, Integer limit, final ServiceResult<List<BNCPromotion>> serviceResult) {
        final long start = System.currentTimeMillis();

        // The enum constant name is lowercased for userType, and excludeFeatured is always true.
        // interval is shifted by one, so interval 0 is sent as page=1 and interval 2 as page=3.
        // limit and interval must be non-null, since limit.toString() and the unboxing in interval
        // + 1 throw NullPointerException on null.
        getService().promotions(schoolId, userType.name().toLowerCase(), gradYear, email, true, blacklist, isLoggedIn, limit.toString(), String.valueOf(interval + 1)).enqueue(new Callback<List<BNCPromotion>>() {
            @Override
            public void onResponse(@NonNull Call<List<BNCPromotion>> call, @NonNull Response<List<BNCPromotion>> response) {
                // isSuccessful() is true only for status codes 200 to 299.
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, start, null);
                    serviceResult.onSuccess(response.body());
                } else {
                    String errorMessage = UtilsKt.getErrorMessage(response.errorBody());
                    int statusCode = response.code();
                    getWebClient().logFailure(start, call.request(), response, new RuntimeException(errorMessage), null);
                    serviceResult.onFailure(statusCode);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<BNCPromotion>> call, @NonNull Throwable throwable) {
                getWebClient().logFailure(start, call.request(), null, throwable, null);
                serviceResult.onFailure(null);
            }
        });
    }

    @Override
    public void geofencingPromotions(String schoolId, UserType userType, Integer gradYear, boolean isLoggedIn, final ServiceResult<List<BNCPromotion>> serviceResult) {
        final long start = System.currentTimeMillis();

        // Geofencing promotions carry no paging, email or blacklist parameters; the type,
        // excludeFeatured and sort filters are fixed in the endpoint path.
        getService().geofencingPromotions(schoolId, userType.name().toLowerCase(), gradYear, isLoggedIn).enqueue(new Callback<List<BNCPromotion>>() {
            @Override
            public void onResponse(@NonNull Call<List<BNCPromotion>> call, @NonNull Response<List<BNCPromotion>> response) {
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, start, null);
                    serviceResult.onSuccess(response.body());
                } else {
                    String errorMessage = UtilsKt.getErrorMessage(response.errorBody());
                    int statusCode = response.code();
                    getWebClient().logFailure(start, call.request(), response, new RuntimeException(errorMessage), null);
                    serviceResult.onFailure(statusCode);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<BNCPromotion>> call, @NonNull Throwable throwable) {
                getWebClient().logFailure(start, call.request(), null, throwable, null);
                serviceResult.onFailure(null);
            }
        });
    }

    @Override
    public void featuredPromotions(String schoolId, UserType userType, Integer gradYear, String notUsedPreviously, ArrayList<String> blacklist, boolean isLoggedIn, Integer interval, Integer limit, final ServiceResult<List<BNCPromotion>> serviceResult) {
        final long start = System.currentTimeMillis();

        // The fourth String argument is not forwarded. Featured-only filtering comes from
        // onlyFeatured=true in the path, and paging follows the same interval + 1 rule as
        // promotions.
        getService().featuredPromotions(schoolId, userType.name().toLowerCase(), gradYear, blacklist, isLoggedIn, limit.toString(), String.valueOf(interval + 1)).enqueue(new Callback<List<BNCPromotion>>() {
            @Override
            public void onResponse(@NonNull Call<List<BNCPromotion>> call, @NonNull Response<List<BNCPromotion>> response) {
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, start, null);
                    serviceResult.onSuccess(response.body());
                } else {
                    String errorMessage = UtilsKt.getErrorMessage(response.errorBody());
                    int statusCode = response.code();
                    getWebClient().logFailure(start, call.request(), response, new RuntimeException(errorMessage), null);
                    serviceResult.onFailure(statusCode);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<BNCPromotion>> call, @NonNull Throwable throwable) {
                getWebClient().logFailure(start, call.request(), null, throwable, null);
                serviceResult.onFailure(null);
            }
        });
    }

    @Override
    public void promotionsV2(String accessToken, String schoolId, Integer page, Integer limit, final ServiceResult<List<BNCPromotion>> serviceResult) {
        final long start = System.currentTimeMillis();

        // Unlike the other listing calls, page and limit are forwarded unchanged, and the access
        // token travels as the forProfile query parameter.
        getService().promotionsV2(accessToken, schoolId, page, limit).enqueue(new Callback<List<BNCPromotion>>() {
            @Override
            public void onResponse(@NonNull Call<List<BNCPromotion>> call, @NonNull Response<List<BNCPromotion>> response) {
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, start, null);
                    serviceResult.onSuccess(response.body());
                } else {
                    String errorMessage = UtilsKt.getErrorMessage(response.errorBody());
                    int statusCode = response.code();
                    getWebClient().logFailure(start, call.request(), response, new RuntimeException(errorMessage), null);
                    serviceResult.onFailure(statusCode);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<BNCPromotion>> call, @NonNull Throwable throwable) {
                getWebClient().logFailure(start, call.request(), null, throwable, null);
                serviceResult.onFailure(null);
            }
        });
    }

    /**
     * Retrofit interface whose paths are relative to the service's base URL. Retrofit drops query
     * parameters whose value is null, and repeats a List parameter such as blacklist once per
     * element.
     */
    public interface ServiceApi {
        @POST("users/{id}/redeem-promotions")
        Call<JsonArray> redeemPromotions(@Path("id") String id, @Body Map<String, Object> params);

        /**
         * The fixed part requests both link_only and detailed types, newest startDate first;
         * excludeFeatured is added per call.
         */
        @GET("promotions?type=link_only&type=detailed&sort=startDate&sortDir=desc")
        Call<List<BNCPromotion>> promotions(@Query("schoolId") String schoolId, @Query("userType") String userType, @Query("gradYear") Integer gradYear, @Query("email") String email, @Query("excludeFeatured") boolean excludeFeatured, @Query("blacklist") List<String> blacklist, @Query("isLoggedIn") boolean isLoggedIn, @Query("limit") String hitsPerPage, @Query("page") String interval);

        @GET("promotions?type=geofencing&excludeFeatured=true&sort=startDate&sortDir=desc")
        Call<List<BNCPromotion>> geofencingPromotions(@Query("schoolId") String schoolId, @Query("userType") String userType, @Query("gradYear") Integer gradYear, @Query("isLoggedIn") boolean isLoggedIn);

        @GET("promotions?type=link_only&type=detailed&onlyFeatured=true&sort=startDate&sortDir=desc")
        Call<List<BNCPromotion>> featuredPromotions(@Query("schoolId") String schoolId, @Query("userType") String userType, @Query("gradYear") Integer gradYear, @Query("blacklist") List<String> blacklist, @Query("isLoggedIn") boolean isLoggedIn, @Query("limit") String hitsPerPage, @Query("page") String interval);

        /**
         * page and limit are Integers here, so a null value leaves that parameter out of the
         * query.
         */
        @GET("v2/promotions")
        Call<List<BNCPromotion>> promotionsV2(@Query("forProfile") String accessToken, @Query("schoolId") String schoolId, @Query("page") Integer page, @Query("limit") Integer limit);
    }
}
