/*
 * Runs a registration step where the user picks a user type from a list. A tap logs a sign-up
 * analytics event and at once posts UserTypeSelected on the EventBus; there is no separate confirm
 * button. The adapter is rebuilt on each view creation and seeded with the last selection. The
 * arguments written by newInstance are not read in this class.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvotix.user.UserType
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentUserTypeSelectionBinding
import com.zalratra.bnc.model.event.RegistrationFlowEvent
import com.zalratra.bnc.ui.adapters.UserTypeListAdapter
import org.greenrobot.eventbus.EventBus

class UserTypeSelectionFragment : RegistrationFlowFragment(), UserTypeListAdapter.OnItemTouchedListener {
    private var selectedUserType: UserType? = null
    private lateinit var binding: FragmentUserTypeSelectionBinding

    companion object {
        /**
         * Null values are stored as they are, since putString accepts null.
         */
        fun newInstance(title: String?, schoolName: String?, schoolColor: String?): UserTypeSelectionFragment {
            return UserTypeSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("school_name", schoolName)
                    putString("school_color", schoolColor)
                }
            }
        }
    }

    override fun onItemTouched(userType: UserType) {
        BNCAnalytics.instance.trackEvent(
            AnalyticsEvent.SIGNUP_USER_TYPE, hashMapOf(
                AnalyticsParams.Label to "User type confirmation",
                AnalyticsParams.Category to AnalyticsCategory.SignUp.displayValue
            )
        )
        selectedUserType = userType
        // Posts the choice straight away, so the flow can move on with a single tap.
        EventBus.getDefault().post(RegistrationFlowEvent.UserTypeSelected(userType))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserTypeSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = UserTypeListAdapter(requireContext(), themeHelper, this)
        // Restores the highlight when the view is rebuilt while the fragment instance, and so
        // selectedUserType, is kept.
        adapter.selected = selectedUserType
        binding.recyclerView.adapter = adapter
        // Each onViewCreated follows a fresh inflate, so the decoration goes onto a new
        // RecyclerView.
        val decoration = ItemOffsetDecoration(requireContext(), R.dimen.item_offset)
        binding.recyclerView.addItemDecoration(decoration)
    }

    override val screenName: String get() = "Select User Type Screen"
}
