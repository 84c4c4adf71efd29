package com.zalratra.bnc.repository

/**
 * Cache key for the stored subscriber; changing it orphans entries already cached.
 */
const val SUBSCRIBER_CACHE = "Subscriber"
const val AUTH_CACHE = "AuthenticationValid"
