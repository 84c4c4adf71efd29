/*
 * Reads a user's transaction feed one page at a time and deletes single transactions on the
 * backend. Both methods queue a Retrofit call on the ServiceApi proxy from the base class and log
 * the result through the web client with the start time. They then report to the ServiceResult:
 * the parsed feed list or true on success, the HTTP status on an error reply, and null when the
 * call itself fails.
 */
package com.zalratra.bnc.webservice.aws;

import androidx.annotation.NonNull;

import com.zalratra.bnc.model.Feed;
import com.zalratra.bnc.util.UtilsKt;
import com.zalratra.bnc.webservice.base.AwsService;
import com.zalratra.bnc.webservice.base.ServiceResult;
import com.zalratra.bnc.webservice.interfaces.TransactionService;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class TransactionServiceAws extends AwsService<TransactionServiceAws.ServiceApi> implements TransactionService {

    private static final TransactionServiceAws INSTANCE = new TransactionServiceAws();

    private TransactionServiceAws() {
        super(ServiceApi.class);
    }

    public static TransactionServiceAws getInstance() {
        return INSTANCE;
    }

    /**
     * The first String argument is ignored; only limit and interval reach the request.
     */
    @Override
    public void transactions(String notUsedPreviously, Integer interval, Integer limit, final ServiceResult<List<Feed>> serviceResult) {
        final long start = System.currentTimeMillis();

        // Never filled; it is passed to the logger as an empty map, since this call has no body.
        final Map<String, Object> params = new HashMap<>();

        // interval is turned into page interval + 1, so interval 0 asks for page=1 and interval 4
        // for page=5. limit and interval must be non-null, or toString and the unboxing throw
        // NullPointerException.
        getService().transactions(limit.toString(), String.valueOf(interval + 1)).enqueue(new Callback<List<Feed>>() {
            @Override
            public void onResponse(@NonNull Call<List<Feed>> call, @NonNull Response<List<Feed>> response) {
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, start, params);
                    serviceResult.onSuccess(response.body());
                } else {
                    String errorMessage = UtilsKt.getErrorMessage(response.errorBody());
                    int statusCode = response.code();
                    getWebClient().logFailure(start, call.request(), response, new RuntimeException(errorMessage), params);
                    serviceResult.onFailure(statusCode);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Feed>> call, @NonNull Throwable throwable) {
                getWebClient().logFailure(start, call.request(), null, throwable, params);
                serviceResult.onFailure(null);
            }
        });
    }

    @Override
    public void deleteTransaction(String transactionId, final ServiceResult<Boolean> serviceResult) {
        final long start = System.currentTimeMillis();

        getService().deleteTransaction(transactionId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, start, null);
                    // The JsonObject reply is not read; a 2xx status alone yields true.
                    serviceResult.onSuccess(true);
                } else {
                    String errorMessage = UtilsKt.getErrorMessage(response.errorBody());
                    int statusCode = response.code();
                    getWebClient().logFailure(start, call.request(), response, new RuntimeException(errorMessage), null);
                    serviceResult.onFailure(statusCode);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable throwable) {
                getWebClient().logFailure(start, call.request(), null, throwable, null);
                serviceResult.onFailure(null);
            }
        });
    }

    public interface ServiceApi {
        /**
         * Both query values arrive as strings already built by the caller.
         */
        @GET("transactions")
        Call<List<Feed>> transactions(@Query("limit") String limit, @Query("page") String interval);

        /**
         * The id is URL-encoded into the path by Retrofit.
         */
        @DELETE("transactions/{id}")
        Call<JsonObject> deleteTransaction(@Path("id") String id);
    }
}
