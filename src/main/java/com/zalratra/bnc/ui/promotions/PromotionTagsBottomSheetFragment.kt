/*
 * Shows a bottom sheet of brand, category and sport counts, leaving out any that the subscriber's
 * preferences already hold. The counts go into one PreferenceCountAdapter. Each touch toggles an
 * entry in the adapter's selected map, redraws the list, and re-checks the add button. The button
 * is enabled only while at least one item is selected. Pressing it passes the selected lists to
 * callbackAddPreferences and closes the sheet. The adapter is created in onViewCreated, so the
 * touch handlers and validateForm depend on that step having run first.
 */
package com.zalratra.bnc.ui.promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.FragmentPromotionsTagsBinding
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.ui.fragments.ItemOffsetDecoration
import com.zalratra.bnc.ui.setButtonTint
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import query.PreferenceCountQuery
import type.Brand
import type.Category
import type.Sport

class PromotionTagsBottomSheetFragment(
        private val subscriber: Subscriber,
        private val preferenceCount: PreferenceCountQuery.PreferenceCount,
        private val callbackAddPreferences: (brands: List<Brand>, categories: List<Category>, sports: List<Sport>) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView. Reading binding outside that window throws,
     * through the !! below.
     */
    private var _binding: FragmentPromotionsTagsBinding? = null
    private val binding get() = _binding!!

    private val themeHelper: ThemeHelper by inject()
    private lateinit var adapter: PreferenceCountAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Open the sheet fully expanded once it is shown
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The !! assumes the dialog holds the standard material bottom-sheet view. If it is
            // missing, showing the sheet crashes.
            val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
        }

        _binding = FragmentPromotionsTagsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            closeButton.setOnClickListener { dismiss() }
            addPreferencesButton.setOnClickListener {
                // The selections are read before dismiss, because the sheet and its list are torn
                // down once it closes.
                callbackAddPreferences(adapter.getSelectedBrands(), adapter.getSelectedCategories(), adapter.getSelectedSports())
                dismiss()
            }

            val decoration = ItemOffsetDecoration(requireContext(), R.dimen.item_offset)
            tagsList.addItemDecoration(decoration)
            // The lateinit adapter is assigned here. It must exist before validateForm or any
            // touch handler reads adapter.selected.
            adapter = PreferenceCountAdapter(themeHelper, ::onBrandTouched, ::onCategoryTouched, ::onSportTouched)
            // A null count list is treated as empty, so that group adds nothing while the other
            // groups still show.
            val brands = preferenceCount.brandsCounts() ?: emptyList()
            // Items are added as brands, then categories, then sports, which sets the order of the
            // list.
            adapter.addItems(getUnselectedBrands(brands))
            val categories = preferenceCount.categoriesCounts() ?: emptyList()
            adapter.addItems(getUnselectedCategories(categories))
            val sports = preferenceCount.sportsCounts() ?: emptyList()
            adapter.addItems(getUnselectedSports(sports))
            tagsList.adapter = adapter
        }

        // Sets the button's enabled state and colours before the user has touched anything.
        validateForm()
    }

    /**
     * Keeps only the counts whose name is not in the subscriber's brand preferences. For example,
     * with preferences holding "A", the counts [A, B] become [B]. The two methods that follow do
     * the same for categories and sports.
     */
    private fun getUnselectedBrands(brands: List<PreferenceCountQuery.BrandsCount>): List<PreferenceCountQuery.BrandsCount> {
        val result = mutableListOf<PreferenceCountQuery.BrandsCount>()

        for (brand in brands) {
            if (subscriber.preferences.brands.contains(brand.name())) continue
            result.add(brand)
        }

        return result
    }

    private fun getUnselectedCategories(categories: List<PreferenceCountQuery.CategoriesCount>): List<PreferenceCountQuery.CategoriesCount> {
        val result = mutableListOf<PreferenceCountQuery.CategoriesCount>()

        for (category in categories) {
            if (subscriber.preferences.categories.contains(category.name())) continue
            result.add(category)
        }

        return result
    }

    private fun getUnselectedSports(sports: List<PreferenceCountQuery.SportsCount>): List<PreferenceCountQuery.SportsCount> {
        val result = mutableListOf<PreferenceCountQuery.SportsCount>()

        for (sport in sports) {
            if (subscriber.preferences.sports.contains(sport.name())) continue
            result.add(sport)
        }

        return result
    }

    /**
     * Toggles the brand under its rawValue key: a first touch adds it and a second touch removes
     * it. notifyDataSetChanged then redraws every row so the selection state shows.
     */
    fun onBrandTouched(brand: Brand) {
        if (adapter.selected.containsKey(brand.rawValue()))
            adapter.selected.remove(brand.rawValue())
        else
            adapter.selected[brand.rawValue()] = brand
        adapter.notifyDataSetChanged()

        validateForm()
    }

    /**
     * Toggles the category under its rawValue key in the same selected map the brands use.
     */
    fun onCategoryTouched(category: Category) {
        if (adapter.selected.containsKey(category.rawValue()))
            adapter.selected.remove(category.rawValue())
        else
            adapter.selected[category.rawValue()] = category
        adapter.notifyDataSetChanged()

        validateForm()
    }

    /**
     * Toggles the sport under its rawValue key in the same selected map.
     */
    fun onSportTouched(sport: Sport) {
        if (adapter.selected.containsKey(sport.rawValue()))
            adapter.selected.remove(sport.rawValue())
        else
            adapter.selected[sport.rawValue()] = sport
        adapter.notifyDataSetChanged()

        validateForm()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    private fun validateForm() = with(binding) {
        // The button is disabled only when all three selected lists are empty. One sport alone is
        // enough to enable it.
        addPreferencesButton.isEnabled = !(adapter.getSelectedBrands().isEmpty() && adapter.getSelectedCategories().isEmpty() && adapter.getSelectedSports().isEmpty())
        if (addPreferencesButton.isEnabled) {
            // The enabled look takes the theme's primary and text colours.
            addPreferencesButton.setButtonTint(themeHelper.primaryColor)
            addPreferencesButton.setTextColor(themeHelper.textColor)
        } else {
            // The disabled look uses fixed grey and white colours, whatever the theme.
            addPreferencesButton.setButtonTint(ContextCompat.getColor(requireContext(), R.color.grey_2))
            addPreferencesButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }
}
