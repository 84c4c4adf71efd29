/*
 * Declares an empty marker class whose meaning lies only in its type.
 */
package com.zalratra.bnc.ui.promotions

class ShowCurbsidePickupEvent
