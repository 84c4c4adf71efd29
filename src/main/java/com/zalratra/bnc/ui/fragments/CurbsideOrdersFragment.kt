/*
 * Maps suggested-order and order query results into OrderDetail models and runs the curbside order
 * selection screen. On view creation the fragment collects the states of an activity-scoped
 * CurbsideOrdersViewModel and asks it for suggested orders. The screen then shows the returned
 * list, or falls back to a manual order-number search when nothing comes back. Picks from the list
 * adapter collect in selectedOrders, and validatePickup enables confirmation only while at least
 * one order is picked and every pick shares the first pick's school. On confirmation the selection
 * goes to addOrders, and a success state opens the detail activity and finishes this one.
 */
package com.zalratra.bnc.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams.Category
import com.zalratra.bnc.analytics.AnalyticsParams.Label
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentCurbsideOrdersBinding
import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.subscriber.OrderDetail
import com.zalratra.bnc.subscriber.OrderStore
import com.zalratra.bnc.ui.activities.TutorialBottomSheetFragment
import com.zalratra.bnc.ui.adapters.CurbsideOrdersAdapter
import com.zalratra.bnc.ui.adapters.CurbsideOrdersAdapter.OrderSelectedListener
import com.zalratra.bnc.ui.curbside.CurbsideOrderDetailActivity
import com.zalratra.bnc.ui.curbside.CurbsideOrdersState
import com.zalratra.bnc.ui.curbside.CurbsideOrdersViewModel
import com.zalratra.bnc.ui.setButtonTint
import com.zalratra.bnc.ui.widgets.BottomOffsetDecoration
import com.zalratra.bnc.ui.widgets.LoadingDialog
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import query.SuggestedOrdersQuery.SuggestedOrder
import com.zalratra.bnc.subscriber.HourRange
import com.zalratra.bnc.subscriber.OrderUserDescription
import com.zalratra.bnc.subscriber.StoreAgenda
import com.zalratra.bnc.subscriber.StoreHours
import com.zalratra.bnc.subscriber.StoreLocation
import query.OrdersQuery
import query.SuggestedOrdersQuery

/**
 * Copies the fields into OrderDetail by position. school()!! throws NullPointerException when the
 * query returned no school, while a missing description simply becomes null.
 */
fun SuggestedOrdersQuery.SuggestedOrder.toData(): OrderDetail {
	return OrderDetail(
		_id(),
		number(),
		boxNumber(),
		state(),
		date(),
		school()!!.toData(),
		description()?.toData()
	)
}

private fun SuggestedOrdersQuery.Description.toData() =
	OrderUserDescription(
		typeCarry(),
		typeVehicle(),
		firstColor(),
		secondaryColor(),
		notes()
	)

/**
 * Address, phone, description, photos and coordinates come from the optional curbside block and
 * become null when it is absent. A StoreLocation is still built in that case, with null latitude
 * and longitude.
 */
private fun SuggestedOrdersQuery.School.toData(): OrderStore {
	return OrderStore(
		schoolNumber(),
		storeName(),
		curbside()?.address(),
		curbside()?.phoneNumber(),
		city(),
		stateCode(),
		zip(),
		curbside()?.description(),
		curbside()?.locationPhotosUrls(),
		agenda().map { it.toData() },
		storeHoursEnabled(),
		StoreLocation(
			curbside()?.location()?.latitude(),
			curbside()?.location()?.longitude()
		)
	)
}

private fun SuggestedOrdersQuery.Agenda.toData() =
	StoreAgenda(
		date(),
		hours().toData()
	)

private fun SuggestedOrdersQuery.Hours.toData() =
	StoreHours(
		ranges().map {
			it.toData()
		},
		state()
	)

private fun SuggestedOrdersQuery.Range.toData() =
	HourRange(
		from(),
		fromUTC(),
		to(),
		toUTC(),
	)

/**
 * Mirrors the SuggestedOrder mapping above for the separate OrdersQuery types. Any change to
 * OrderDetail or its nested models has to be made in both chains.
 */
fun OrdersQuery.Result.toData(): OrderDetail {
	return OrderDetail(
		_id(),
		number(),
		boxNumber(),
		state(),
		date(),
		school()!!.toData(),
		description()?.toData()
	)
}

private fun OrdersQuery.Description.toData() =
	OrderUserDescription(
		typeCarry(),
		typeVehicle(),
		firstColor(),
		secondaryColor(),
		notes()
	)

