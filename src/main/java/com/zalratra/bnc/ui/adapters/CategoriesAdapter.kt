/*
 * Multi-select list of Category values; each row's icon and label come from the Category extension
 * helpers, and toggling and colouring are inherited.
 */
package com.zalratra.bnc.ui.adapters

import com.zalratra.bnc.util.getDisplayName
import com.zalratra.bnc.util.getIconResource
import type.Category

/**
 * Rows keep the order of the given array.
 */
class CategoriesAdapter(items: Array<Category>,
                        schoolColor: String,
                        onItemClickListener: (Category, Boolean) -> Unit) : BNCMultiSelectListAdapter<Category>(items, schoolColor, onItemClickListener) {

        override fun getItemResource(item: Category): Int {
                return item.getIconResource()
        }

        override fun getItemName(item: Category): String {
                return item.getDisplayName()
        }
}
