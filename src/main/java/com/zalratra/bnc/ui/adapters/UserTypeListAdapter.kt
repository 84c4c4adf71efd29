/*
 * Shows every UserType constant as a selectable tile in a RecyclerView and tracks which one is
 * selected. The adapter owns the array of values and the `selected` field. Each ViewHolder reads
 * `selected` in bind to choose the overlay and text colors. Its click handler writes `selected`,
 * reports it to the OnItemTouchedListener, then redraws every row. The companion maps both the
 * app's UserType and the API's type.UserType to the same background drawables.
 */
package com.zalratra.bnc.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvotix.user.UserType
import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.UserTypeListItemBinding

class UserTypeListAdapter(
        private val context: Context,
        private val themeHelper: ThemeHelper,
        private val itemTouchListener: OnItemTouchedListener
    ) : RecyclerView.Adapter<UserTypeListAdapter.ViewHolder>() {

    /**
     * Rows follow enum declaration order, so an adapter position indexes straight into this array,
     * both in onBindViewHolder and in the click handler.
     */
    private val userTypes = UserType.values()
    /**
     * Null until a row is tapped or the owner assigns it. Assigning it from outside does not
     * redraw any rows, so the caller must also notify the adapter.
     */
    var selected: UserType? = null

    interface OnItemTouchedListener {
        fun onItemTouched(userType: UserType)
    }

    companion object
    {
        // Any constant without a case of its own, such as other, falls back to the white
        // background.
        fun getUserTypeImageResource(userType: UserType): Int {

            return when(userType) {
                UserType.student -> R.drawable.student_background
                UserType.parent -> R.drawable.parent_background
                UserType.alumni -> R.drawable.alumni_background
                UserType.faculty -> R.drawable.faculty_background
                UserType.athletics_fan -> R.drawable.athletics_fan_background
                else -> R.drawable.white_background
            }
        }

        // Same mapping for the API's user type
        fun getUserTypeImageResource(userType: type.UserType): Int {

            return when(userType) {
                type.UserType.STUDENT -> R.drawable.student_background
                type.UserType.PARENT -> R.drawable.parent_background
                type.UserType.ALUMNI -> R.drawable.alumni_background
                type.UserType.FACULTY -> R.drawable.faculty_background
                type.UserType.ATHLETICS_FAN -> R.drawable.athletics_fan_background
                else -> R.drawable.white_background
            }
        }
    }

    inner class ViewHolder(val binding: UserTypeListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        init {
            // Cuts the item's children to the outline of the root, so they follow the shape of its
            // background.
            binding.root.clipToOutline = true
        }

        fun bind(userType: UserType) {
            binding.background.setImageResource(getUserTypeImageResource(userType))
            // The other type gets no filter over its white background. When it is not selected,
            // its text is black instead of white.
            if (userType == UserType.other) {
                binding.transparentFilter.visibility = View.GONE
            } else {
                binding.transparentFilter.visibility = View.VISIBLE
            }
            // The highlight color is set on every bind because a ViewHolder is recycled across
            // positions.
            binding.selectedBackground.setBackgroundColor(themeHelper.primaryColor)
            if (selected == userType)
            {
                binding.selectedBackground.visibility = View.VISIBLE
                binding.typeListItemType.setTextColor(themeHelper.textColor)
            } else {
                binding.selectedBackground.visibility = View.GONE

                if (userType == UserType.other) {
                    binding.typeListItemType.setTextColor(ContextCompat.getColor(context, R.color.black))
                } else {
                    binding.typeListItemType.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            }
            binding.typeListItemType.text = userType.displayValue
            binding.root.setOnClickListener {
                // The position is read at click time rather than captured in bind, because the row
                // may have moved since then. NO_POSITION means a layout is pending or the row was
                // removed, so the tap is ignored.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                selected = userTypes[position]
                itemTouchListener.onItemTouched(selected!!)
                // Rebinds all rows, so the previous tile loses its highlight and the tapped one
                // gains it.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            UserTypeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(userTypes[position])
    }

    override fun getItemCount(): Int {
        return userTypes.size
    }
}