private fun OrdersQuery.School.toData(): OrderStore {
	return OrderStore(
		schoolNumber(),
		storeName(),
		curbside()?.address(),
		curbside()?.phoneNumber(),
		city(),
		stateCode(),
		zip(),
		curbside()?.description(),
		curbside()?.locationPhotosUrls(),
		agenda().map { it.toData() },
		storeHoursEnabled(),
		StoreLocation(
			curbside()?.location()?.latitude(),
			curbside()?.location()?.longitude()
		)
	)
}

private fun OrdersQuery.Agenda.toData() =
	StoreAgenda(
		date(),
		hours().toData()
	)

private fun OrdersQuery.Hours.toData() =
	StoreHours(
		ranges().map {
			it.toData()
		},
		state()
	)

private fun OrdersQuery.Range.toData() =
	HourRange(
		from(),
		fromUTC(),
		to(),
		toUTC(),
	)

class CurbsideOrdersFragment : BaseFragment() {

    private lateinit var binding: FragmentCurbsideOrdersBinding

    // Orders picked in the list that is currently shown, in the order they were picked. The list
    // is replaced by a new empty one whenever a non-empty result arrives, and it is sent to
    // addOrders as it stands.
    private var selectedOrders: ArrayList<OrderDetail> = ArrayList()
    // Store of the first picked order, which is the reference for isSameSchoolInOrders. While it
    // is null the school check passes.
    private var selectedSchool: OrderStore? = null

    // Resolved with the host activity as owner, so this fragment gets the activity's instance of
    // the view model, not one of its own.
    private val viewModel: CurbsideOrdersViewModel by sharedViewModel(
        owner = {
            ViewModelOwner.from(requireActivity(), requireActivity())
        }
    )
    // Created on the first showLoadingDialog call and reused after that.
    private var loadingDialog: LoadingDialog? = null

    companion object {

        /**
         * The arguments bundle is empty; the fragment reads nothing from it.
         */
        fun newInstance(): CurbsideOrdersFragment {
            val args = Bundle()

            val fragment = CurbsideOrdersFragment()
            fragment.arguments = args
            return fragment
        }
    }

    //region fragment lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned only here, so any access before onCreateView throws
        // UninitializedPropertyAccessException.
        binding = FragmentCurbsideOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUi()
        // The collector is launched before the request below, and every state it receives goes
        // through handleCurbsideOrdersState.
        lifecycleScope.launch {
            viewModel.statesAsFlow.collect {
                handleCurbsideOrdersState(it)
            }
        }

