/*
 * Binds one promotion tag row for a brand, category or sport count result. It sets the label and a
 * pluralized deals text, colors the card by whether the item's raw name is a key in the selected
 * map, and sends clicks to the callback for that item's kind. The private setContent extension
 * fills both text views and hides the deals text when the count is zero.
 */
package com.zalratra.bnc.ui.promotions

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowPromotionTagBinding
import query.PreferenceCountQuery
import type.Brand
import type.Category
import type.Sport

class PreferenceCountViewHolder(
  private val themeHelper: ThemeHelper,
  private val callbackBrandClicked: ((Brand) -> Unit),
  private val callbackCategoryClicked: ((Category) -> Unit),
  private val callbackSportClicked: ((Sport) -> Unit),
  val binding: RowPromotionTagBinding
) : PreferenceCountAdapter.BaseViewHolder<Any>(binding.root) {
  /**
   * Items of any type other than the three count results match no branch, so the row is left as it
   * was.
   */
  override fun bind(item: Any, selected: HashMap<String, Any>) {
    val white = ContextCompat.getColor(binding.root.context, R.color.white)
    val black = ContextCompat.getColor(binding.root.context, R.color.black)
    when (item) {
      is PreferenceCountQuery.BrandsCount -> {
        // A null count becomes 0, which hides the deals text.
        val count = item.count() ?: 0
        binding.setContent(item.displayName(), count)
        // Selection is looked up by the enum's rawValue, so the map's keys must be those raw
        // strings; its values are never read.
        if (selected.containsKey(item.name().rawValue())) {
          // Both branches set all three colors, because a recycled row may still carry colors from
          // an earlier item.
          binding.root.setCardBackgroundColor(themeHelper.primaryColor)
          binding.tagName.setTextColor(themeHelper.textColor)
          binding.dealsAvailable.setTextColor(themeHelper.textColor)
        } else {
          binding.root.setCardBackgroundColor(white)
          binding.tagName.setTextColor(black)
          binding.dealsAvailable.setTextColor(black)
        }
        // The listener is replaced on every bind, so a click reports the item bound now, not an
        // earlier one.
        binding.root.setOnClickListener {
          callbackBrandClicked(item.name())
        }
      }
      is PreferenceCountQuery.CategoriesCount -> {
        val count = item.count() ?: 0
        binding.setContent(item.displayName(), count)
        if (selected.containsKey(item.name().rawValue())) {
          binding.root.setCardBackgroundColor(themeHelper.primaryColor)
          binding.tagName.setTextColor(themeHelper.textColor)
          binding.dealsAvailable.setTextColor(themeHelper.textColor)
        } else {
          binding.root.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
          binding.tagName.setTextColor(black)
          binding.dealsAvailable.setTextColor(black)
        }
        binding.root.setOnClickListener {
          callbackCategoryClicked(item.name())
        }
      }
      is PreferenceCountQuery.SportsCount -> {
        val count = item.count() ?: 0
        binding.setContent(item.displayName(), count)
        if (selected.containsKey(item.name().rawValue())) {
          binding.root.setCardBackgroundColor(themeHelper.primaryColor)
          binding.tagName.setTextColor(themeHelper.textColor)
          binding.dealsAvailable.setTextColor(themeHelper.textColor)
        } else {
          binding.root.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
          binding.tagName.setTextColor(black)
          binding.dealsAvailable.setTextColor(black)
        }
        binding.root.setOnClickListener {
          callbackSportClicked(item.name())
        }
      }
    }
  }
}

private fun RowPromotionTagBinding.setContent(name: String, count: Int) {
  tagName.text = name
  // The count is passed twice: once to choose the plural form, once as the format argument, so a
  // count of 1 uses the singular form with 1 filled in.
  dealsAvailable.text = root.resources.getQuantityString(R.plurals.deals_available, count, count)
  // A count of 0 or less hides the deals text.
  dealsAvailable.isVisible = count > 0
}
