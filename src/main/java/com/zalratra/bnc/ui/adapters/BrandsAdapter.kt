/*
 * Multi-select list of Brand values; each row's icon and label come from the Brand extension
 * helpers, and selection handling is inherited.
 */
package com.zalratra.bnc.ui.adapters

import com.zalratra.bnc.util.getDisplayName
import com.zalratra.bnc.util.getIconResource
import type.Brand

/**
 * Rows keep the order of the given array.
 */
class BrandsAdapter(items: Array<Brand>,
                    schoolColor: String,
                    onItemClickListener: (Brand, Boolean) -> Unit) : BNCMultiSelectListAdapter<Brand>(items, schoolColor, onItemClickListener) {

    override fun getItemResource(item: Brand): Int {
        return item.getIconResource()
    }

    override fun getItemName(item: Brand): String {
        return item.getDisplayName()
    }

}