        // Called with no order number, this requests the user's suggestions; onSearchClicked calls
        // the same method with the typed number.
        viewModel.getUserSuggestedOrders()
    }
    //endregion

    //region UI
    private fun setupUi() {
        // The dimension comes back as a float pixel value and is truncated to Int for the
        // decoration.
        val bottomMarginPx: Float = resources.getDimension(R.dimen.orders_bottom_offset)
        val offsetDecoration = BottomOffsetDecoration(bottomMarginPx.toInt())
        binding.ordersList.addItemDecoration(offsetDecoration)
        // Re-checks the form after every edit, so the search button's enabled state and tint
        // follow whether the field is empty.
        binding.searchView.orderNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateForm()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        binding.backButton.setOnClickListener {
            requireActivity().finish()
        }

        // Tutorial
        binding.helpButton.setOnClickListener {
            trackOpenTutorial()
            showCurbsideTutorial()
        }

        binding.pickupButton.setOnClickListener { onPickupClicked() }

        binding.searchView.searchButton.setOnClickListener { onSearchClicked() }

        binding.closeLocations.setOnClickListener {
            binding.differentLocationsView.visibility = View.GONE
        }

        // The listener is bound to the view lifecycle. With the keyboard open, the search button
        // gets a fixed keyboard size, the short label, a small bottom margin and a transparent
        // container. With the keyboard closed, it goes back to full width, the long label and a
        // white container.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner) { isOpen ->
            val layoutParams =
                binding.searchView.searchButton.layoutParams as LinearLayout.LayoutParams
            if (isOpen) {
                binding.searchView.buttonContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.transparent
                    )
                )
                layoutParams.width =
                    resources.getDimensionPixelSize(R.dimen.keyboard_button_width)
                layoutParams.height =
                    resources.getDimensionPixelSize(R.dimen.keyboard_button_height)

                binding.searchView.searchButton.setText(R.string.search)

                layoutParams.setMargins(
                    resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                    resources.getDimensionPixelSize(R.dimen.order_search_top_margin),
                    resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                    resources.getDimensionPixelSize(R.dimen.order_search_bottom_margin_small)
                )
            } else {
                binding.searchView.buttonContainer
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            android.R.color.white
                        )
                    )

                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                layoutParams.height =
                    resources.getDimensionPixelSize(R.dimen.search_button_height)
                binding.searchView.searchButton.setText(R.string.curbside_search_order)
                layoutParams.setMargins(
                    resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                    resources.getDimensionPixelSize(R.dimen.order_search_top_margin),
                    resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                    resources.getDimensionPixelSize(R.dimen.order_search_bottom_margin)
                )
            }
            // The layout params are edited in place, and assigning them back makes the view
            // request a layout so the new size and margins apply.
            binding.searchView.searchButton.layoutParams = layoutParams
        }

        // Sets the starting state: search stays disabled while the field is empty, pickup stays
        // disabled with no selection, and the different-locations banner is hidden.
        validateForm()
        validatePickup()
    }

    private fun trackOpenTutorial() {
        BNCAnalytics.instance.trackEvent(AnalyticsEvent.CURBSIDE_OPEN_TUTORIAL, hashMapOf(
            Label to "Open Tutorial",
            Category to AnalyticsCategory.Curbside.displayValue
        ))
    }

    private fun showCurbsideTutorial() {
        TutorialBottomSheetFragment("curbside_tutorial")
            .show(parentFragmentManager,
                "BarcodeTutorialBottomSheetFragment")
    }
    //endregion

    //region ViewModel
    @VisibleForTesting
    internal fun handleCurbsideOrdersState(it:CurbsideOrdersState) {
        // A failed suggestion request is treated like an empty result, which brings up the manual
        // search form.
        when(it) {
            is CurbsideOrdersState.SuggestedOrdersFailed -> onAddOrderFailed()
            is CurbsideOrdersState.SuggestedOrdersReceived -> onSuggestedOrdersReceived(it.orders)
            is CurbsideOrdersState.AddOrderSuccess -> onAddOrdersSuccess(
                it.orders,
                it.feedbackConfig
            )
        }
    }

    // The cast needs orders to be an ArrayList at runtime, or it throws ClassCastException. The
    // host activity is finished after the launch, so back navigation skips this screen.
    private fun onAddOrdersSuccess(orders: List<OrderDetail>,feedbackConfig: FeedbackConfig?) {
        val intent = Intent(requireContext(), CurbsideOrderDetailActivity::class.java).apply {
            putExtra("orders", orders as ArrayList<OrderDetail>)
            putExtra("feedback_config", feedbackConfig)
        }
        startActivity(intent)
        requireActivity().finish()
    }
    //endregion

    //region Item Click
    private fun onPickupClicked() {
        // Sends the current selection, then hides the list and shows a loading dialog with no
        // message. The list comes back only when a new SuggestedOrdersReceived state arrives.
        BNCAnalytics.instance.trackEvent(AnalyticsEvent.CURBSIDE_CONFIRM_ORDER, hashMapOf(
            Label to "Confirm order",
            Category to AnalyticsCategory.Curbside.displayValue
        ))
        viewModel.addOrders(selectedOrders)
        showLoadingDialog()
        binding.ordersFoundMessage.visibility = View.GONE
        binding.ordersList.visibility = View.GONE
    }

    // An empty result hides the order list and shows the search form. A non-empty result shows the
    // list and clears the previous selection. The loading dialog is dismissed in both cases.
    private fun onSuggestedOrdersReceived(suggestedOrders: List<SuggestedOrder>) {
        if (suggestedOrders.isEmpty()) {
            binding.ordersView.visibility = View.GONE
            binding.searchView.searchView.visibility = View.VISIBLE
            validateForm()
        } else {
            binding.ordersView.visibility = View.VISIBLE
            binding.ordersFoundMessage.visibility = View.VISIBLE
            binding.buttonContainer.visibility = View.VISIBLE
            selectedOrders = ArrayList()
            selectedSchool = null
            validatePickup()
            // A new adapter is built for each result set. The listener writes into the fragment's
            // selectedOrders, which starts empty above, so selections from earlier results do not
            // carry over.
            val adapter = CurbsideOrdersAdapter(
                requireContext(),
                themeHelper,
                suggestedOrders
            )
            adapter.listener = object : OrderSelectedListener {
                override fun onOrderSelected(order: SuggestedOrder) {
                    val orderDetail = order.toData()
                    selectedOrders.add(orderDetail)
                    // Only the first pick sets the reference school. A later pick from another
                    // school, for example school 7 after school 12, makes validatePickup disable
                    // pickup and show the banner.
                    if (selectedSchool == null) {
                        selectedSchool = orderDetail.store
                    }
                    validatePickup()
                }

                override fun onOrderRemoved(order: SuggestedOrder) {
                    // Removes the first selected entry with this order number and leaves the list
                    // unchanged when none matches.
                    removeSelectedOrder(order.number())
                    // The reference school follows the first remaining order, and is cleared once
                    // the selection is empty.
                    selectedSchool = selectedOrders.firstOrNull()?.store
                    validatePickup()
                }

            }
            binding.ordersList.adapter = adapter
            binding.ordersList.visibility = View.VISIBLE
        }
        // Closes the dialog opened by a search or a pickup; this does nothing if no dialog was
        // ever created.
        hideLoadingDialog()
    }

    private fun removeSelectedOrder(orderNumber: String) {
        for (i in selectedOrders.indices) {
            if (selectedOrders[i].number == orderNumber) {
                selectedOrders.removeAt(i)
                // Returning straight after removeAt stops the loop before it reads indices that
                // have shifted down.
                return
            }
        }
    }

    private fun onSearchClicked() {
        BNCAnalytics.instance.trackEvent(AnalyticsEvent.CURBSIDE_MANUAL_SUBMIT, hashMapOf(
            Label to "Manual Search for Order",
            Category to AnalyticsCategory.Curbside.displayValue
        ))
        binding.ordersView.visibility = View.VISIBLE
        binding.searchView.searchView.visibility = View.GONE
        // Shows the list area and a loading dialog with a message while the typed number is looked
        // up.
        showLoadingDialog(getString(R.string.curbside_your_orders))
        binding.ordersFoundMessage.visibility = View.GONE
        // Whitespace around the typed number is stripped before the request.
        viewModel.getUserSuggestedOrders(binding.searchView.orderNumberEditText.text.trim().toString())
    }
    //endregion

    //region adapter
    private fun onAddOrderFailed() {
        // Reuses the empty-result path: the search form is shown and the dialog is dismissed.
        onSuggestedOrdersReceived(mutableListOf())
    }
    //endregion

    //region helper
    private fun validateForm() {
        // The button is enabled exactly when the field holds any text, and the tint below follows
        // that state.
        if (binding.searchView.orderNumberEditText.text.isNotEmpty()) {
            binding.searchView.searchButton.isEnabled = true
        } else {
            binding.searchView.searchButton.isEnabled = false
        }

        if (binding.searchView.searchButton.isEnabled) {
            binding.searchView.searchButton.setButtonTint(themeHelper.primaryColor)
            binding.searchView.searchButton.setTextColor(themeHelper.textColor)
        } else {
            binding.searchView.searchButton.setButtonTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey_2
                )
            )
            binding.searchView.searchButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        }
    }

    // Example: picks from schools 12 and 12 enable the button with the two-order plural label.
    // Adding a pick from school 7 disables it and shows the banner until that pick is removed. The
    // label's plural form always follows the number of picks, zero included.
    private fun validatePickup() {
        val isSingleSchool = isSameSchoolInOrders()
        binding.pickupButton.isEnabled = selectedOrders.isNotEmpty() && isSingleSchool
        binding.pickupButton.text =
            resources.getQuantityString(R.plurals.quantity_confirm_order, selectedOrders.size)
        if (binding.pickupButton.isEnabled) {
            binding.pickupButton.setButtonTint(themeHelper.primaryColor)
            binding.pickupButton.setTextColor(themeHelper.textColor)
        } else {
            binding.pickupButton.setButtonTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey_2
                )
            )
            binding.pickupButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        }
        // The banner shows only when the picks span more than one school.
        binding.differentLocationsView.visibility = if (isSingleSchool) View.GONE else View.VISIBLE
    }

    private fun isSameSchoolInOrders(): Boolean {
        // Compares every pick's schoolNumber with the reference school and returns false at the
        // first mismatch. With no reference set, the function returns true.
        selectedSchool?.let { store ->
            for (order in selectedOrders) {
                if (order.store.schoolNumber != store.schoolNumber) {
                    return false
                }
            }
        }
        return true
    }

    private fun showLoadingDialog(msg: String? = null) {
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog(requireActivity())
        }
        // A null message is passed when no argument is given, as in the pickup path.
        loadingDialog?.setMessage(msg)
        loadingDialog?.show()
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }
    //endregion
}
