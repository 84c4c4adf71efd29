/*
 * Carries the fetched reward codes that the promo codes sheet lists.
 */
package com.zalratra.bnc.ui.fragments

import query.PromoCodesQuery

class PromoCodesReceivedEvent(val codes: List<PromoCodesQuery.RewardCode>)
