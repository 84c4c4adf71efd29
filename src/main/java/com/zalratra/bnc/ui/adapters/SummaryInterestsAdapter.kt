/*
 * Shows a fixed list of interest strings as non-interactive cards colored by the theme, with each
 * string passed through capitalizeString.
 */
package com.zalratra.bnc.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.SummarySportItemBinding
import com.zalratra.bnc.ui.capitalizeString

//TODO: Think how to merge the adapters, they have the same implementation but working with different data type
class SummaryInterestsAdapter(
    private val interests: List<String>,
    private val themeHelper: ThemeHelper
) : RecyclerView.Adapter<SummaryInterestsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding =
            SummarySportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the position is passed in; the holder reads the string from interests itself.
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return interests.size
    }

    inner class ViewHolder(val binding: SummarySportItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.sport.setTextColor(themeHelper.textColor)
            // setOnClickListener makes a view clickable again, so clickability is turned off only
            // after the listener is cleared. In the reverse order the card would stay clickable.
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false; //DISABLE CLICK
            binding.root.isFocusable = false //DISABLE FOCUS
            val item = interests[position]
            binding.root.setCardBackgroundColor(themeHelper.primaryColor)
            binding.sport.text = capitalizeString(item)
        }
    }
}
