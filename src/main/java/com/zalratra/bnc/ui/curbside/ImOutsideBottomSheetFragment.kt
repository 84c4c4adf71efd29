/*
 * A bottom sheet that asks how a customer is arriving for curbside pickup: on foot, giving shirt
 * and pants colors, or by vehicle, giving a vehicle type and color, plus a note of up to 120
 * characters. The color names come in through the constructor and are kept in the fragment
 * arguments, and all three color lists show the same names. Each tap on a choice stores the tapped
 * position in its adapter, then calls validateForm, which enables the confirm button only when the
 * form is complete. Confirm turns the chosen positions back into color names, sends them to the
 * callback and closes the sheet.
 */
package com.zalratra.bnc.ui.curbside

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zalratra.bnc.R
import com.zalratra.bnc.common.AfterTextWatcher
import com.zalratra.bnc.common.AfterTextWatcherInterface
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.FragmentImOutsideBinding
import com.zalratra.bnc.ui.setButtonTint
import com.zalratra.bnc.ui.setImageTintColor
import com.zalratra.bnc.ui.curbside.adapter.ColorsAdapter
import com.zalratra.bnc.ui.curbside.adapter.VehicleTypeAdapter
import com.zalratra.bnc.ui.fragments.ItemOffsetDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.android.ext.android.inject
import type.OrderCarryTypes
import type.OrderVehicleTypes

