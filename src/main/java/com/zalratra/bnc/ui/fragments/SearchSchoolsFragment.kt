/*
 * Lets the user search a paged list of schools during registration, pick one and confirm it. Each
 * change to the search text restarts a short countdown, and only when it finishes are the view
 * model's page and query reset and data reloaded; scrolling near the end of the list asks the view
 * model for the next page. The view model's LiveData drives the loading indicator, the list
 * contents and the error snackbar. Tapping a row stores the selection and enables the Next button,
 * and confirming posts the chosen school on the EventBus.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentRecommendedSchoolsBinding
import com.zalratra.bnc.model.event.RegistrationFlowEvent
import com.zalratra.bnc.school.School
import com.zalratra.bnc.ui.hideKeyboard
import com.zalratra.bnc.ui.setButtonTint
import com.zalratra.bnc.ui.adapters.SchoolListAdapter
import com.zalratra.bnc.ui.widgets.AlertViewController
import com.zalratra.bnc.ui.widgets.EndlessRecyclerViewScrollListener
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.greenrobot.eventbus.EventBus

class SearchSchoolsFragment : RegistrationFlowFragment(), SchoolListAdapter.OnItemTouchedListener {

    lateinit var viewModel: SchoolsViewModel

    /**
     * Stays null until a row is touched; validateForm uses it to enable the Next button, and
     * onSchoolConfirmed force-unwraps it.
     */
    private var selectedSchool: School? = null

    private lateinit var listAdapter: SchoolListAdapter

    private lateinit var binding: FragmentRecommendedSchoolsBinding

    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    /**
     * Holds the pending debounce timer so the next keystroke can cancel it before starting a new
     * one.
     */
    private var countDownTimer: CountDownTimer? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clear the selected school
        EventBus.getDefault().post(RegistrationFlowEvent.ClearSelectedSchool)

        binding = FragmentRecommendedSchoolsBinding.inflate(inflater, container, false)

        // The page is reset before loading because the view model can outlive the view, and a page
        // left over from earlier scrolling would otherwise be requested first.
        viewModel.resetPage()
        viewModel.loadData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        validateForm()

        binding.loading.setThemeColors(themeHelper)
        binding.loading.setMessage(getString(R.string.looking_for_schools))
        binding.loading.startAnimation()

        listAdapter = SchoolListAdapter(itemTouchListener = this)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = listAdapter

        binding.clearButton.setOnClickListener {
            onClearSearchInput()
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                val s = p0.toString()
                // The trim predicate drops spaces and control characters, so input made only of
                // whitespace hides the clear button and is treated as an empty query.
                binding.clearButton.visibility = if (s.trim { it <= ' ' }.isNotEmpty()) View.VISIBLE else View.GONE

                countDownTimer?.cancel()
                // onTick does nothing; only onFinish matters, about 600 ms after the last edit.
                // For example, typing "abc" with 200 ms gaps cancels the timers from "a" and "ab",
                // so only one search runs.
                countDownTimer = object : CountDownTimer(600, 500) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        BNCAnalytics.instance.trackEvent(
                            AnalyticsEvent.SIGNUP_SEARCH_SCHOOL,
                            hashMapOf(
                                AnalyticsParams.Label to "School search",
                                AnalyticsParams.Category to AnalyticsCategory.SignUp.displayValue,
                            )
                        )

                        // The page and the scroll listener's counters are reset together, so
                        // paging for the new query starts from its first page and not from counts
                        // left by the old results.
                        viewModel.resetPage()
                        scrollListener.resetState()

                        // Input made only of whitespace clears the query instead of searching for
                        // spaces; s is the text captured when this timer was created.
                        if (s.trim { it <= ' ' }.isNotEmpty()) {
                            viewModel.query = s
                        } else {
                            viewModel.query = null
                        }

                        viewModel.loadData()
                    }
                }
                countDownTimer?.start()
            }

        })

        binding.buttonNext.setOnClickListener {
            onSchoolConfirmed()
        }

        // Assigned after the text watcher is registered; the watcher reads it only inside the
        // timer's onFinish.
        scrollListener = object : EndlessRecyclerViewScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // The canLoadMore guard stops requests past the last page; each extra page arrives
                // as SuccessNextPage and is appended.
                if (viewModel.canLoadMore) {
                    viewModel.incrementPage()
                    viewModel.loadData()
                }
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)

        // Bound to the view lifecycle. With the keyboard open, the Next button shrinks to the
        // keyboard button size over a transparent container; when it closes, the button goes back
        // to full width over white.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner) { isOpen ->
            val layoutParams = binding.buttonNext.layoutParams as FrameLayout.LayoutParams
            if (isOpen) {
                binding.buttonContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                layoutParams.width = resources.getDimensionPixelSize(R.dimen.keyboard_button_width)
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.keyboard_button_height)
                layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
            } else {
                binding.buttonContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.search_button_height)
                layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.keyboard_button_height)
            }
            // Reassigning the params is what makes the changed width, height and margin take
            // effect.
            binding.buttonNext.layoutParams = layoutParams
        }
    }

    private fun onSchoolConfirmed() {
        BNCAnalytics.instance.trackEvent(
            AnalyticsEvent.SIGNUP_SCHOOL,
            hashMapOf(
                AnalyticsParams.Label to "School confirmation",
                AnalyticsParams.Category to AnalyticsCategory.SignUp.displayValue,
            )
        )

        // The button is enabled only after onItemTouched sets selectedSchool, so the force-unwrap
        // relies on that order.
        EventBus.getDefault().post(RegistrationFlowEvent.SchoolSelected(selectedSchool!!))
    }

    private fun onClearSearchInput() {
        // Setting empty text fires afterTextChanged, which hides the clear button and schedules a
        // reload with a null query.
        binding.searchInput.setText("")
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(SchoolsViewModel::class.java)

        // Observed with the fragment as owner, so results are delivered only while it is started,
        // after the binding and adapter exist.
        viewModel.schoolsView().observe(this, Observer {
            when {
                it is SchoolsListView.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }

                it is SchoolsListView.Success -> {
                    // A first-page result replaces the whole list, while SuccessNextPage only
                    // appends to it.
                    listAdapter.clear()
                    listAdapter.addSchools(it.schools)

                    binding.loading.visibility = View.GONE
                    // An empty first page shows the no-results view instead of a blank list.
                    binding.noResultsView.visibility = if (it.schools.isNotEmpty()) View.GONE else View.VISIBLE
                }

                it is SchoolsListView.SuccessNextPage -> {
                    listAdapter.addSchools(it.schools)
                }

                it is SchoolsListView.Error -> {
                    binding.loading.visibility = View.GONE
                    // Retry calls loadData again with the view model's current page and query
                    // unchanged.
                    AlertViewController(context, binding.schoolsRootView).showErrorSnackbarWithAction(it.message, R.string.retry) {
                        viewModel.loadData()
                    }
                }
            }
        })
    }

    /**
     * Enables and tints the Next button from selectedSchool: theme colours when a school is
     * chosen, grey with white text otherwise.
     */
    private fun validateForm() {
        binding.buttonNext.isEnabled = selectedSchool != null
        if (binding.buttonNext.isEnabled) {
            binding.buttonNext.setButtonTint(themeHelper.primaryColor)
            binding.buttonNext.setTextColor(themeHelper.textColor)
        } else {
            binding.buttonNext.setButtonTint(ContextCompat.getColor(requireContext(), R.color.grey_2))
            binding.buttonNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    override fun onItemTouched(school: School) {
        selectedSchool = school
        // The adapter is given the school number so it can mark the chosen row.
        listAdapter.selected = selectedSchool?.schoolNumber

        hideKeyboard(binding.searchInput)
        validateForm()
    }

    override val screenName: String get() {
        return "Select School Screen"
    }

    companion object {

        /**
         * Builds the fragment with its title and with the bottom toolbar hidden, both passed as
         * arguments.
         */
        fun newInstance(title: String): SearchSchoolsFragment {
            val fragment = SearchSchoolsFragment()

            val arguments = Bundle()
            arguments.putString("title", title)
            arguments.putBoolean("showBottomToolbar", false)
            fragment.arguments = arguments

            return fragment
        }
    }
}
