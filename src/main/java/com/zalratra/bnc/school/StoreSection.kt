/*
 * Describes a serializable store section that can nest child sections of its own type, forming a
 * tree.
 */
package com.zalratra.bnc.school

import java.io.Serializable

 data class StoreSection(
    val code: String,
    val description: String,
    val level: String,
    val parent: String,
    val image: String? = null,
    val icon: String? = null,
    val url: String? = null,
    val isSpirit: Boolean? = false,
    val children: List<StoreSection>? = null
): Serializable
