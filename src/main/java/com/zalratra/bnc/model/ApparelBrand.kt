/*
 * Enumerates the apparel brands a user can pick, each with a label and drawable for list binding,
 * and passes a brand through a Parcel as its constant name only.
 */
package com.zalratra.bnc.model

import android.os.Parcel
import android.os.Parcelable
import com.zalratra.bnc.R
import com.zalratra.bnc.ui.adapters.BNCListAdapterBindable

enum class ApparelBrand(override val displayValue: String, override val resId: Int) : Parcelable, BNCListAdapterBindable {
    CHAMPION("Champion", R.drawable.icon_champion),
    NIKE("Nike", R.drawable.icon_nike),
    UNDER_ARMOUR("Under Armour", R.drawable.icon_under_armour),
    ADIDAS("Adidas", R.drawable.icon_adidas),
    LEAGUE("League", R.drawable.icon_league),
    COLUMBIA("Columbia", R.drawable.icon_columbia),
    VINEYARD_VINES("Vineyard Vines", R.drawable.icon_vineyard_vines),
    SPIRIT_JERSEY("Spirit Jersey", R.drawable.icon_spirit_jersey),
    RETRO_BRAND("Retro Brand", R.drawable.icon_retrobrand),
    EXCLUSIVES("Exclusives", R.drawable.icon_exclusives);

    companion object CREATOR : Parcelable.Creator<ApparelBrand> {
        /**
         * The string must be a constant name written by writeToParcel: null throws a Throwable,
         * and an unknown name makes valueOf throw, so renaming a constant breaks reading parcels
         * that hold the old name.
         */
        override fun createFromParcel(parcel: Parcel) = ApparelBrand.valueOf(
            parcel.readString()
                ?: throw Throwable("Invalid apparel brand from parcel")
        )

        override fun newArray(size: Int): Array<ApparelBrand?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    override fun describeContents() = 0
}
