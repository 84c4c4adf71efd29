/*
 * Lists the kinds of user a profile records, each with a display label, and the constant names are
 * lowercase.
 */
package com.cyvotix.user

enum class UserType(val displayValue: String) {
    student("Student"),
    parent("Parent or Family"),
    alumni("Alumni"),
    faculty("Faculty or Staff"),
    athletics_fan("Athletics Fan"),
    other("Other")
}
