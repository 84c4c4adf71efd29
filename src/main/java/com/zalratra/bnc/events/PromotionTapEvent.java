/*
 * Event carrying one Promotion, held in a final field and exposed only through getPromotion.
 */
package com.zalratra.bnc.events;

import com.zalratra.bnc.promotions.Promotion;

public class PromotionTapEvent {
    private final Promotion promotion;

    public PromotionTapEvent(Promotion promotion) {
        this.promotion = promotion;
    }

    public Promotion getPromotion() {
        return promotion;
    }
}
