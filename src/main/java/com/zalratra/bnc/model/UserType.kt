/*
 * Lists the kinds of user with labels and icons, and maps text back to a type, returning INVALID
 * when nothing matches.
 */
package com.zalratra.bnc.model

import com.zalratra.bnc.R
import kotlin.jvm.JvmStatic

enum class UserType(val displayValue: String, val iconResId: Int) {
    INVALID("Invalid", R.drawable.other),
    STUDENT("Student", R.drawable.student),
    PARENT("Parent or Family", R.drawable.parent),
    ALUMNI("Alumni", R.drawable.alumni),
    FACULTY("Faculty or Staff", R.drawable.faculty),
    ATHLETICS_FAN("Athletics Fan", R.drawable.athletics_fan),
    OTHER("Other", R.drawable.other);

    companion object {

        @JvmStatic
        fun fromDisplayValue(value: String): UserType {
            for (type in values()) {
                if (type.displayValue.equals(value, true)) {
                    return type
                }
            }
            return INVALID
        }

        @JvmStatic
        fun fromStringValue(value: String): UserType {
            for (type in values()) {
                if (type.name.equals(value, true)) {
                    return type
                }
            }
            return INVALID
        }
    }
}