class ImOutsideBottomSheetFragment(
  colorsList: List<String>? = null,
  private val imOutsideCallback: (OrderCarryTypes, OrderVehicleTypes?, String, String?, String) -> Unit = { _, _, _, _, _ -> }
) : BottomSheetDialogFragment() {
  // The list is copied into the arguments bundle so it is kept when the fragment is recreated. A
  // null list, as with the no-argument constructor, leaves the arguments untouched.
  init { colorsList?.let { arguments = bundleOf(COLORS_LIST to ArrayList(it)) } }
  // This reads the bundle again on each access and throws if the arguments or the key are missing.
  private val colorsList get() = requireArguments().getStringArrayList(COLORS_LIST)!!

  private lateinit var binding: FragmentImOutsideBinding
  private val themeHelper: ThemeHelper by inject()

  private val shirtColorsAdapter = ColorsAdapter { onShirtColorSelected(it) }
  private val pantsColorsAdapter = ColorsAdapter { onPantsColorSelected(it) }
  private val vehicleColorsAdapter = ColorsAdapter { onVehicleColorSelected(it) }
  // This must stay below themeHelper: initializers run top to bottom, and reading themeHelper
  // before its delegate is set would fail.
  private val vehicleTypeAdapter = VehicleTypeAdapter(themeHelper) { onVehicleTypeSelected(it) }

  // This stays null until a mode button is tapped, and while it is null validateForm keeps confirm
  // disabled.
  private var arrivingBy: OrderCarryTypes? = null
  private var notesTextWatcher: AfterTextWatcher? = null

  companion object {
    private const val NOTE_MAX_LENGTH = 120
    private const val COLORS_LIST = "colors_list"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, R.style.ForgotPasswordSheetStyle)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // When the sheet is shown it opens fully expanded rather than part-way, so the whole form is
    // visible.
    dialog!!.setOnShowListener {
      val bottomSheetInternal = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
      BottomSheetBehavior.from(bottomSheetInternal!!).state = BottomSheetBehavior.STATE_EXPANDED
    }
    binding = FragmentImOutsideBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupView()
  }

  private fun setupView() {
    shirtColorsAdapter.addColors(colorsList)
    pantsColorsAdapter.addColors(colorsList)
    vehicleColorsAdapter.addColors(colorsList)
    // Every vehicle type value is offered, in the enum's declared order.
    vehicleTypeAdapter.addVehicles(OrderVehicleTypes.values().toList())

    notesTextWatcher = AfterTextWatcher().apply {
      addEditText(binding.notesInput, object : AfterTextWatcherInterface {
        override fun afterTextChanged(editable: Editable) {
          // The counter shows the current length against the limit, for example 45 of 120. Input
          // longer than the limit is still accepted here; validateForm marks it instead.
          binding.notesCharCount.text = getString(R.string.char_count, editable?.length, NOTE_MAX_LENGTH)
          validateForm()
        }
      })
    }

    binding.vehicleTypes.apply {
      setHasFixedSize(true)
      addItemDecoration(ItemOffsetDecoration(requireContext(), R.dimen.item_offset))
    }

    binding.confirmButton.setOnClickListener {
      // Any other mode is sent as VEHICLE. The button can only be enabled once a mode is set, and
      // validation has checked that the selected positions used below are not negative.
      if (arrivingBy == OrderCarryTypes.FOOT) {
        imOutsideCallback(
          OrderCarryTypes.FOOT,
          null,
          colorsList[shirtColorsAdapter.selected],
          colorsList[pantsColorsAdapter.selected],
          binding.notesInput.text.toString()
        )
      } else {
        imOutsideCallback(
          OrderCarryTypes.VEHICLE,
          vehicleTypeAdapter.getSelectedValue(),
          colorsList[vehicleColorsAdapter.selected],
          null,
          binding.notesInput.text.toString()
        )
      }

      // The sheet closes only after the callback has run.
      dismiss()

    }

    binding.shirtColors.adapter = shirtColorsAdapter
    binding.pantsColors.adapter = pantsColorsAdapter
    binding.vehicleColors.adapter = vehicleColorsAdapter
    binding.vehicleTypes.adapter = vehicleTypeAdapter

    binding.inPersonButton.setOnClickListener { inPersonClicked() }
    binding.byVehicleButton.setOnClickListener { byVehicleClicked() }
    binding.buttonClose.setOnClickListener { dismiss() }

    // The listener is tied to the view lifecycle, so it stops when the view is destroyed. With the
    // keyboard open the button becomes compact; with it closed the button goes back to full width.
    KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner) { isOpen ->
      val layoutParams = binding.confirmButton.layoutParams as FrameLayout.LayoutParams
      if (isOpen) {
        layoutParams.apply {
          width = FrameLayout.LayoutParams.WRAP_CONTENT
          height = resources.getDimensionPixelSize(R.dimen.keyboard_button_height)
          bottomMargin = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
        }
      } else {
        binding.buttonContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.white))
        layoutParams.apply {
          width = FrameLayout.LayoutParams.MATCH_PARENT
          height = resources.getDimensionPixelSize(R.dimen.default_button_height)
          bottomMargin = resources.getDimensionPixelSize(R.dimen.keyboard_button_height)
        }
      }

      binding.confirmButton.layoutParams = layoutParams
    }

    // At first no mode is chosen, so this call shows the button disabled and the note field with
    // its empty border.
    validateForm()
  }

  private fun byVehicleClicked() {
    binding.inPersonButton.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
    binding.inPersonLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.custom_black))
    binding.inPersonIcon.setImageTintColor(themeHelper.primaryColor)

    binding.byVehicleButton.setCardBackgroundColor(themeHelper.primaryColor)
    binding.byVehicleLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    binding.byVehicleIcon.setImageTintColor(ContextCompat.getColor(requireContext(), R.color.white))

    binding.notesContainer.visibility = View.VISIBLE
    binding.inPersonOptions.visibility = View.GONE
    binding.byVehicleOptions.visibility = View.VISIBLE

    arrivingBy = OrderCarryTypes.VEHICLE
    // Switching modes clears all four selections, so choices left from the other mode cannot pass
    // validation.
    clearSelectedColors()
    validateForm()
  }

  private fun clearSelectedColors() {
    shirtColorsAdapter.clearSelected()
    pantsColorsAdapter.clearSelected()
    vehicleColorsAdapter.clearSelected()
    vehicleTypeAdapter.clearSelected()
  }

  private fun inPersonClicked() {
    binding.byVehicleButton.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
    binding.byVehicleLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.custom_black))
    binding.byVehicleIcon.setImageTintColor(themeHelper.primaryColor)

    binding.inPersonButton.setCardBackgroundColor(themeHelper.primaryColor)
    binding.inPersonLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    binding.inPersonIcon.setImageTintColor(ContextCompat.getColor(requireContext(), R.color.white))

    binding.notesContainer.visibility = View.VISIBLE
    binding.byVehicleOptions.visibility = View.GONE
    binding.inPersonOptions.visibility = View.VISIBLE

    arrivingBy = OrderCarryTypes.FOOT
    clearSelectedColors()
    validateForm()
  }

  private fun validateForm() {
    // A negative selected value means nothing is picked; both choices in a group must be set for
    // that group to count.
    val areVehicleSelected = vehicleColorsAdapter.selected >= 0 && vehicleTypeAdapter.selected >= 0
    val areShirtAndPantsSelected = shirtColorsAdapter.selected >= 0 && pantsColorsAdapter.selected >= 0
    val isNotesValid = binding.notesInput.length() <= ImOutsideBottomSheetFragment.NOTE_MAX_LENGTH

    // Note border: an empty note keeps the default border, 1 to 120 characters gives dark grey,
    // and more than 120 gives red.
    if(isNotesValid) {
      if(binding.notesInput.length() == 0) {
        binding.notesBackground.setBackgroundResource(R.drawable.field_border_background)
      } else {
        binding.notesBackground.setBackgroundResource(R.drawable.field_dark_grey_border_background)
      }
    } else {
      binding.notesBackground.setBackgroundResource(R.drawable.field_red_border_background)
    }

    // Example: on foot, with shirt at position 2, pants at 0 and a 30-character note, this is
    // true. With 121 characters, or with no pants chosen, it is false.
    binding.confirmButton.isEnabled = (arrivingBy != null) && isNotesValid && (areVehicleSelected || areShirtAndPantsSelected)
    if (binding.confirmButton.isEnabled) {
      binding.confirmButton.setButtonTint(themeHelper.primaryColor)
      binding.confirmButton.setTextColor(themeHelper.textColor)
    } else {
      binding.confirmButton.setButtonTint(ContextCompat.getColor(requireContext(), R.color.grey_2))
      binding.confirmButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }
  }


  // notifyDataSetChanged redraws every item, so the item that was highlighted before loses its
  // highlight.
  private fun onShirtColorSelected(position: Int) {
    shirtColorsAdapter.selected = position
    shirtColorsAdapter.notifyDataSetChanged()
    validateForm()
  }

  private fun onPantsColorSelected(position: Int) {
    pantsColorsAdapter.selected = position
    pantsColorsAdapter.notifyDataSetChanged()
    validateForm()
  }

  private fun onVehicleColorSelected(position: Int) {
    vehicleColorsAdapter.selected = position
    vehicleColorsAdapter.notifyDataSetChanged()
    validateForm()
  }

  private fun onVehicleTypeSelected(position: Int) {
    vehicleTypeAdapter.selected = position
    vehicleTypeAdapter.notifyDataSetChanged()
    validateForm()
  }
}
