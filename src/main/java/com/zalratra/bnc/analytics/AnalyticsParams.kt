/*
 * Lists the event parameter names, each carrying in key the exact string that trackEvent writes as
 * a Bundle key.
 */
package com.zalratra.bnc.analytics

enum class AnalyticsParams(val key: String) {
    Label("bnc_label"),
    Category("bnc_category"),
    ISBN("bnc_isbn"),
    Promotion("bnc_promotion"),
    /**
     * PromotionName and CMSName differ only by the bnc_ prefix, so both can sit in one bundle as
     * separate entries.
     */
    PromotionName("bnc_promotion_name"),
    CMSName("promotion_name"),
    ArrivalType("Curbside_arrival_type"),
    LoyaltyScanType("loyalty_scan_type"),
    LoyaltyScanCupsNumber("loyalty_scan_cups_number"),
    PromoDescription("promo_description"),
    PromoCampaign("promo_campaign"),
    PromoSection("promo_section"),
    PromoUsersType("promo_users_type"),
}
