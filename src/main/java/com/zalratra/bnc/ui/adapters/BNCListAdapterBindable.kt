/*
 * Describes a list entry by a resource id, a name and display text.
 */
package com.zalratra.bnc.ui.adapters

interface BNCListAdapterBindable {
    val resId: Int
    val name: String
    val displayValue: String
}
