/*
 * Shows one color swatch with a check mark for the selected state; a click flips the check locally
 * and reports layoutPosition through the callback.
 */
package com.zalratra.bnc.ui.curbside.adapter

import android.view.View
import com.zalratra.bnc.databinding.RowColorBinding
import com.zalratra.bnc.ui.getParsedColor

class ColorViewHolder(private val callbackColorClicked: (position:Int ) -> Unit, val binding: RowColorBinding) : ColorsAdapter.BaseViewHolder<String>(binding.root) {

    override fun bind(item: String, isSelected:Boolean) {
        binding.run {
            color.setCardBackgroundColor(getParsedColor(item))
            check.visibility = if(isSelected) View.VISIBLE else View.GONE
            root.setOnClickListener {
                // This toggles only the visible check; the adapter's selected index is not changed
                // here.
                check.visibility = if(check.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                callbackColorClicked(layoutPosition)
            }
        }
    }
}
