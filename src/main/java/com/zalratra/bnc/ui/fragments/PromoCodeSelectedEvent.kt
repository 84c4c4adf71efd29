/*
 * Carries a selected promo code string to whatever handles this event.
 */
package com.zalratra.bnc.ui.fragments

class PromoCodeSelectedEvent(val promoCode: String)
