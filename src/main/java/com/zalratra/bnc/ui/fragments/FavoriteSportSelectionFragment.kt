/*
 * Registration step that shows sports in a FavoriteSportsAdapter and posts the chosen ones on the
 * EventBus when the user continues. The adapter calls onItemTouched on each touch, and that call
 * re-checks the continue button. When the arguments mark the step as mandatory, the button stays
 * disabled until at least one sport is chosen; otherwise it is always enabled.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvotix.user.Sport
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentFavoriteSportSelectionBinding
import com.zalratra.bnc.model.event.RegistrationFlowEvent
import com.zalratra.bnc.ui.adapters.FavoriteSportsAdapter
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setInactivePrimaryButtonForLightBackground
import org.greenrobot.eventbus.EventBus

class FavoriteSportSelectionFragment : RegistrationFlowFragment(), FavoriteSportsAdapter.OnItemTouchedListener {
	/**
	 * Created lazily on first access. That first access needs the fragment to be attached, because
	 * it calls requireContext.
	 */
	private val adapter: FavoriteSportsAdapter by lazy {
		FavoriteSportsAdapter(
			requireContext(),
			themeHelper,
			this@FavoriteSportSelectionFragment
		)
	}

	private lateinit var binding: FragmentFavoriteSportSelectionBinding

	/**
	 * Read from the adapter on every access; this fragment keeps no copy of its own.
	 */
	private val selectedSports: List<Sport> get() = adapter.selectedItems

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentFavoriteSportSelectionBinding.inflate(inflater, container, false)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val itemDecorator = ItemOffsetDecoration(requireContext(), R.dimen.item_offset)

		binding.buttonNext.setOnClickListener {
			onSportsConfirmed()
		}

		binding.recyclerView.run {
			adapter = this@FavoriteSportSelectionFragment.adapter
			setHasFixedSize(true)

			addItemDecoration(itemDecorator)
		}

		setContinueButtonAppearance()
	}

	private fun onSportsConfirmed() {
		BNCAnalytics.instance.trackEvent(
			AnalyticsEvent.SIGNUP_SPORTS,
			hashMapOf(
				AnalyticsParams.Label to "Sport confirmation",
				AnalyticsParams.Category to AnalyticsCategory.SignUp.displayValue,
			)
		)

		// The event carries the selection as it is at the moment of confirmation.
		EventBus.getDefault().post(RegistrationFlowEvent.FavoriteSportSelected(selectedSports))
	}

	private fun setContinueButtonAppearance() {
		// Missing arguments or a missing key both count as not mandatory.
		val isMandatory = arguments?.getBoolean(IS_MANDATORY, false) ?: false

		// An empty selection disables the button only when the step is mandatory.
		if (isMandatory && selectedSports.isEmpty()) {
			setInactivePrimaryButtonForLightBackground(requireContext(), binding.buttonNext)

			binding.buttonNext.isEnabled = false
		} else {
			setActivePrimaryButtonForLightBackground(requireContext(), themeHelper, binding.buttonNext)

			binding.buttonNext.isEnabled = true
		}
	}

	/**
	 * Called back by the adapter, so the button state follows each change to the selection.
	 */
	override fun onItemTouched() {
		setContinueButtonAppearance()
	}

	override val screenName: String get() {
		return "Select Favorite Sports"
	}

	companion object {
		private const val IS_MANDATORY = "is_mandatory"

		/**
		 * isMandatory defaults to false, which gives a continue button that stays enabled even
		 * when nothing is chosen.
		 */
		@JvmStatic
		fun newInstance(
			title: String?,
			schoolName: String?,
			schoolColor: String?,
			isGuest: Boolean,
			isMandatory: Boolean = false
		): FavoriteSportSelectionFragment {
			return FavoriteSportSelectionFragment().apply {
				arguments = Bundle().apply {
					putString("title", title)
					putString("school_name", schoolName)
					putString("school_color", schoolColor)
					putBoolean("showBottomToolbar", false)
					putBoolean("PARAM_IS_GUEST", isGuest)
					putBoolean(IS_MANDATORY, isMandatory)
				}
			}
		}
	}
}
