/*
 * Plugs Sport values into the shared multi-select list adapter, supplying each item's name and
 * icon through the getDisplayName and getIconResource extensions.
 */
package com.zalratra.bnc.ui.adapters

import com.zalratra.bnc.util.getDisplayName
import com.zalratra.bnc.util.getIconResource
import type.Sport

class SportsAdapter(
    items: Array<Sport>,
    schoolColor: String,
    onItemClickListener: (sport: Sport, isSelected: Boolean) -> Unit
) : BNCMultiSelectListAdapter<Sport>(items, schoolColor, onItemClickListener) {
    override fun getItemName(item: Sport): String = item.getDisplayName()
    override fun getItemResource(item: Sport): Int = item.getIconResource()
}
