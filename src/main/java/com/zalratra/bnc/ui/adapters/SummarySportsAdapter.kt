/*
 * Shows a list of Sport items as theme-colored cards, each labeled with the sport's displayValue
 * passed through capitalizeString. This Sport is the com.cyvotix.user type, not the type.Sport
 * used by SportsAdapter.
 */
package com.zalratra.bnc.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvotix.user.Sport
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.SummarySportItemBinding
import com.zalratra.bnc.ui.capitalizeString

class SummarySportsAdapter(
    private val sports: List<Sport>,
    private val themeHelper: ThemeHelper
) : RecyclerView.Adapter<SummarySportsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = SummarySportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(sports[position])
    }

    override fun getItemCount(): Int {
        return sports.size
    }

    inner class ViewHolder(val binding: SummarySportItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The background and text colors are set on every bind, so recycled cards always follow
         * the current theme. Unlike the interests adapter, this one leaves clickability untouched.
         */
        fun bind(sport: Sport) {
            binding.root.setCardBackgroundColor(themeHelper.primaryColor)
            binding.sport.setTextColor(themeHelper.textColor)
            binding.sport.text = capitalizeString(sport.displayValue)
        }
    }
}
