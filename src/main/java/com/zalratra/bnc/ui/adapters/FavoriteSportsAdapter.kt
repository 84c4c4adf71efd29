/*
 * Shows every Sport enum value as a picture tile and lets the user toggle any number of them as
 * favorites. The chosen sports live in the public selectedItems list, which callers can fill
 * before binding or read afterwards. Each tap adds or removes the tile's sport, schedules a redraw
 * of that tile, and then notifies the listener. Tiles use a per-sport background image from
 * getSportImageResource, and selected tiles are covered with the theme's primary color.
 */
package com.zalratra.bnc.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvotix.user.Sport
import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.UserTypeListItemBinding

class FavoriteSportsAdapter(
    private val context: Context,
    private val themeHelper: ThemeHelper,
    private val listener: OnItemTouchedListener
) : RecyclerView.Adapter<FavoriteSportsAdapter.ViewHolder>() {

    /**
     * Rows follow the enum's declaration order. The item count and positions both come from this
     * array.
     */
    private val sports = Sport.values()
    /**
     * Taps alone keep each sport in here at most once, because a sport is added only when remove
     * did not find it.
     */
    var selectedItems = mutableListOf<Sport>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            UserTypeListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(sports[position])
    }

    override fun getItemCount(): Int = sports.size

    inner class ViewHolder(val binding: UserTypeListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Clips the tile's children to the root view's outline so images do not draw past its
            // shape.
            binding.root.clipToOutline = true
        }

        fun bind(sport: Sport) {
            // Sport.OTHER shows without the dimming overlay. Its unselected text is black rather
            // than white because its background is the plain white fallback.
            if (sport == Sport.OTHER) {
                binding.transparentFilter.visibility = View.GONE
            } else {
                binding.transparentFilter.visibility = View.VISIBLE
            }
            binding.background.setImageResource(getSportImageResource(sport))
            binding.selectedBackground.setBackgroundColor(themeHelper.primaryColor)

            binding.typeListItemType.text = sport.displayValue

            // Each branch sets both visibility and text color, so a recycled tile never keeps
            // another sport's styling.
            if (selectedItems.contains(sport)) {
                binding.selectedBackground.visibility = View.VISIBLE
                binding.typeListItemType.setTextColor(themeHelper.textColor)
            } else {
                binding.selectedBackground.visibility = View.GONE
                if (sport == Sport.OTHER) {
                    binding.typeListItemType.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                } else {
                    binding.typeListItemType.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
            }

            binding.root.setOnClickListener {
                // remove returns false when the sport was not selected, so a single call both
                // deselects it and tells whether it should be added.
                if (!selectedItems.remove(sport)) {
                    selectedItems.add(sport)
                }
                // The list is already updated when the listener runs. notifyItemChanged only
                // schedules a rebind of this tile.
                notifyItemChanged(adapterPosition)
                listener.onItemTouched()
            }

        }
    }

    interface OnItemTouchedListener {
        fun onItemTouched()
    }

    companion object {
        /**
         * Maps each sport that has its own artwork to a background drawable. Any other value,
         * including OTHER, gets the plain white background.
         */
        fun getSportImageResource(sport: Sport): Int {
            return when (sport) {
                Sport.FOOTBALL -> R.drawable.football_background
                Sport.BASKETBALL -> R.drawable.basketball_background
                Sport.BASEBALL -> R.drawable.baseball_background
                Sport.SOCCER -> R.drawable.soccer_background
                Sport.HOCKEY -> R.drawable.hockey_background
                Sport.LACROSSE -> R.drawable.lacrosse_background
                Sport.SWIMMING -> R.drawable.swimming_background
                Sport.CROSS_COUNTRY -> R.drawable.running_background
                else -> R.drawable.white_background
            }
        }
    }
}
