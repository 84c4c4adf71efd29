/*
 * Asks the backend, by POST to isbn-capture, for a product details URL for a book ISBN and school,
 * and hands that URL back asynchronously. The request is queued on the ServiceApi proxy from the
 * base class. Every outcome is logged through the web client and then reported to the
 * ServiceResult: the URL on success, the HTTP status on an error reply, and null when the call
 * itself fails.
 */
package com.zalratra.bnc.webservice.aws;

import androidx.annotation.NonNull;

import com.zalratra.bnc.util.UtilsKt;
import com.zalratra.bnc.webservice.base.AwsService;
import com.zalratra.bnc.webservice.base.ServiceResult;
import com.zalratra.bnc.webservice.interfaces.ProductService;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class ProductServiceAws extends AwsService<ProductServiceAws.ServiceApi> implements ProductService {

    private static final ProductServiceAws INSTANCE = new ProductServiceAws();

    private ProductServiceAws() {
        super(ServiceApi.class);
    }

    public static ProductServiceAws getInstance() {
        return INSTANCE;
    }

    @Override
    public void getProductDetailsURL(String authorizationToken, String deviceId, String isbn, String schoolId, String errorTag, boolean scanned, final ServiceResult<String> serviceResult) {
        final long start = System.currentTimeMillis();

        // Only isbn, school and scanned form the JSON body; the authorization token, device id and
        // error tag are not sent by this method.
        final Map<String, Object> params = new HashMap<>();
        params.put("isbn", isbn);
        params.put("school", schoolId);
        params.put("scanned", scanned);

        getService().getProductDetailsURL(params).enqueue(new Callback<UrlResponse>() {
            @Override
            public void onResponse(@NonNull Call<UrlResponse> call, @NonNull Response<UrlResponse> response) {
                if (response.isSuccessful()) {
                    getWebClient().logSuccess(response, start, params);
                    serviceResult.onSuccess(response.body().url);
                } else {
                    String errorMessage = UtilsKt.getErrorMessage(response.errorBody());
                    int statusCode = response.code();
                    getWebClient().logFailure(start, call.request(), response, new RuntimeException(errorMessage), params);
                    // A non-2xx reply passes its status code, for example 404, so callers can tell
                    // it apart from a failed call, which passes null.
                    serviceResult.onFailure(statusCode);
                }
            }

            @Override
            public void onFailure(@NonNull Call<UrlResponse> call, @NonNull Throwable throwable) {
                getWebClient().logFailure(start, call.request(), null, throwable, params);
                serviceResult.onFailure(null);
            }
        });
    }

    public interface ServiceApi {
        @POST("isbn-capture")
        Call<UrlResponse> getProductDetailsURL(@Body Map<String, Object> params);
    }

    /**
     * Only the url field of the success body is read.
     */
    class UrlResponse {
        String url;
    }
}
