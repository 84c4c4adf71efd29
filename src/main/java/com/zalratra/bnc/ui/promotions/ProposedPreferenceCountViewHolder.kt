/*
 * Binds one proposed-preference row, a brand, category or sport count from the preference query,
 * and wires its accept and dismiss buttons. The adapter hands items over as Any; bind checks the
 * runtime type, fills the name and deal count through setContent, and sets listeners that call the
 * matching callback with the item's name and true for accept or false for dismiss. An item of any
 * other type leaves the row's text and listeners as they were from its last bind.
 */
package com.zalratra.bnc.ui.promotions

import com.zalratra.bnc.databinding.RowProposedTagBinding
import query.PreferenceCountQuery
import type.Brand
import type.Category
import type.Sport

class ProposedPreferenceCountViewHolder(
        private val callbackBrandClicked: (brandClicked: Brand, brandAccepted: Boolean) -> Unit,
        private val callbackCategoryClicked: (categoryClicked: Category, categoryAccepted: Boolean) -> Unit,
        private val callbackSportClicked: (sportClicked: Sport, sportAccepted: Boolean) -> Unit,
        val binding: RowProposedTagBinding)
    : ProposedTagsAdapter.BaseViewHolder<Any>(binding.root) {

    override fun bind(item: Any) {
        when (item) {
            is PreferenceCountQuery.BrandsCount -> {
                val brandName = item.displayName()
                // A null count is shown as zero deals.
                val numberOfDeals = item.count() ?: 0
                binding.setContent(brandName, numberOfDeals)
                // Listeners are replaced on every bind, so a recycled row reports only the item it
                // currently shows.
                binding.acceptDeals.setOnClickListener { callbackBrandClicked.invoke(item.name(), true) }
                binding.dismissDeals.setOnClickListener { callbackBrandClicked.invoke(item.name(), false) }
            }
            is PreferenceCountQuery.CategoriesCount -> {
                val categoryName = item.displayName()
                val numberOfDeals = item.count() ?: 0
                binding.setContent(categoryName, numberOfDeals)
                binding.acceptDeals.setOnClickListener { callbackCategoryClicked.invoke(item.name(), true) }
                binding.dismissDeals.setOnClickListener { callbackCategoryClicked.invoke(item.name(), false) }
            }
            is PreferenceCountQuery.SportsCount -> {
                val sportName = item.displayName()
                val numberOfDeals = item.count() ?: 0
                binding.setContent(sportName, numberOfDeals)
                binding.acceptDeals.setOnClickListener { callbackSportClicked.invoke(item.name(), true) }
                binding.dismissDeals.setOnClickListener { callbackSportClicked.invoke(item.name(), false) }
            }
        }
    }
}
