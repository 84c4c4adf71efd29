/*
 * Coupon data that can be passed between screens as a Parcelable, packed and unpacked by hand.
 * Fields are written and read back in declaration order, and the reward type travels as its enum
 * name.
 */
package com.zalratra.bnc.ui.activities

import android.os.Parcel
import android.os.Parcelable
import type.ReferralRewardValueType

data class CouponDetail(
    val code: String,
    val date: String,
    val expirationDate: String,
    val value: String,
    val description: String?,
    val finePrint: String?,
    val title: String?,
    val usage: String?,
    val warning: String?,
    val type: ReferralRewardValueType
) :
    Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or the fields shift into one
     * another.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(date)
        dest.writeString(expirationDate)
        dest.writeString(value)
        dest.writeString(description)
        dest.writeString(finePrint)
        dest.writeString(title)
        dest.writeString(usage)
        dest.writeString(warning)
        dest.writeString(type.name)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable mechanism
     * looks for.
     */
    companion object CREATOR : Parcelable.Creator<CouponDetail> {
        override fun createFromParcel(parcel: Parcel): CouponDetail {
            // The first four strings and the type name are forced non-null, so a null there
            // throws. valueOf throws IllegalArgumentException for a name not in
            // ReferralRewardValueType.
            return CouponDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                ReferralRewardValueType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<CouponDetail?> {
            return arrayOfNulls(size)
        }
    }
}
