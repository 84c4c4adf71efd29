/*
 * Lists referred friends by first name, tinting each row's icon and the icon's background with the
 * school's colors.
 */
package com.zalratra.bnc.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowRewardFriendBinding
import com.zalratra.bnc.ui.setImageTintColor
import query.ReferralContentQuery

class RewardsFriendsAdapter(private val themeHelper: ThemeHelper, private val friends: List<ReferralContentQuery.Friend>) :
    RecyclerView.Adapter<RewardsFriendsAdapter.CurbsideHoursViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurbsideHoursViewHolder {
        val binding = RowRewardFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CurbsideHoursViewHolder(binding)
    }

    override fun getItemCount(): Int = friends.size

    /**
     * The theme is re-applied on each bind so a recycled row never shows stale tints. Only the
     * first name is taken from the friend.
     */
    override fun onBindViewHolder(holder: CurbsideHoursViewHolder, position: Int) {
        setTheme(holder.binding)
        val friend = friends[position]
        holder.binding.friend.text = friend.firstName()
    }

    inner class CurbsideHoursViewHolder(val binding: RowRewardFriendBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The background image gets the complementary color and the icon gets the main school color.
     */
    private fun setTheme(binding: RowRewardFriendBinding) {
        binding.iconBackground setImageTintColor themeHelper.schoolComplementaryColor
        binding.icon setImageTintColor themeHelper.schoolColor
    }
}
