/*
 * Backs a three-tab pager whose pages are multi-select lists of categories, brands and sports. All
 * three fragments and their adapters are built eagerly in the constructor. Each list offers every
 * enum value except $UNKNOWN, with the caller's current values preselected. The item callbacks
 * given to each adapter post PromotionPreferenceEvent.SelectionUpdated to the default EventBus.
 * Subscribers then read selectedCategories, selectedBrands and selectedSports to get the current
 * choices.
 */
package com.zalratra.bnc.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalratra.bnc.ui.fragments.FragmentMultiSelectList
import org.greenrobot.eventbus.EventBus
import type.Brand
import type.Category
import type.Sport

/**
 * Must equal the number of position constants below; adding a tab means raising this and adding
 * cases to both getPageTitle and getItem.
 */
private const val TAB_COUNT = 3
private const val CATEGORY_ITEM_POSITION = 0
private const val APPAREL_BRAND_ITEM_POSITION = 1
private const val SPORT_ITEM_POSITION = 2

class PromotionPreferenceFragmentAdapter(mgr: FragmentManager,
                                         private val schoolColor: String,
                                         private val currentSports: List<Sport>,
                                         private val currentCategories: List<Category>,
                                         private val currentBrands: List<Brand>) :
    FragmentPagerAdapter(mgr) {

    /**
     * Each fragment is created once, and getItem returns the same instance on every call.
     */
    private val categoryFragment = FragmentMultiSelectList<Category>()
    private val brandFragment = FragmentMultiSelectList<Brand>()
    private val sportFragment = FragmentMultiSelectList<Sport>()

    /**
     * Runs before any page is shown, so each fragment's adapter and selection exist before the
     * pager or the selected getters touch them.
     */
    init {
        initCategories()
        initBrands()
        initSports()
    }

    private fun initCategories() {
        // Setup the categories Fragment
        categoryFragment.adapter = (
            CategoriesAdapter(Category.values().filter {
                // Leaves $UNKNOWN out of the choices, so an enum with three real values plus
                // $UNKNOWN yields three rows.
                it != Category.`$UNKNOWN`
            }.toTypedArray(),
                schoolColor = schoolColor) { category, selected ->
                onItemSelectedHandler(category, selected)
            })
        // Preselection happens after the adapter is assigned, because selectedItems belongs to the
        // adapter just set.
        categoryFragment.adapter.selectedItems.addAll(currentCategories)
    }

    private fun initBrands() {
        // Setup the brands Fragment
        brandFragment.adapter = (
            BrandsAdapter(Brand.values().filter {
                // Same filtering as categories: $UNKNOWN is never offered as a brand.
                it != Brand.`$UNKNOWN`
            }.toTypedArray(),
                schoolColor = schoolColor) { brand, selected ->
                onItemSelectedHandler(brand, selected)
            })
        brandFragment.adapter.selectedItems.addAll(currentBrands)
    }

    private fun initSports() {
        // Setup the sports Fragment
        sportFragment.adapter = (
            SportsAdapter(Sport.values().filter {
                // Same filtering for sports: $UNKNOWN is never offered.
                it != Sport.`$UNKNOWN`
            }.toTypedArray(),
                schoolColor = schoolColor) { sport, selected ->
                onItemSelectedHandler(sport, selected)
            })
        sportFragment.adapter.selectedItems.addAll(currentSports)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Generate title based on item position
        return when (position) {
            // Titles are tied to the same position constants that getItem uses, keeping each tab's
            // label aligned with its page.
            CATEGORY_ITEM_POSITION -> "Categories"
            APPAREL_BRAND_ITEM_POSITION -> "Brands"
            SPORT_ITEM_POSITION -> "Sports"
            else -> null
        }
    }

    override fun getItem(position: Int): Fragment {
        // An out-of-range position falls back to the category page instead of throwing.
        return when (position) {
            CATEGORY_ITEM_POSITION -> categoryFragment
            APPAREL_BRAND_ITEM_POSITION -> brandFragment
            SPORT_ITEM_POSITION -> sportFragment
            else -> categoryFragment
        }
    }

    /**
     * The event carries no item or flag, so subscribers must query the selected getters for the
     * new state; the brand and sport overloads behave the same way.
     */
    private fun onItemSelectedHandler(category: Category, selected: Boolean) {
        EventBus.getDefault().post(PromotionPreferenceEvent.SelectionUpdated)
    }

    private fun onItemSelectedHandler(brand: Brand, selected: Boolean) {
        EventBus.getDefault().post(PromotionPreferenceEvent.SelectionUpdated)
    }

    private fun onItemSelectedHandler(sport: Sport, selected: Boolean) {
        EventBus.getDefault().post(PromotionPreferenceEvent.SelectionUpdated)
    }

    /**
     * toList copies the current selection, so later toggles do not change a list that was already
     * returned.
     */
    val selectedCategories: List<Category> get() {
        return categoryFragment.getSelectedItems().toList()
    }

    val selectedBrands: List<Brand> get() {
        return brandFragment.getSelectedItems().toList()
    }

    val selectedSports: List<Sport> get() {
        return sportFragment.getSelectedItems().toList()
    }

    /**
     * A fixed 3, matching positions 0 to 2.
     */
    override fun getCount(): Int {
        return TAB_COUNT
    }
}
