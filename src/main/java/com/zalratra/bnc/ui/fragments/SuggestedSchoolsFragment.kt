/*
 * Runs a registration step that lists the schools passed in through the arguments and lets the
 * user pick one. Each time the view is created it posts ClearSelectedSchool, so the flow drops any
 * earlier choice. Taps arrive from the adapter in onItemTouched, which stores the school, moves
 * the adapter highlight and re-runs validateForm. Next stays disabled and grey until a school is
 * chosen, then posts SchoolSelected on the EventBus. "Choose another" posts ChooseAnotherSchool
 * instead.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.FragmentSuggestedSchoolsBinding
import com.zalratra.bnc.model.event.RegistrationFlowEvent
import com.zalratra.bnc.school.School
import com.zalratra.bnc.ui.adapters.SchoolListAdapter
import com.zalratra.bnc.ui.setButtonTint
import org.greenrobot.eventbus.EventBus

class SuggestedSchoolsFragment : RegistrationFlowFragment(), SchoolListAdapter.OnItemTouchedListener {
    private var selectedSchool: School? = null
    private lateinit var listAdapter: SchoolListAdapter
    @Suppress("UNCHECKED_CAST")
    private val schools get() = requireArguments().getSerializable(SCHOOLS) as List<School>
    private lateinit var binding: FragmentSuggestedSchoolsBinding

    companion object {
        private const val USER_NAME = "user_name"
        private const val SCHOOLS = "schools"

        fun newInstance(title: String, name: String, schools: List<School>): SuggestedSchoolsFragment {
            return SuggestedSchoolsFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString(USER_NAME, name)
                    putBoolean("showBottomToolbar", false)
                    // Copies the list into an ArrayList so that putSerializable gets a
                    // Serializable object; the List interface alone does not promise one.
                    putSerializable(SCHOOLS, ArrayList(schools))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        EventBus.getDefault().post(RegistrationFlowEvent.ClearSelectedSchool)
        binding = FragmentSuggestedSchoolsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        validateForm()
        listAdapter = SchoolListAdapter(schools, this)
        binding.schoolsList.adapter = listAdapter
        binding.heyMessage.text = getString(R.string.hey_message, requireArguments().getSerializable(USER_NAME))
        // The plural form follows the number of schools, for example 1 selects the singular text
        // and 3 the plural in English.
        binding.emailMessage.text = resources.getQuantityString(R.plurals.based_on_your_email_message, schools.size)

        binding.buttonNext.setOnClickListener {
            // The !! relies on validateForm enabling Next only while selectedSchool is non-null.
            EventBus.getDefault().post(RegistrationFlowEvent.SchoolSelected(selectedSchool!!))
        }

        binding.chooseAnotherButton.setOnClickListener {
            EventBus.getDefault().post(RegistrationFlowEvent.ChooseAnotherSchool)
        }
    }

    private fun validateForm() {
        // Enabled uses the theme colours; disabled uses grey with white text.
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
        // The adapter marks the selected row by its schoolNumber, not by object identity.
        listAdapter.selected = selectedSchool?.schoolNumber
        validateForm()
    }

    override val screenName: String get() = "Select School Screen"
}
