/*
 * Shows a referral help bottom sheet that opens fully expanded and pages through three referral
 * steps, with tabs linked to the pager. Both the close and back buttons dismiss it.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.FragmentReferralHelpBinding
import com.zalratra.bnc.ui.adapters.PagerFragmentsAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator

class ReferralHelpBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.ForgotPasswordSheetStyle)
    }

    private lateinit var binding: FragmentReferralHelpBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists here. Setting STATE_EXPANDED when it is shown opens the sheet
        // at full height instead of the collapsed peek height.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behaviour = BottomSheetBehavior.from<View>(bottomSheetInternal)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // attachToParent is false because the dialog adds the root view itself.
        binding = FragmentReferralHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val fragmentAdapter = PagerFragmentsAdapter(this)
        // Each step takes an icon, a title, a step label and a description. Steps two and three
        // share the same description string.
        val fragmentOne = ReferHelpStepFragment.newInstance(
            R.drawable.ic_link,
            getString(R.string.refer_share_your_referral_link),
            getString(R.string.refer_step_1),
            getString(R.string.refer_help_description)
        )
        val fragmentTwo = ReferHelpStepFragment.newInstance(
            R.drawable.ic_partnership,
            getString(R.string.refer_invite_more_friends),
            getString(R.string.refer_step_2),
            getString(R.string.refer_you_get_a_stamp)
        )
        val fragmentThree = ReferHelpStepFragment.newInstance(
            R.drawable.ic_referral_success,
            getString(R.string.earn_rewards),
            getString(R.string.refer_step_3),
            getString(R.string.refer_you_get_a_stamp)
        )
        // Pages appear in the order they are added, so the step label and the page position line
        // up.
        fragmentAdapter.addFragment(fragmentOne, getString(R.string.refer_step_1))
        fragmentAdapter.addFragment(fragmentTwo, getString(R.string.refer_step_2))
        fragmentAdapter.addFragment(fragmentThree, getString(R.string.refer_step_3))
        binding.closeButton.setOnClickListener {
            onCloseClicked()
        }
        binding.backButton.setOnClickListener {
            onCloseClicked()
        }
        binding.stepsPager.adapter = fragmentAdapter
        // The empty configure callback gives the tabs no text or icon, so they act only as page
        // indicators. attach must come after the pager has its adapter, or TabLayoutMediator
        // throws.
        TabLayoutMediator(binding.tabLayout, binding.stepsPager) { _, _ -> }.attach()
    }

    private fun onCloseClicked() {
        this.dismiss()
    }
}
