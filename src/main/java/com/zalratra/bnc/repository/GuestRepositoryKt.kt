/*
 * Holds the cache key under which GuestRepository stores the guest.
 */
package com.zalratra.bnc.repository

const val GUEST_CACHE = "GuestUser"
