/*
 * Enumerates the sports offered as favorites, each with a label and drawable for list binding, and
 * parcels a sport as its constant name.
 */
package com.zalratra.bnc.model

import android.os.Parcel
import android.os.Parcelable
import com.zalratra.bnc.R
import com.zalratra.bnc.ui.adapters.BNCListAdapterBindable

enum class Sport(override val displayValue: String, override val resId: Int) : Parcelable, BNCListAdapterBindable {
    FOOTBALL("Football", R.drawable.football),
    BASKETBALL("Basketball", R.drawable.basketball),
    BASEBALL("Baseball", R.drawable.baseball),
    SOCCER("Soccer", R.drawable.soccer),
    HOCKEY("Hockey", R.drawable.hockey),
    LACROSSE("Lacrosse", R.drawable.lacrosse),
    SWIMMING("Swimming", R.drawable.swimming_diving),
    CROSS_COUNTRY("Cross Country", R.drawable.cross_country),
    OTHER("Other", R.drawable.other);

    companion object CREATOR : Parcelable.Creator<Sport> {
        /**
         * Unlike the other parcelable enums, a null string falls back to OTHER instead of
         * throwing, but a non-null name matching no constant still makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): Sport = parcel.readString()?.let { Sport.valueOf(it) } ?: OTHER

        override fun newArray(size: Int): Array<Sport?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    override fun describeContents() = 0
}
