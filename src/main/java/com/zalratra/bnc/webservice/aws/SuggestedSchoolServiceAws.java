/*
 * Submits a user's school suggestion to the suggested-schools endpoint and reports only whether
 * the POST succeeded. The method builds a JSON body from the name, device, place id, optional
 * requester and a nested location. It queues the call on the base class's ServiceApi proxy, logs
 * the outcome with the start time and body, and then calls the ServiceResult.
 */
package com.zalratra.bnc.webservice.aws;

import androidx.annotation.NonNull;

import com.zalratra.bnc.util.UtilsKt;
import com.zalratra.bnc.webservice.base.AwsService;
import com.zalratra.bnc.webservice.base.ServiceResult;
import com.zalratra.bnc.webservice.interfaces.SuggestedSchoolService;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class SuggestedSchoolServiceAws extends AwsService<SuggestedSchoolServiceAws.ServiceApi> implements SuggestedSchoolService {

    private static final SuggestedSchoolServiceAws INSTANCE = new SuggestedSchoolServiceAws();

    private SuggestedSchoolServiceAws() {
        super(ServiceApi.class);
    }

    public static SuggestedSchoolServiceAws getInstance() {
        return INSTANCE;
    }

    @Override
    public void submitSchool(String title, String deviceId, String placeId, double longitude, double latitude, String requester, final ServiceResult<Boolean> serviceResult) {
        final ServiceApi api = getService();
        final long start = System.currentTimeMillis();

        final Map<String, Object> params = new HashMap<>();
        params.put("name", title);
        params.put("deviceId", deviceId);
        params.put("placeId", placeId);
        // A null requester leaves the key out of the body entirely rather than sending it as null.
        if (requester != null) {
            params.put("requester", requester);
        }

        // Coordinates go in a nested object, so the body has the form {"name":..., "deviceId":...,
        // "placeId":..., "location":{"longitude":...,"latitude":...}}.
        final Map<String, Double> location = new HashMap<>();
        location.put("longitude", longitude);
        location.put("latitude", latitude);
        params.put("location", location);

        getService().submitSchool(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, start, params);
                    // The JsonObject reply is ignored; any 2xx status yields true, while failures
                    // never yield false but go to onFailure instead.
                    serviceResult.onSuccess(true);
                } else {
                    String errorMessage = UtilsKt.getErrorMessage(response.errorBody());
                    int statusCode = response.code();
                    getWebClient().logFailure(start, call.request(), response, new RuntimeException(errorMessage), params);
                    serviceResult.onFailure(statusCode);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable throwable) {
                getWebClient().logFailure(start, call.request(), null, throwable, params);
                // A failed call has no status, so null is passed.
                serviceResult.onFailure(null);
            }
        });
    }

    public interface ServiceApi {
        @POST("suggested-schools")
        Call<JsonObject> submitSchool(@Body Map<String, Object> params);
    }
}
