/*
 * Fetches school records from the backend: the full school list with a reduced field set, or one
 * school by id. Both methods queue a Retrofit call on the base class's ServiceApi proxy and log
 * the outcome through the web client with the start time. They then report to the ServiceResult
 * the parsed body on success, the HTTP status on an error reply, or null when the call itself
 * fails.
 */
package com.zalratra.bnc.webservice.aws;

import androidx.annotation.NonNull;

import com.zalratra.bnc.entities.BNCSchool;
import com.zalratra.bnc.util.UtilsKt;
import com.zalratra.bnc.webservice.base.AwsService;
import com.zalratra.bnc.webservice.base.ServiceResult;
import com.zalratra.bnc.webservice.interfaces.SchoolService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class SchoolServiceAws extends AwsService<SchoolServiceAws.ServiceApi> implements SchoolService {

    /**
     * Eagerly created single instance; the private constructor keeps other code from making more.
     */
    private static final SchoolServiceAws INSTANCE = new SchoolServiceAws();

    private SchoolServiceAws() {
        super(ServiceApi.class);
    }

    public static SchoolServiceAws getInstance() {
        return INSTANCE;
    }

    @Override
    public void getSchools(final ServiceResult<List<BNCSchool>> serviceResult) {
        final ServiceApi api = getService();
        final long start = System.currentTimeMillis();

        getService().getSchools().enqueue(new Callback<List<BNCSchool>>() {
            @Override
            public void onResponse(@NonNull Call<List<BNCSchool>> call, @NonNull Response<List<BNCSchool>> response) {
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, start, null);
                    serviceResult.onSuccess(response.body());
                } else {
                    // The error body is turned into a message by UtilsKt.getErrorMessage only for
                    // the log; the caller sees just the status code.
                    String errorMessage = UtilsKt.getErrorMessage(response.errorBody());
                    int statusCode = response.code();
                    getWebClient().logFailure(start, call.request(), response, new RuntimeException(errorMessage), null);
                    serviceResult.onFailure(statusCode);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<BNCSchool>> call, @NonNull Throwable throwable) {
                getWebClient().logFailure(start, call.request(), null, throwable, null);
                serviceResult.onFailure(null);
            }
        });
    }

    @Override
    public void getSchoolByNumber(String s, ServiceResult<BNCSchool> serviceResult) {

    }

    @Override
    public void getSchool(String schoolId, final ServiceResult<BNCSchool> serviceResult) {
        final ServiceApi api = getService();
        final long start = System.currentTimeMillis();
        // Never filled, so the logger receives an empty map for this call; the school id appears
        // only in the request path.
        final Map<String, Object> params = new HashMap<>();

        getService().getSchool(schoolId).enqueue(new Callback<BNCSchool>() {
            @Override
            public void onResponse(@NonNull Call<BNCSchool> call, @NonNull Response<BNCSchool> response) {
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
            public void onFailure(@NonNull Call<BNCSchool> call, @NonNull Throwable throwable) {
                getWebClient().logFailure(start, call.request(), null, throwable, params);
                serviceResult.onFailure(null);
            }
        });
    }

    public interface ServiceApi {
        /**
         * Asks only for title, titleShort, schoolNumber, location and theme, sorted by titleShort
         * ascending, with a limit of 9999 in one request; no page parameter is sent.
         */
        @GET("schools?fields=title,titleShort,schoolNumber,location,theme&limit=9999&sort=titleShort&sortDir=asc")
        Call<List<BNCSchool>> getSchools();

        /**
         * The id is substituted into the path, URL-encoded by Retrofit.
         */
        @GET("schools/{id}")
        Call<BNCSchool> getSchool(@Path("id") String schoolId);
    }
}
