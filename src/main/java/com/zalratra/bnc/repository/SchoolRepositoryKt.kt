/*
 * Cache key names; SCHOOL_CACHE keys the school that SchoolRepository stores.
 */
package com.zalratra.bnc.repository

const val SCHOOLS_CACHE = "Schools"

const val SCHOOL_CACHE = "School"
