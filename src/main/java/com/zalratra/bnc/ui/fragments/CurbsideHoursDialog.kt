/*
 * Shows a store's curbside hours in a dialog. The hours are stored as StoreAgenda entries in the
 * fragment arguments and read back whenever the view is built. Close and "got it" both dismiss the
 * dialog. The list is filled by a CurbsideHoursAdapter, and icons and buttons take colours from
 * themeHelper. Branded apps use black for the button, and other apps use the primary colour.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.FragmentCurbsideHoursBinding
import com.zalratra.bnc.subscriber.StoreAgenda
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.setButtonTint
import com.zalratra.bnc.ui.setImageTintColor
import com.zalratra.bnc.ui.adapters.CurbsideHoursAdapter
import com.zalratra.bnc.ui.dialog.CurbsideDialog

private const val AGENDAS = "agendas"

/**
 * The agendas are written to arguments, so a dialog that the system re-creates shows them too.
 */
class CurbsideHoursDialog(agendas: List<StoreAgenda>? = null) : CurbsideDialog() {
  /**
   * Arguments are written only when agendas are passed in. A re-creation through the default
   * constructor passes null and keeps the restored bundle. The copy to ArrayList gives bundleOf a
   * Serializable value.
   */
  init { agendas?.let { arguments = bundleOf(AGENDAS to ArrayList(it)) } }
  @Suppress("UNCHECKED_CAST")
  private val agendas get() = requireArguments().getSerializable(AGENDAS) as List<StoreAgenda>

  private lateinit var binding: FragmentCurbsideHoursBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentCurbsideHoursBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.closeButton.setOnClickListener { dismiss() }
    binding.gotItButton.setOnClickListener { dismiss() }

    // The agendas are read from arguments at this point, so a re-created dialog lists the same
    // hours.
    binding.storeHoursList.adapter = CurbsideHoursAdapter(requireContext(), themeHelper, agendas)
    binding.iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
    binding.icon.setImageTintColor(themeHelper.schoolColor)

    // When isBrandedApp() is true, the button's text and tint are both black. Otherwise both use
    // themeHelper.primaryColor.
    if(isBrandedApp()) {
      binding.gotItButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
      binding.gotItButton.setButtonTint(ContextCompat.getColor(requireContext(), R.color.black))
    } else {
      binding.gotItButton.setTextColor(themeHelper.primaryColor)
      binding.gotItButton.setButtonTint(themeHelper.primaryColor)
    }
  }
}
