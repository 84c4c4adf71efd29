/*
 * Looks up how many preferences match a brand or category in a PreferenceCountQuery result.
 */
package com.zalratra.bnc.ui.adapters

import com.cyvotix.user.Brand
import com.cyvotix.user.Category
import com.zalratra.bnc.util.getTypeEquivalent
import query.PreferenceCountQuery

/**
 * Returns the count of the first entry whose name equals the item's type equivalent, or 0 when
 * that count is null; a missing list, no match or any other item type also gives 0.
 */
fun PreferenceCountQuery.Data.getCountForPreference(item: Any): Int {
        if (item is Brand) {
                preferenceCount().brandsCounts()?.forEach {
                        if (it.name() == item.getTypeEquivalent()) {
                                return it.count() ?: 0
                        }
                }
        } else if (item is Category) {
                preferenceCount().categoriesCounts()?.forEach {
                        if (it.name() == item.getTypeEquivalent()) {
                                return it.count() ?: 0
                        }
                }
        }

        return 0
}
