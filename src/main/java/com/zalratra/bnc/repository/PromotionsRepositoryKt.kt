/*
 * Holds the cache key name set aside for promotions data.
 */
package com.zalratra.bnc.repository

const val PROMOTIONS_CACHE = "Promotions"
