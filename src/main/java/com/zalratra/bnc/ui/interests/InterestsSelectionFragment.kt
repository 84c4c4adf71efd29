/*
 * Shows three selectable lists of interests (categories, brands, sports) filled from preference
 * counts that the view model fetches, and lets the user toggle entries and filter them by search
 * text. The arguments built by newInstance pick the mode: with a subscriber, the sports section is
 * shown, the next button saves through the view model and skip is hidden; without one, confirming
 * or skipping posts a registration-flow event on EventBus. Each adapter's selected map, keyed by
 * rawValue, holds the selection; touch handlers change it and then re-evaluate the next button.
 * The view model's state flow delivers the counts and the save result, and a successful save
 * finishes the host activity.
 */
package com.zalratra.bnc.ui.interests

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.base.LoadingState
import com.zalratra.bnc.common.AfterTextWatcher
import com.zalratra.bnc.common.AfterTextWatcherInterface
import com.zalratra.bnc.databinding.FragmentInterestsSelectionBinding
import com.zalratra.bnc.model.event.RegistrationFlowEvent
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setInactivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.fragments.ItemOffsetDecoration
import com.zalratra.bnc.ui.fragments.RegistrationFlowFragment
import com.zalratra.bnc.ui.promotions.PreferenceCountAdapter
import com.zalratra.bnc.ui.widgets.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import query.PreferenceCountQuery
import type.Brand
import type.Category
import type.Sport
import type.UserType

class InterestsSelectionFragment : RegistrationFlowFragment() {

    /**
     * All three adapters get the same three touch callbacks, and each handler always toggles its
     * own fixed adapter's map, whichever list raised the touch.
     */
    private val categoriesAdapter = PreferenceCountAdapter(
        themeHelper,
        ::onBrandTouched,
        ::onCategoryTouched,
        ::onSportTouched,
    )
    private val brandsAdapter = PreferenceCountAdapter(
        themeHelper,
        ::onBrandTouched,
        ::onCategoryTouched,
        ::onSportTouched,
    )

    private val sportsAdapter = PreferenceCountAdapter(
        themeHelper,
        ::onBrandTouched,
        ::onCategoryTouched,
        ::onSportTouched,
    )

    private lateinit var binding: FragmentInterestsSelectionBinding
    private val viewModel: InterestsSelectionViewModel by viewModel()
    private var loadingDialog: LoadingDialog? = null

