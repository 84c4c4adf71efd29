/*
 * Payload-free signal that the promo codes sheet handles by dismissing itself.
 */
package com.zalratra.bnc.ui.fragments

class PromoCodesFailedEvent
