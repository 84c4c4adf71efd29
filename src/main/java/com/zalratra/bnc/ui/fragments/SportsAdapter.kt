/*
 * Supplies the multi-select list base adapter with a label and icon for each Sport.
 */
package com.zalratra.bnc.ui.fragments

import com.cyvotix.user.Sport
import com.zalratra.bnc.R
import com.zalratra.bnc.ui.adapters.BNCMultiSelectListAdapter

class SportsAdapter(
    items: Array<Sport>,
    schoolColor: String,
    onItemClickListener: (Sport, Boolean) -> Unit
) : BNCMultiSelectListAdapter<Sport>(items, schoolColor, onItemClickListener) {

    /**
     * The sport's displayValue becomes its label.
     */
    override fun getItemName(item: Sport): String = item.displayValue

    /**
     * This when has no else branch, so as an expression it compiles only while it covers every
     * Sport constant.
     */
    override fun getItemResource(item: Sport) = when (item) {
        Sport.FOOTBALL -> R.drawable.football
        Sport.BASKETBALL -> R.drawable.basketball
        Sport.BASEBALL -> R.drawable.baseball
        Sport.SOCCER -> R.drawable.soccer
        Sport.HOCKEY -> R.drawable.hockey
        Sport.LACROSSE -> R.drawable.lacrosse
        Sport.SWIMMING -> R.drawable.swimming_diving
        Sport.CROSS_COUNTRY -> R.drawable.cross_country
        Sport.OTHER -> R.drawable.other
    }
}
