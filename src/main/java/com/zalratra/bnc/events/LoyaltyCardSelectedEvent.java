/*
 * Event holding a single LoyaltyCardType, set once in the constructor and read through
 * getCardType; it has no setter.
 */
package com.zalratra.bnc.events;

import com.zalratra.bnc.loyalty.LoyaltyCardType;

public class LoyaltyCardSelectedEvent {
    private LoyaltyCardType cardType;

    public LoyaltyCardSelectedEvent(LoyaltyCardType cardType) {
        this.cardType = cardType;
    }

    public LoyaltyCardType getCardType() {
        return cardType;
    }
}
