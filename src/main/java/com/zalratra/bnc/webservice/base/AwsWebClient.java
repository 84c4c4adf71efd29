/*
 * Builds the Retrofit instance that AwsService turns into service implementations, and offers
 * logging helpers for callers timing requests. The endpoint comes from a config picked once in the
 * constructor by build type: staging first, then dev, otherwise production. Each getRestAdapter
 * call assembles a fresh OkHttp client and Gson converter. Every request passes first through an
 * interceptor that forces a JSON Content-Type and fills in an Authorization header from Services
 * when the call set none, then through a logger that prints bodies only on staging and dev builds.
 * The log helpers take a start time from System.currentTimeMillis plus the response or failure,
 * and write one tagged map through Timber.
 */
package com.zalratra.bnc.webservice.base;

import com.zalratra.bnc.config.AWSDevWebServiceConfig;
import com.zalratra.bnc.config.AWSProductionWebServiceConfig;
import com.zalratra.bnc.config.AWSStagingWebServiceConfig;
import com.zalratra.bnc.config.WebserviceConfig;
import com.zalratra.bnc.entities.BNCEventDetails;
import com.zalratra.bnc.entities.BNCGeneralMerchandiseDetails;
import com.zalratra.bnc.entities.BNCPromotion;
import com.zalratra.bnc.entities.BNCPromotionDetails;
import com.zalratra.bnc.entities.BNCSchool;
import com.zalratra.bnc.entities.BNCTheme;
import com.zalratra.bnc.entities.User;
import com.zalratra.bnc.entities.UserPreferences;
import com.zalratra.bnc.helpers.DateHelper;
import com.zalratra.bnc.model.BNCFeedback;
import com.zalratra.bnc.model.BNCFeedbackConfig;
import com.zalratra.bnc.model.BNCFeedbackConfigProvided;
import com.zalratra.bnc.model.BNCFeedbackConfigQuestion;
import com.zalratra.bnc.model.BNCFeedbackConfigRating;
import com.zalratra.bnc.model.BNCFeedbackConfigRules;
import com.zalratra.bnc.model.BNCFeedbackConfigTrigger;
import com.zalratra.bnc.model.BNCFeedbackSubmitter;
import com.zalratra.bnc.model.Delivery;
import com.zalratra.bnc.model.Feed;
import com.zalratra.bnc.model.GmRentalItem;
import com.zalratra.bnc.model.Order;
import com.zalratra.bnc.model.RentalItem;
import com.zalratra.bnc.model.TbRentalItem;
import com.zalratra.bnc.ui.UiUtilsKt;
import com.zalratra.bnc.webservice.Services;
import com.zalratra.bnc.webservice.requestAdapter.FeedbackAdapter;
import com.zalratra.bnc.webservice.requestAdapter.FeedbackSubmitterAdapter;
import com.zalratra.bnc.webservice.requestAdapter.UserPreferencesSerializer;
import com.zalratra.bnc.webservice.requestAdapter.UserSerializer;
import com.zalratra.bnc.webservice.responseAdapter.CloudmineStatusAdapter;
import com.zalratra.bnc.webservice.responseAdapter.DeliveryAdapter;
import com.zalratra.bnc.webservice.responseAdapter.EventDetailsAdapter;
import com.zalratra.bnc.webservice.responseAdapter.FeedAdapter;
import com.zalratra.bnc.webservice.responseAdapter.FeedbackConfigAdapter;
import com.zalratra.bnc.webservice.responseAdapter.FeedbackConfigListAdapter;
import com.zalratra.bnc.webservice.responseAdapter.FeedbackConfigProvidedAdapter;
import com.zalratra.bnc.webservice.responseAdapter.FeedbackConfigQuestionAdapter;
import com.zalratra.bnc.webservice.responseAdapter.FeedbackConfigRatingAdapter;
import com.zalratra.bnc.webservice.responseAdapter.FeedbackConfigRulesAdapter;
import com.zalratra.bnc.webservice.responseAdapter.FeedbackConfigTriggerAdapter;
import com.zalratra.bnc.webservice.responseAdapter.GeneralMerchandiseDetailsAdapter;
import com.zalratra.bnc.webservice.responseAdapter.GmRentalItemAdapter;
import com.zalratra.bnc.webservice.responseAdapter.OrderAdapter;
import com.zalratra.bnc.webservice.responseAdapter.PromotionAdapter;
import com.zalratra.bnc.webservice.responseAdapter.PromotionDetailsAdapter;
import com.zalratra.bnc.webservice.responseAdapter.PromotionListAdapter;
import com.zalratra.bnc.webservice.responseAdapter.RefreshSessionResponseAdapter;
import com.zalratra.bnc.webservice.responseAdapter.RentalItemAdapter;
import com.zalratra.bnc.webservice.responseAdapter.SchoolAdapter;
import com.zalratra.bnc.webservice.responseAdapter.SchoolListAdapter;
import com.zalratra.bnc.webservice.responseAdapter.TbRentalItemAdapter;
import com.zalratra.bnc.webservice.responseAdapter.ThemeAdapter;
import com.zalratra.bnc.webservice.responseAdapter.TransactionListAdapter;
import com.zalratra.bnc.webservice.responseAdapter.UserAdapter;
import com.zalratra.bnc.webservice.responseAdapter.UserLoginResponseAdapter;
import com.zalratra.bnc.webservice.responseAdapter.UserPreferencesAdapter;
import com.zalratra.bnc.webservice.responses.CloudmineStatus;
import com.zalratra.bnc.webservice.responses.RefreshSessionResponse;
import com.zalratra.bnc.webservice.responses.UserLoginResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class AwsWebClient {

    /**
     * Static, so the provider given to setAuthProvider is shared by every AwsWebClient; it stays
     * null until something sets it.
     */
    private static AuthorizationProvider authorizationProvider = null;

    /**
     * Set once in the constructor; getRestAdapter reads its endpoint as the Retrofit base URL.
     */
    private WebserviceConfig config;

    public AwsWebClient() {
        // Staging is tested before dev, so a build that reports both gets the staging config, and
        // a build that reports neither falls through to production.
        if (UiUtilsKt.isStagingBuild()) {
            config = new AWSStagingWebServiceConfig();
        } else if (UiUtilsKt.isDevBuild()) {
            config = new AWSDevWebServiceConfig();
        } else {
            config = new AWSProductionWebServiceConfig();
        }
    }

    private static AuthorizationProvider getAuthProvider() {
        return authorizationProvider;
    }

    /**
     * Replaces the provider for all instances at once, because the field is static.
     */
    public static void setAuthProvider(AuthorizationProvider provider) {
        authorizationProvider = provider;
    }


    /**
     * Not cached: each call makes a new OkHttpClient, Gson and Retrofit, so callers such as
     * AwsService keep the result rather than calling this per request.
     */
    Retrofit getRestAdapter() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Connect, read and write each time out after 30 seconds, so a stalled call fails with an
        // exception instead of waiting indefinitely.
        httpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);

        // Added before the logging interceptor, so OkHttp runs it first and the logged request
        // already carries the headers set here.
        httpClientBuilder.addInterceptor(chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();
            // header() replaces any Content-Type already present, so every request goes out
            // declared as JSON; the method and body are carried over unchanged.
            requestBuilder
                    .header("Content-Type", "application/json")
                    .method(original.method(), original.body());

            // An Authorization header set on the call itself wins; only requests without one get
            // the value from Services, which is looked up on every request, so each request gets
            // whatever Services returns at that moment.
            if (chain.request().header("Authorization") == null) {
                requestBuilder
                        .header("Authorization", Services.INSTANCE.authorizationHeader());
            }

            Request request = requestBuilder.build();
            // Hands the rebuilt request to the next interceptor in the chain and returns its
            // response unchanged.
            return chain.proceed(request);
        });

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Staging and dev builds log full request and response bodies; production builds log
        // nothing at all.
        httpLoggingInterceptor.setLevel(UiUtilsKt.isStagingBuild() || UiUtilsKt.isDevBuild()
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        // keep the auth token out of the request logs
        httpLoggingInterceptor.redactHeader("Authorization");
        // Added after the header interceptor, so it sees the final headers, with Authorization
        // redacted.
        httpClientBuilder.addInterceptor(httpLoggingInterceptor);

        // TypeToken keeps the List element type that List.class would lose to erasure, so each
        // list adapter below applies only to its exact list type, such as List of BNCSchool.
        Type schoolsType = new TypeToken<List<BNCSchool>>(){}.getType();
        Type feedbackConfigsType = new TypeToken<List<BNCFeedbackConfig>>(){}.getType();
        Type promotionsType = new TypeToken<List<BNCPromotion>>(){}.getType();
        // In the builder below, serializeNulls writes null fields as JSON null instead of dropping
        // them, and pretty printing indents every body the converter sends; the Date adapters
        // registered there take precedence over the setDateFormat pattern.
        Type feedsType = new TypeToken<List<Feed>>(){}.getType();

        // Gson keeps the last adapter registered for a given type, so where a type appears twice,
        // the later line is the one in effect. Dates are written and read in UTC, as their 'Z'
        // says, through DateHelper.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) ->
                        new JsonPrimitive(DateHelper.iso8601StringForDate(date)))
                .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) ->
                        DateHelper.parseServerDate(json.getAsString()))
                .setPrettyPrinting()
                .registerTypeAdapter(BNCTheme.class, new ThemeAdapter())
                .registerTypeAdapter(BNCSchool.class, new SchoolAdapter())
                .registerTypeAdapter(schoolsType, new SchoolListAdapter())
                .registerTypeAdapter(feedbackConfigsType, new FeedbackConfigListAdapter())
                .registerTypeAdapter(BNCFeedbackConfig.class, new FeedbackConfigAdapter())
                .registerTypeAdapter(BNCFeedback.class, new FeedbackAdapter())
                .registerTypeAdapter(BNCFeedbackSubmitter.class, new FeedbackSubmitterAdapter())
                .registerTypeAdapter(promotionsType, new PromotionListAdapter())
                .registerTypeAdapter(BNCPromotion.class, new PromotionAdapter())
                .registerTypeAdapter(BNCPromotionDetails.class, new PromotionDetailsAdapter())
                .registerTypeAdapter(BNCEventDetails.class, new EventDetailsAdapter())
                .registerTypeAdapter(BNCGeneralMerchandiseDetails.class, new GeneralMerchandiseDetailsAdapter())
                .registerTypeAdapter(BNCFeedbackConfigQuestion.class, new FeedbackConfigQuestionAdapter())
                .registerTypeAdapter(BNCFeedbackConfigRating.class, new FeedbackConfigRatingAdapter())
                .registerTypeAdapter(BNCFeedbackConfigProvided.class, new FeedbackConfigProvidedAdapter())
                .registerTypeAdapter(BNCFeedbackConfigRules.class, new FeedbackConfigRulesAdapter())
                .registerTypeAdapter(BNCFeedbackConfigTrigger.class, new FeedbackConfigTriggerAdapter())
                .registerTypeAdapter(Feed.class, new FeedAdapter())
                .registerTypeAdapter(Order.class, new OrderAdapter())
                .registerTypeAdapter(Delivery.class, new DeliveryAdapter())
                .registerTypeAdapter(RentalItem.class, new RentalItemAdapter())
                .registerTypeAdapter(GmRentalItem.class, new GmRentalItemAdapter())
                .registerTypeAdapter(TbRentalItem.class, new TbRentalItemAdapter())
                .registerTypeAdapter(feedsType, new TransactionListAdapter())
                .registerTypeAdapter(Feed.class, new FeedAdapter())
                .registerTypeAdapter(Order.class, new OrderAdapter())
                .registerTypeAdapter(Delivery.class, new DeliveryAdapter())
                .registerTypeAdapter(RentalItem.class, new RentalItemAdapter())
                .registerTypeAdapter(GmRentalItem.class, new GmRentalItemAdapter())
                .registerTypeAdapter(TbRentalItem.class, new TbRentalItemAdapter())
                .registerTypeAdapter(UserLoginResponse.class, new UserLoginResponseAdapter())
                .registerTypeAdapter(User.class, new UserAdapter())
                .registerTypeAdapter(User.class, new UserSerializer())
                .registerTypeAdapter(UserPreferences.class, new UserPreferencesSerializer())
                .registerTypeAdapter(UserPreferences.class, new UserPreferencesAdapter())
                .registerTypeAdapter(CloudmineStatus.class, new CloudmineStatusAdapter())
                .registerTypeAdapter(RefreshSessionResponse.class, new RefreshSessionResponseAdapter())
                .create();

        // Service paths resolve against config.getEndpoint(), and Retrofit rejects a base URL that
        // does not end in a slash; the Gson converter both writes request bodies and reads
        // responses.
        return new Retrofit.Builder()
                .baseUrl(config.getEndpoint())
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Elapsed time is now minus startTime, so callers pass a System.currentTimeMillis value taken
     * before the request; for example, a start of 1000 and a now of 1250 log MILLIS 250.
     */
    public void logSuccess(Response response, long startTime, Map<String, ?> params) {
        long millis = System.currentTimeMillis() - startTime;
        HashMap<String, String> logMap = new HashMap<>();
        // Reads the URL from the request that actually produced the response, as held by the raw
        // OkHttp response.
        logMap.put("URL", response.raw().request().url().toString());
        logMap.put("MILLIS", Long.toString(millis));

        // PARAMS is the map's toString, so each value appears as its own toString prints it; a
        // null map leaves the key out.
        if (params != null) {
            logMap.put("PARAMS", params.toString());
        }

        // Only the first request-id header is logged, and the key is left out when the response
        // has none.
        String requestId = getResponseHeader(response, "request-id");
        if (requestId != null) {
            logMap.put("REQUEST-ID", requestId);
        }

        // Logged at debug level under API_TRACE; since this is a HashMap, the keys print in no
        // fixed order.
        Timber.d("API_TRACE: %s", logMap);
    }

    /**
     * Counterpart of logSuccess for failed calls: request and response may each be null, which
     * drops URL or REQUEST-ID respectively, but t is read directly and must be given.
     */
    public void logFailure(long startTime, Request request, Response response, Throwable t, Map<String, ?> params) {
        long millis = System.currentTimeMillis() - startTime;
        HashMap<String, String> logMap = new HashMap<>();
        if (request != null) {
            logMap.put("URL", request.url().toString());
        }
        logMap.put("MILLIS", Long.toString(millis));
        // getMessage can return null, in which case ERROR maps to null in the logged map.
        logMap.put("ERROR", t.getMessage());

        if (params != null) {
            logMap.put("PARAMS", params.toString());
        }

        String requestId = getResponseHeader(response, "request-id");
        if (requestId != null) {
            logMap.put("REQUEST-ID", requestId);
        }

        // Logged at error level under API_ERROR, with the same elapsed-time rule as logSuccess.
        Timber.e("API_ERROR: %s", logMap.toString());
    }

    /**
     * Meant for an unsuccessful Retrofit response, whose errorBody holds the server's error text;
     * if reading it fails, the status stands in, so a 404 yields "HTTP 404".
     */
    public String getResponseErrorBody(Response response) {
        String errorMessage = "";
        try {
            // string() reads the whole body into memory and closes it, so the error body can be
            // read this way only once.
            errorMessage = response.errorBody().string();
        } catch (IOException e) {
            errorMessage = "HTTP " + response.code();
        }

        return errorMessage;
    }

    /**
     * A null response yields null, so logFailure can pass one for a call that never got a reply.
     */
    private String getResponseHeader(Response response, String headerName) {
        if (response == null)
            return null;

        // Header names match case-insensitively; when several headers share the name only the
        // first is returned, and when none are present the result is null.
        List<String> headers = response.headers().values(headerName);
        return (headers == null || headers.size() <= 0) ? null : headers.get(0);
    }
}
