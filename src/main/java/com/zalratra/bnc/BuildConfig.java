package com.zalratra.bnc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalratra.bnc.santaclara";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "santaclara";
  public static final int VERSION_CODE = 60002000;
  public static final String VERSION_NAME = "6.0.2.0";
  public static final String API_AUTHORITY = "api-apps.storefront.example";
  public static final String AIRSHIP_APP_KEY = "YOUR_AIRSHIP_APP_KEY";
  public static final String AIRSHIP_APP_SECRET = "YOUR_AIRSHIP_APP_SECRET";
  public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
  public static final boolean REWARDS_ENABLED = true;
  public static final String GOOGLE_ANALYTICS_TRACKING_ID = "YOUR_GOOGLE_ANALYTICS_TRACKING_ID";
  public static final String PRIVACY_POLICY_URL = "https://www.storefront.example/privacy-policy/?app_mobile";
  public static final String TERMS_OF_SERVICE_URL = "https://www.storefront.example/terms-of-use/?app_mobile";
  public static final String LOGIN_HELP_URL = "https://www.storehelp.example/faq.html#credsProblem";
  public static final String SCHOOL_HELP_URL = "https://www.storehelp.example/faq.html#schoolSearch";
  public static final String SCHOOL_NUMBER = "338";
  public static final String STORE_NAME = "Lakeside Academy Shop";
  public static final String STORE_FALLBACK_URL = "https://www.storefront.example/campus-stores";
  public static final String ONETRUST_CDN_LOCATION = "cdn.cookielaw.org";
  public static final String ONETRUST_MOBILE_APP_ID = "YOUR_ONETRUST_MOBILE_APP_ID";
  public static final String ONETRUST_JSURL = "https://cdn.cookielaw.org/scripttemplates/otSDKStub.js";
}