    override val screenName: String get() {
        return "Select Feed Categories"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterestsSelectionBinding.inflate(inflater, container, false)

        // Collection runs only while the view lifecycle is at least started and stops with the
        // view, so state handling never touches a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.statesAsFlow.collect { state ->
                handleInterestSelectionState(state)
            }
        }

        // LoadingState maps straight to the dialog: Loading shows it and OnIdle dismisses it.
        viewModel.loadingState.observe(viewLifecycleOwner) { loadingState ->
            when (loadingState) {
                is LoadingState.OnIdle -> hideLoadingDialog()
                is LoadingState.Loading -> showLoadingDialog()
            }
        }


        // The subscriber is read here, before onViewCreated runs, so the button mode and
        // setSubscriberPreferences already see it; if the value is missing or null, the sports
        // section keeps its layout visibility.
        arguments?.let {
            viewModel.subscriber = it.getSerializable("subscriber") as Subscriber?
            if (viewModel.subscriber != null) {
                binding.sportsSection.visibility = View.VISIBLE
            }
        }

        return binding.root
    }

    /**
     * A null state and any state not listed are ignored.
     */
    private fun handleInterestSelectionState(state: InterestsSelectionState?) {
        when (state) {
            is InterestsSelectionState.PreferenceCountReceived -> {
                setCategoriesWithCounts(state.preferenceCount.preferenceCount())
            }

            InterestsSelectionState.PreferenceUpdateFailed -> onPreferenceUpdateFailed()
            is InterestsSelectionState.PreferenceUpdateSuccess -> onPreferenceUpdateSuccess()
            else -> {}
        }
    }

    private fun onPreferenceUpdateFailed() {
        Toast.makeText(
            requireContext(),
            R.string.general_error_message,
            Toast.LENGTH_LONG,
        ).show()
    }

    private fun onPreferenceUpdateSuccess() {
        // The host activity gets RESULT_OK and closes, which only happens after the view model
        // reports a successful save.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * Null count lists become empty lists, so an adapter is cleared rather than skipped; each list
     * is then fully redrawn.
     */
    private fun setCategoriesWithCounts(preferenceCount: PreferenceCountQuery.PreferenceCount) {
        categoriesAdapter.addItems(preferenceCount.categoriesCounts() ?: emptyList())
        brandsAdapter.addItems(preferenceCount.brandsCounts() ?: emptyList())
        sportsAdapter.addItems(preferenceCount.sportsCounts() ?: emptyList())
        categoriesAdapter.notifyDataSetChanged()
        brandsAdapter.notifyDataSetChanged()
        sportsAdapter.notifyDataSetChanged()
    }

    /**
     * Toggle by rawValue: tapping the same sport twice returns the map to its earlier contents.
     */
    private fun onSportTouched(sport: Sport) {
        if (sportsAdapter.selected.containsKey(sport.rawValue())) {
            sportsAdapter.selected.remove(sport.rawValue())
        } else {
            sportsAdapter.selected[sport.rawValue()] = sport
        }
        sportsAdapter.notifyDataSetChanged()
        // Sports selections never change the next button's state, because
        // setContinueButtonAppearance checks only categories and brands.
        setContinueButtonAppearance()
    }

    private fun onCategoryTouched(category: Category) {
        if (categoriesAdapter.selected.containsKey(category.rawValue())) {
            categoriesAdapter.selected.remove(category.rawValue())
        } else {
            categoriesAdapter.selected[category.rawValue()] = category
        }
        categoriesAdapter.notifyDataSetChanged()
        setContinueButtonAppearance()
    }

    private fun onBrandTouched(brand: Brand) {

        if (brandsAdapter.selected.containsKey(brand.rawValue())) {
            brandsAdapter.selected.remove(brand.rawValue())
        } else {
            brandsAdapter.selected[brand.rawValue()] = brand
        }
        brandsAdapter.notifyDataSetChanged()
        setContinueButtonAppearance()
    }

    /**
     * The dialog is created once, on first use, and reused on later loads.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity())
        }
        loadingDialog?.show()
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Skipping sends empty category and brand lists through the same event used for confirming.
     */
    private fun onSkipClicked() {
        BNCAnalytics.instance.trackEvent(
            AnalyticsEvent.SIGNUP_SKIP_PREFERENCES,
            hashMapOf(
                AnalyticsParams.Label to "Skip preferences",
                AnalyticsParams.Category to AnalyticsCategory.SignUp.displayValue
            )
        )
        EventBus.getDefault().post(
            RegistrationFlowEvent.InterestsSelected(
                ArrayList(),
                ArrayList(),
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.schoolId = requireArguments().getString(SCHOOL_ID).toString()
        // The cast throws if the key is absent; newInstance always stores it.
        val userType = requireArguments().getSerializable(USER_TYPE) as UserType
        viewModel.userType = userType
        // The default is -1 and only positive values are kept, so a missing key or a year of 0
        // leaves gradYear unset.
        requireArguments().getInt(GRAD_YEAR, -1).takeIf { it > 0 }
            ?.let {
                viewModel.gradYear = it
            }


        requireContext().apply {
            // A single decoration instance is shared by all three lists, so they get the same item
            // offset.
            val itemDecoration =
                ItemOffsetDecoration(this, R.dimen.item_offset)
            binding.categoriesList.addItemDecoration(itemDecoration)
            binding.brandsList.addItemDecoration(itemDecoration)
            binding.sportsList.addItemDecoration(itemDecoration)

        }

        binding.categoriesList.adapter = categoriesAdapter
        binding.brandsList.adapter = brandsAdapter
        binding.sportsList.adapter = sportsAdapter


        binding.skipButton.setOnClickListener { onSkipClicked() }
        binding.clearButton.setOnClickListener { onClearSearch() }
        // Subscriber mode saves the preferences directly and hides skip; otherwise the button
        // confirms into the registration flow.
        if (viewModel.subscriber != null) {
            binding.buttonNext.setText(R.string.save)
            binding.buttonNext.setOnClickListener { onSavePreferencesClicked() }
            binding.skipButton.visibility = View.GONE
        } else {
            binding.buttonNext.setOnClickListener { onPreferencesConfirmed() }
        }

        val afterTextWatcher = AfterTextWatcher()
        afterTextWatcher.addEditText(binding.searchInput, object : AfterTextWatcherInterface {
            override fun afterTextChanged(editable: Editable) {
                val text = editable.toString()
                // Trimming with the predicate drops spaces and control characters, so
                // whitespace-only input counts as empty and resets the filter.
                val isEmpty = text.trim { it <= ' ' }.isEmpty()
                if (!isEmpty) {
                    // The untrimmed text goes to each adapter, and the section headers are hidden
                    // while a filter is active.
                    categoriesAdapter.search(text)
                    brandsAdapter.search(text)
                    sportsAdapter.search(text)
                    binding.categories.visibility = View.GONE
                    binding.brands.visibility = View.GONE
                    binding.sports.visibility = View.GONE
                    binding.clearButton.visibility = View.VISIBLE
                } else {
                    categoriesAdapter.search(null)
                    brandsAdapter.search(null)
                    sportsAdapter.search(null)
                    binding.categories.visibility = View.VISIBLE
                    binding.brands.visibility = View.VISIBLE
                    binding.sports.visibility = View.VISIBLE
                    binding.clearButton.visibility = View.GONE
                }

                // The no-results view depends only on categories and brands; a search that matches
                // only sports still shows it.
                binding.noResultsView.visibility = if ((categoriesAdapter.itemCount != 0) || (brandsAdapter.itemCount != 0)) View.GONE else View.VISIBLE
            }
        })
        // This sets the button's first state; in subscriber mode it is always active.
        setContinueButtonAppearance()
        // Preselects the subscriber's saved choices in each adapter before the counts arrive.
        setSubscriberPreferences()
        // The reply comes back through the state flow as PreferenceCountReceived and fills the
        // adapters.
        viewModel.fetchPreferenceCount()
    }

    private fun onPreferencesConfirmed() {
        BNCAnalytics.instance.trackEvent(
            AnalyticsEvent.SIGNUP_PREFERENCES,
            hashMapOf(
                AnalyticsParams.Label to "Preferences confirmation",
                AnalyticsParams.Category to AnalyticsCategory.SignUp.displayValue
            )
        )
        // Only categories and brands are passed on; sports selections are not part of this event.
        EventBus.getDefault().post(
            RegistrationFlowEvent.InterestsSelected(
                categoriesAdapter.getSelectedCategories(),
                brandsAdapter.getSelectedBrands(),
            ),
        )
    }

    private fun setSubscriberPreferences() {
        viewModel.subscriber?.let {
            for (brand in it.preferences.brands) {
                brandsAdapter.selected[brand.rawValue()] = brand
            }
            for (category in it.preferences.categories) {
                categoriesAdapter.selected[category.rawValue()] = category
            }
            for (sport in it.preferences.sports) {
                sportsAdapter.selected[sport.rawValue()] = sport
            }
        }
    }

    /**
     * Saving sends all three selections, and the result returns as PreferenceUpdateSuccess or
     * PreferenceUpdateFailed.
     */
    private fun onSavePreferencesClicked() {
        viewModel.updatePromotionPreferences(
            categoriesAdapter.getSelectedCategories(),
            brandsAdapter.getSelectedBrands(),
            sportsAdapter.getSelectedSports()
        )
    }

    private fun onClearSearch() {
        // Emptying the field fires the watcher's empty branch, which removes the filter and
        // restores the headers.
        binding.searchInput.setText("")
    }

    private fun setContinueButtonAppearance() {
        // The button is disabled only without a subscriber and with no category or brand selected;
        // for example, choosing one sport alone leaves it disabled, while one brand enables it.
        if (viewModel.subscriber == null && !(categoriesAdapter.selected.isNotEmpty() || brandsAdapter.selected.isNotEmpty())) {
            setInactivePrimaryButtonForLightBackground(requireContext(), binding.buttonNext)
            binding.buttonNext.isEnabled = false
        } else {
            setActivePrimaryButtonForLightBackground(requireContext(), themeHelper, binding.buttonNext)
            binding.buttonNext.isEnabled = true
        }
    }

    companion object {
        private const val SCHOOL_ID = "school_id"
        private const val USER_TYPE = "user_type"
        /**
         * Both the writer in newInstance and the reader in onViewCreated use this constant, so the
         * stored key string only has to stay consistent with itself.
         */
        private const val GRAD_YEAR = "grady_year"
        @JvmStatic
        fun newInstance(
            title: String?,
            schoolName: String?,
            schoolColor: String?,
            isGuest: Boolean,
            subscriber: Subscriber? = null,
            schoolId: String,
            userType: UserType,
            gradYear: Int?,
        ): InterestsSelectionFragment {
            // The title, school, toolbar and guest entries are not read by this class's own code.
            return InterestsSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("school_name", schoolName)
                    putString("school_color", schoolColor)
                    putBoolean("showBottomToolbar", false)
                    putBoolean("PARAM_IS_GUEST", isGuest)
                    putSerializable("subscriber", subscriber)
                    putString(SCHOOL_ID, schoolId)
                    putSerializable(USER_TYPE, userType)
                    // A null gradYear leaves the key out, so onViewCreated reads the -1 default
                    // and sets no year.
                    gradYear?.let { putInt(GRAD_YEAR, it) }
                }
            }
        }
    }
}
