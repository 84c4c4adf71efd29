/*
 * Shows a preference's display name and a plural deals-available text, with the same count
 * choosing and filling the plural form.
 */
@file:JvmName("ProposedPreferenceCountViewHolderKt")

package com.zalratra.bnc.ui.promotions

import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.RowProposedTagBinding

internal fun RowProposedTagBinding.setContent(displayName: String, count: Int) {
    name.text = displayName
    dealsAvailable.text = root.resources.getQuantityString(R.plurals.deals_available, count, count)
}
