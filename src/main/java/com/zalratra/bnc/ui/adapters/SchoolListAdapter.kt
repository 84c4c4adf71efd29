/*
 * Shows a list of schools with their names and optional logos, and lets one school be marked as
 * selected. The adapter keeps its own copy of the schools, which grows through addSchools and is
 * emptied by clear. Tapping a row stores that school's number in selected, rebinds every row so
 * the highlight follows the match, then reports the school to the optional listener.
 */
package com.zalratra.bnc.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.RowSchoolBinding
import com.zalratra.bnc.school.School

class SchoolListAdapter(
    schools: List<School> = arrayListOf(),
    private val itemTouchListener: OnItemTouchedListener?
) : RecyclerView.Adapter<SchoolListAdapter.SchoolViewHolder>() {

    private val listData: MutableList<School> = mutableListOf()
    private var searchText: String? = null
    /**
     * Rows are matched against this value by schoolNumber in bind.
     */
    var selected: String? = null

    fun search(text: String?) {
        searchText = text
    }

    /**
     * This block runs after listData's initializer because it comes later in the class body.
     * Moving it above that declaration would touch an uninitialized list.
     */
    init {
        listData.addAll(schools)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolViewHolder {
        val binding = RowSchoolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SchoolViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SchoolViewHolder, position: Int) {
        holder.bind(listData[position])
        holder.binding.root.setOnClickListener {
            val school = listData[position]
            selected = school.schoolNumber
            // A full refresh is used so that the previously selected row, wherever it is, is also
            // redrawn without its highlight.
            notifyDataSetChanged()
            itemTouchListener?.onItemTouched(school)
        }
    }

    override fun getItemCount(): Int = listData.size

    interface OnItemTouchedListener {
        fun onItemTouched(school: School)
    }

    fun addSchools(schools: List<School>) {
        val startIndex = listData.size
        listData.addAll(schools)
        // New items are appended, so the inserted range starts at the old size. For example, 10
        // existing schools plus 5 new ones notify positions 10 to 14.
        notifyItemRangeInserted(startIndex, schools.size)
    }

    fun clear() {
        listData.clear()
        notifyDataSetChanged()
    }

    inner class SchoolViewHolder(val binding: RowSchoolBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(school: School) {
            val context = binding.root.context

            binding.name.text = school.title

            // Both branches set the background, the mark and the elevation because holders are
            // recycled and may still carry the other state from an earlier row.
            if (selected == school.schoolNumber) {
                binding.root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.grey_4))
                binding.selectedMark.visibility = View.VISIBLE
                binding.root.cardElevation = 0f
            } else {
                binding.root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
                binding.selectedMark.visibility = View.GONE
                binding.root.cardElevation = 10f
            }

            when {
                // A null or empty URL hides the logo. Otherwise Glide loads it with rounded
                // corners, and the view is made visible again in case a recycled row had hidden
                // it.
                school.themeV2?.logoUrl.isNullOrEmpty() -> binding.logo.visibility = View.GONE
                else -> {
                    Glide.with(context)
                        .load(school.themeV2?.logoUrl)
                        .transform(RoundedCorners(20), CenterInside())
                        .into(binding.logo)
                    binding.logo.visibility = View.VISIBLE
                }
            }
        }
    }
}
