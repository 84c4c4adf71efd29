/*
 * Enumerates the feed categories shown for selection, pairing each label with its drawable for
 * list binding; a category crosses a Parcel as its constant name and is rebuilt with valueOf.
 */
package com.zalratra.bnc.model

import android.os.Parcel
import android.os.Parcelable
import com.zalratra.bnc.R
import com.zalratra.bnc.ui.adapters.BNCListAdapterBindable

enum class FeedCategory(override val displayValue: String, override val resId: Int) : Parcelable, BNCListAdapterBindable {
    MENS("Men's", R.drawable.icon_men),
    WOMENS("Women's", R.drawable.icon_women),
    KIDS("Kids", R.drawable.icon_kids),
    FITNESS("Fitness", R.drawable.icon_fitness),
    FAN_GEAR("Fan Gear", R.drawable.icon_fan_gear),
    NEW_ARRIVALS("New Arrivals", R.drawable.icon_new_arrivals),
    TEXT_BOOKS("Text Books", R.drawable.icon_textbooks),
    SUPPLIES("Supplies", R.drawable.icon_school_supplies),
    TECH("Tech", R.drawable.icon_laptop_tech),
    ACCESSORIES("Accessories", R.drawable.icon_accesories),
    STORE_EVENTS("Store Events", R.drawable.icon_store_events),
    STUDY_TOOLS("Study Tools", R.drawable.icon_study_tools);

    companion object CREATOR : Parcelable.Creator<FeedCategory> {
        /**
         * Fails on bad input rather than defaulting: a null string throws a Throwable, and a name
         * with no matching constant, such as one renamed since writing, makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = FeedCategory.valueOf(
            parcel.readString()
                ?: throw Throwable("Invalid feed category from parcel")
        )

        override fun newArray(size: Int): Array<FeedCategory?> = arrayOfNulls(size)
    }

    /**
     * Only the name is stored; label and icon come back from the constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    override fun describeContents() = 0
}
