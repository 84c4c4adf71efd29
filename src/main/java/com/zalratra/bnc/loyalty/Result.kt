/*
 * Generic wrapper that holds a list of items of type T under the results field.
 */
package com.zalratra.bnc.loyalty

data class Result<T>(val results: List<T>)
