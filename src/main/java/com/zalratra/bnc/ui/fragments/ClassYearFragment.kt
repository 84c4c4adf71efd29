/*
 * Lets a user pick a graduation year during registration and reports the choice on the default
 * EventBus as a RegistrationFlowEvent.ClassYearSelected. A list adapter seeded with the current
 * year calls back through OnItemTouchedListener. A tapped year is stored in selectedYear and
 * enables the Next button, which tracks an analytics event and then posts the stored year. The
 * "other" path opens a dialog of years instead, and posts the picked year at once without going
 * through Next. Build the fragment with newInstance so that the "user_type" argument exists by the
 * time the view is created.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.cyvotix.user.UserType
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentClassYearBinding
import com.zalratra.bnc.model.event.RegistrationFlowEvent
import com.zalratra.bnc.ui.adapters.ClassYearListAdapter
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setInactivePrimaryButtonForLightBackground
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class ClassYearFragment : RegistrationFlowFragment(), ClassYearListAdapter.OnItemTouchedListener {

  /**
   * Stays null until a list year is tapped, and validateForm enables Next only once it holds a
   * value.
   */
  private var selectedYear: Int? = null
  private lateinit var binding: FragmentClassYearBinding
  private lateinit var userType: UserType

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentClassYearBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // requireArguments throws if the fragment has no arguments, and the cast fails if "user_type"
    // is missing, so newInstance is the expected way to create this fragment.
    userType = requireArguments().getSerializable("user_type") as UserType

    val firstYearToShow = Calendar.getInstance().get(Calendar.YEAR)
    val adapter = ClassYearListAdapter(firstYearToShow, schoolColor, this, userType)
    binding.recyclerView.adapter = adapter

    binding.buttonNext.setOnClickListener {
      onGradYearConfirmed()
    }

    // Runs once during setup, so Next starts disabled while selectedYear is still null.
    validateForm()
  }

  private fun onGradYearConfirmed() {
    BNCAnalytics.instance.trackEvent(
        AnalyticsEvent.SIGNUP_GRAD_YEAR, hashMapOf(
            AnalyticsParams.Label to "Grad year confirmation",
            AnalyticsParams.Category to AnalyticsCategory.SignUp.displayValue
        )
    )
    // The -1 fallback applies only if Next fires with no year selected, and validateForm keeps the
    // button disabled in that state.
    EventBus.getDefault().post(RegistrationFlowEvent.ClassYearSelected(selectedYear ?: -1))
  }

  override fun onYearItemTouched(year: Int) {
    selectedYear = year
    validateForm()
  }

  override fun onOtherTouched() {
    val dialogBuilder = AlertDialog.Builder(requireContext())
    dialogBuilder.setTitle("Select Class Year")
    val arrayAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.select_dialog_item)
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    // Alumni see years up to the current one, and every other user type also sees ten future
    // years. Both lists reach back 65 years.
    val yearToShow = if (userType == UserType.alumni) {
      currentYear
    } else {
      currentYear + 10
    }
    val firstYearToShow = currentYear - 65

    // The count is inclusive. For a current year Y, alumni get Y down to Y-65, which is 66
    // entries, and others get Y+10 down to Y-65, which is 76 entries.
    val length = yearToShow - firstYearToShow + 1

    // Years are listed newest first.
    val array = arrayOfNulls<String>(length)
    var i: Int = firstYearToShow
    var calculatedYear = yearToShow
    // i only drives the array index from 0 to length-1, while calculatedYear counts down from
    // yearToShow, so index 0 holds the newest year.
    while (i <= yearToShow) {
      array[i - firstYearToShow] = calculatedYear--.toString()
      i++
    }

    arrayAdapter.addAll(*array)

    dialogBuilder.setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }

    dialogBuilder.setAdapter(arrayAdapter) { _, i ->
      val year = arrayAdapter.getItem(i)!!.toInt()
      EventBus.getDefault().post(RegistrationFlowEvent.ClassYearSelected(year))
    }

    dialogBuilder.show()

    BNCAnalytics.instance.trackScreenWithName(requireActivity(), "Select Class Year Manually Screen")
  }

  private fun validateForm() {
    // Enablement is decided first, and the branch below then styles the button to match it.
    binding.buttonNext.isEnabled = selectedYear != null

    if (binding.buttonNext.isEnabled) {
      setActivePrimaryButtonForLightBackground(requireContext(), themeHelper, binding.buttonNext)
    } else {
      setInactivePrimaryButtonForLightBackground(requireContext(), binding.buttonNext)
    }
  }

  override val screenName: String get() = "Select Class Year Screen"

  companion object {
    fun newInstance(
        title: String?, schoolName: String?, schoolColor: String?, userType: UserType
    ): ClassYearFragment {
      val fragment = ClassYearFragment()
      val args = Bundle()
      with(args) {
        putString("title", title)
        putString("school_name", schoolName)
        putString("school_color", schoolColor)
        // UserType is stored as Serializable and read back with getSerializable in onViewCreated.
        putSerializable("user_type", userType)
      }
      fragment.arguments = args

      return fragment
    }
  }
}
