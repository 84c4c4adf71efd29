/*
 * Shows loyalty cards in a view pager with a tab bar, offering only the card types that
 * newInstance enables in the arguments. onViewCreated wires the tabs and the help button, observes
 * the profile view model and then asks it to refresh the user. A logged-in or guest status builds
 * the pager adapter, whose getItem creates the card fragments and keeps them in fields. Visibility
 * is passed down: onResume and tab selection mark this fragment visible and tell any card
 * fragments created so far. The tab bar shows only when the school's loyalty settings enable both
 * card types.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentLoyaltyRootBinding
import com.zalratra.bnc.loyalty.LoyaltyCardType
import com.zalratra.bnc.ui.activities.TutorialBottomSheetFragment
import com.zalratra.bnc.viewmodel.ProfileViewModel
import com.zalratra.bnc.viewmodel.ProfileViewStatus
import com.google.android.material.tabs.TabLayout

class LoyaltyRootFragment : TabFragment(), ViewPagerFragmentLifecycleInterface {

    /**
     * Set in onCreateView, so view code must not touch it before the view is inflated.
     */
    private lateinit var binding: FragmentLoyaltyRootBinding
    private lateinit var viewModel: ProfileViewModel

    private var pagerAdapter: LoyaltyCardPagerAdapter? = null
    /**
     * Remembered so that getItem can tell a card created after visibility was reported that it is
     * already on screen.
     */
    private var isThisVisible = false

    /**
     * Card fragments created by the pager adapter; they are notified when this
     * fragment becomes visible or invisible.
     */
    private var baristaCardFragment: LoyaltyFragment? = null
    /**
     * Each field holds the latest fragment getItem built for that type and stays null until the
     * pager asks for that page.
     */
    private var selfServedCardFragment: LoyaltyFragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoyaltyRootBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tabLayout.apply {
            // Tab position 0 maps to barista and 1 to self-served, and any other position is
            // ignored, so tab order must match the adapter's page order.
            setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {}
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (tab.position) {
                        0 -> onSelectLoyaltyTab(LoyaltyCardType.barista)
                        1 -> onSelectLoyaltyTab(LoyaltyCardType.selfServed)
                    }
                }
            })
        }

        binding.helpButton.setOnClickListener {
            showLoyaltyTutorial()
        }

        initViewModel()
        // Called after the observer is attached, so the statuses it produces reach initViewModel's
        // handler.
        viewModel.refreshUserInformation()
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation shows this tab by resuming it; the cards are told they are shown.
        onFragmentBecameVisible()
    }

    private fun showLoyaltyTutorial() {
        BNCAnalytics.instance.trackEvent(
            AnalyticsEvent.LOYALTY_OPEN_TUTORIAL, hashMapOf(
                AnalyticsParams.Label to "Open Tutorial",
                AnalyticsParams.Category to AnalyticsCategory.Loyalty.displayValue
            )
        )
        TutorialBottomSheetFragment("loyalty_tutorial")
            .show(parentFragmentManager, "LoyaltyTutorialBottomSheetFragment")
    }

    private fun initViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
        // recreation.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        // The observer is bound to the view lifecycle, so each new view gets its own observer and
        // statuses only touch the binding while the view exists.
        viewModel.userStatus().observe(viewLifecycleOwner) {
            when (it) {
                is ProfileViewStatus.Error -> {
                    // implementation not needed
                }
                is ProfileViewStatus.Loading -> {
                    // implementation not needed
                }
                is ProfileViewStatus.SuccessUserLoggedIn -> {
                    // Every logged-in or guest status builds a new adapter, which replaces the
                    // pager's current one.
                    initAdapter()
                }
                is ProfileViewStatus.SuccessUserGuest -> {
                    initAdapter()
                }
                is ProfileViewStatus.SchoolDetailLoaded -> {
                    setLoyaltyTabBar()
                }
                else -> {
                    // implementation not needed
                }
            }
        }
    }

    private fun setLoyaltyTabBar() {
        val school = viewModel.school
        // If the school or its loyalty settings are null, the tab bar keeps its current
        // visibility. For example, if both types are enabled it becomes VISIBLE, but with only
        // barista enabled it becomes GONE.
        school?.loyalty?.let { schoolLoyalty ->
            binding.tabLayout.visibility =
                if (schoolLoyalty.baristaType && schoolLoyalty.selfServedType)
                    View.VISIBLE else View.GONE
        }
    }

    private fun initAdapter() {
        // The child fragment manager makes the card pages children of this fragment.
        pagerAdapter = LoyaltyCardPagerAdapter(
            (childFragmentManager)
        )
        binding.viewPager.adapter = pagerAdapter
        // The tab bar comes with the pages: SchoolDetailLoaded is missed when the user status follows it before this fragment starts.
        setLoyaltyTabBar()
    }

    private fun onSelectLoyaltyTab(cardType: LoyaltyCardType) {
        // Relies on a user status having built the adapter before any tab is selected.
        pagerAdapter!!.setCurrentItem(cardType)
        onFragmentBecameVisible()
    }

    override fun onFragmentBecameVisible() {
        isThisVisible = true
        baristaCardFragment?.onFragmentBecameVisible()
        selfServedCardFragment?.onFragmentBecameVisible()
    }

    override fun onFragmentBecameInvisible() {
        isThisVisible = false
        baristaCardFragment?.onFragmentBecameInvisible()
        selfServedCardFragment?.onFragmentBecameInvisible()
    }

    override val screenName: String get() {
        return "Loyalty Screen"
    }

    private inner class LoyaltyCardPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        /**
         * List order is page order, with barista first when enabled. For example, if only the
         * self-served flag is set the list is [selfServed], the count is 1 and self-served sits at
         * index 0.
         */
        private val cardTypes = ArrayList<LoyaltyCardType>()

        init {
            // requireArguments throws unless arguments were set, which newInstance does.
            if (requireArguments().getBoolean(BARISTA_TYPE))
                cardTypes.add(LoyaltyCardType.barista)
            if (requireArguments().getBoolean(SELFSERVED_TYPE))
                cardTypes.add(LoyaltyCardType.selfServed)
            notifyDataSetChanged()
        }

        override fun getItem(position: Int): Fragment {
            // FragmentPagerAdapter calls this only when it has no fragment for the position, so
            // each call overwrites that type's field.
            val cardType = cardTypes[position]

            return if (cardType == LoyaltyCardType.barista) {
                baristaCardFragment = LoyaltyFragment.newInstance(cardType, viewModel.isLoggedIn)
                // Without this, a card created after onFragmentBecameVisible already ran would not
                // learn it is visible.
                if (isThisVisible) baristaCardFragment?.onFragmentBecameVisible()
                baristaCardFragment!!
            } else {
                selfServedCardFragment = LoyaltyFragment.newInstance(
                    cardType,
                    viewModel.isLoggedIn
                )
                if (isThisVisible) selfServedCardFragment?.onFragmentBecameVisible()
                selfServedCardFragment!!
            }
        }

        fun setCurrentItem(cardType: LoyaltyCardType) {
            // Looks up the page by card type, so it stays correct whichever types are enabled.
            val index = cardTypes.indexOf(cardType)
            binding.viewPager.setCurrentItem(index, true)
        }

        override fun getCount(): Int {
            return cardTypes.size
        }
    }

    companion object {
        /**
         * Argument keys written by newInstance and read when the adapter is built.
         */
        const val BARISTA_TYPE = "BARISTA_TYPE"
        const val SELFSERVED_TYPE = "SELFSERVED_TYPE"

        fun newInstance(
            doesSupportBaristaType: Boolean,
            doesSupportSelfServedType: Boolean
        ): LoyaltyRootFragment {

            return LoyaltyRootFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(BARISTA_TYPE, doesSupportBaristaType)
                    putBoolean(SELFSERVED_TYPE, doesSupportSelfServedType)
                }
            }
        }
    }
}
