/*
 * Shows a bottom sheet that lists the loyalty transactions for one card type. Once the view
 * exists, it wires three dismiss buttons and an adapter over a fragment-owned list, subscribes to
 * the loyalty and profile view models, and then asks the profile model to refresh. A logged-in
 * profile result passes the user id, school id and card type to the loyalty fetch. A successful
 * fetch replaces the list contents in place and notifies the adapter. A loading state from either
 * model shows the spinner, and an error hides it and opens a dialog that dismisses the sheet.
 */
package com.zalratra.bnc.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.cyvotix.user.UserType
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.ActivityLoyaltyScanHistoryBinding
import com.zalratra.bnc.loyalty.LoyaltyCardType
import com.zalratra.bnc.loyalty.LoyaltyTransaction
import com.zalratra.bnc.ui.adapters.LoyaltyTransactionsListAdapter
import com.zalratra.bnc.ui.adapters.UserTypeListAdapter
import com.zalratra.bnc.viewmodel.LoyaltyViewModel
import com.zalratra.bnc.viewmodel.ProfileViewModel
import com.zalratra.bnc.viewmodel.ProfileViewStatus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

private const val CARD_TYPE = "card_type"

class LoyaltyScanHistoryBottomSheetFragment(cardType: LoyaltyCardType? = null) :
    BottomSheetDialogFragment(), IScreenName, UserTypeListAdapter.OnItemTouchedListener {
    /**
     * The card type is stored in the fragment arguments only when one is given, so a fragment
     * rebuilt with the default null keeps its restored arguments.
     */
    init { cardType?.let { arguments = bundleOf(CARD_TYPE to it) } }
    /**
     * This is read from the arguments on every access. It throws if the arguments are missing or
     * hold no card type, because the cast is to a non-null type.
     */
    private val cardType get() = requireArguments().getSerializable(CARD_TYPE) as LoyaltyCardType
    private val themeHelper by inject<ThemeHelper>()
    /**
     * The adapter holds this same list instance, so updates must change it in place rather than
     * replace it.
     */
    private val transactions = ArrayList<LoyaltyTransaction>()

    private val loyaltyViewModel by lazy {
        ViewModelProvider(this).get(LoyaltyViewModel::class.java)
    }

    private val profileViewModel by lazy {
        ViewModelProvider(this).get(ProfileViewModel::class.java)
    }

    private var listAdapter: LoyaltyTransactionsListAdapter? = null
    private lateinit var binding: ActivityLoyaltyScanHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Once the dialog appears, this forces the sheet fully expanded instead of leaving it at
        // its default partial height.
        dialog!!.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding = ActivityLoyaltyScanHistoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        binding.loading.setThemeColors(themeHelper)
        // The spinner animates from the start and stays visible until a success or error status
        // hides it.
        binding.loading.startAnimation()
        binding.buttonBack.setOnClickListener {
            dismiss()
        }
        binding.buttonClose.setOnClickListener {
            dismiss()
        }
        binding.buttonBackToTheLoyalty.setOnClickListener {
            dismiss()
        }

        listAdapter = LoyaltyTransactionsListAdapter(transactions)
        binding.recyclerView.adapter = listAdapter

        // The observers are registered first, and then the refresh starts the profile-to-loyalty
        // chain.
        initViewModel()
        profileViewModel.refreshUserInformation()
    }

    private fun initViewModel() {
        loyaltyViewModel.loyaltyStatus().observe(this) {
            when (it) {
                is LoyaltyViewModel.LoyaltyViewStatus.Loading -> {
                    showLoadingDialog()
                }
                is LoyaltyViewModel.LoyaltyViewStatus.Error -> {
                    hideLoadingDialog()
                    showErrorDialog()
                }
                is LoyaltyViewModel.LoyaltyViewStatus.SuccessTransactions -> {
                    hideLoadingDialog()
                    // Clearing and refilling the shared list, then notifying the adapter, swaps in
                    // the new transactions without creating a new adapter.
                    transactions.clear()
                    transactions.addAll(it.transactions)
                    listAdapter?.notifyDataSetChanged()
                }
                else -> {
                    // Do nothing
                }
            }
        }

        profileViewModel.userStatus().observe(this) {
                when (it) {
                    is ProfileViewStatus.Error -> {
                        hideLoadingDialog()
                        showErrorDialog()
                    }
                    is ProfileViewStatus.Loading -> {
                        showLoadingDialog()
                    }
                    is ProfileViewStatus.SuccessUserLoggedIn -> {
                        // A logged-in result leaves the spinner visible, and the loyalty status
                        // hides it once the transactions or an error arrive.
                        loyaltyViewModel.fetchLoyaltyTransactions(
                            it.userInformation.id,
                            it.subscriber.school.id,
                            cardType
                        )
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
    }

    private fun showErrorDialog() {
        // Pressing OK closes the whole sheet, not only the dialog, so an error ends the screen.
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.title_unable_to_retrieve_scan_history))
            .setMessage(getString(R.string.content_please_try_again_later))
            .setPositiveButton(getString(R.string.btn_ok)) { _, _ ->
                dismiss()
            }
            .show()
    }

    private fun hideLoadingDialog() {
        binding.loading.visibility = View.GONE
    }

    private fun showLoadingDialog() {
        binding.loading.visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            dismiss()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override val screenName: String get() {
        return "Loyalty Transaction History Screen"
    }

    override fun onItemTouched(userType: UserType) {
        // Do nothing.
    }
}
