/*
 * Shows a fixed list of five class-year rows followed by one "Other" row and lets the user pick
 * one. Each row's year is the stored top year minus the row position, and the same formula turns a
 * tapped position back into the chosen year. A tap reports either the year or the "Other" choice
 * to the optional listener, keeps the year in the selection, and rebinds every row so only the
 * matching row is drawn as selected.
 */
package com.zalratra.bnc.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvotix.user.UserType
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.ItemClassYearBinding

class ClassYearListAdapter(
    firstYear: Int,
    private val schoolColor: String,
    private val itemTouchListener: OnItemTouchedListener?,
    userType: UserType
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Non-alumni lists start at the latest class year of the range and count down
    private var firstYear: Int = when (userType) {
        // Alumni keep the given year as the top row. For other users, 2024 becomes 2028, so the
        // rows read 2028 down to 2024.
        UserType.alumni -> firstYear
        else -> firstYear + 5 - 1
    }
    /**
     * Holds the year from the last year tap, or null before any tap. Tapping "Other" leaves it
     * unchanged.
     */
    private var selected: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GraduationYearViewHolder(
            ItemClassYearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as GraduationYearViewHolder
        holder.itemView.setOnClickListener {
            val adapterPosition = holder.adapterPosition
            // With no listener, taps neither report anything nor change the selection.
            itemTouchListener?.let {
                // Index YEAR_COUNT is the extra last row, which is the "Other" entry rather than a
                // year.
                if (adapterPosition == YEAR_COUNT) {
                    itemTouchListener.onOtherTouched()
                } else {
                    // The position is read when the tap happens, not captured at bind time, so the
                    // year matches where the row is now.
                    selected = firstYear - adapterPosition
                    itemTouchListener.onYearItemTouched(selected!!)
                }
                // Rebinding all rows removes the highlight from the previously selected row as
                // well as adding it to the new one.
                notifyDataSetChanged()
            }
        }
        holder.bind(position)
    }

    override fun getItemCount() = YEAR_COUNT + 1

    interface OnItemTouchedListener {
        fun onYearItemTouched(year: Int)
        fun onOtherTouched()
    }

    inner class GraduationYearViewHolder(val binding: ItemClassYearBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val year = firstYear - position
            // A row is drawn as selected only when its computed year equals the stored selection.
            // Every other row is reset to the plain look, because recycled views may still carry
            // the selected styling.
            if (selected == null || selected != year) {
                binding.background.setBackgroundResource(R.drawable.class_year_background)
                binding.selectedMark.visibility = View.GONE
                binding.root.cardElevation = 10f
            } else {
                binding.background.setBackgroundResource(R.drawable.class_year_selected_background)
                binding.selectedMark.visibility = View.VISIBLE
                binding.root.cardElevation = 0f
            }

            // The "Other" row gets a fixed label instead of its computed year.
            if (position == YEAR_COUNT) {
                binding.year.text = binding.year.resources.getString(R.string.other)
            } else {
                binding.year.text = year.toString()
            }
        }
    }

    companion object {
        private const val YEAR_COUNT = 5
    }
}
