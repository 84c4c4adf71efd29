/*
 * Serializable sets of sport, brand and category choices; legacy defaults to false.
 */
package com.zalratra.bnc.subscriber

import java.io.Serializable

import type.Brand
import type.Category
import type.Sport

data class SubscriberPreferences(
    val sports: List<Sport>,
    val brands: List<Brand>,
    val categories: List<Category>,
    val legacy: Boolean = false
) : Serializable
