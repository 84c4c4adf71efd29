package com.zalratra.bnc.util

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.Spanned
import android.util.Patterns
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.HtmlCompat
import okhttp3.ResponseBody
import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import java.util.Date
import java.util.Scanner
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.abs

const val DATE_ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

fun daysBetween(date1: Date, date2: Date): Long {
    // Absolute difference, so argument order does not matter; partial days are truncated, e.g. 47
    // hours gives 1.
    val diff = abs(date1.time - date2.time)
    return TimeUnit.MILLISECONDS.toDays(diff)
}

fun minutesBetween(date1: Date, date2: Date): Long {
    // Absolute difference truncated to whole minutes, e.g. 119 seconds gives 1.
    val diff = abs(date1.time - date2.time)
    return TimeUnit.MILLISECONDS.toMinutes(diff)
}

fun convertStreamToString(inputStream: InputStream): String {
    // The \A delimiter matches only at input start, so one next() call returns the whole stream;
    // an empty stream yields "".
    val scanner = Scanner(inputStream).useDelimiter("\\A")
    return if (scanner.hasNext()) scanner.next() else ""
}

/**
 * Both dates are read in the device default time zone, so the same instant can be a different day
 * elsewhere.
 */
fun isSameDay(date1: Date, date2: Date): Boolean {
    val cal1 = Calendar.getInstance()
    val cal2 = Calendar.getInstance()
    cal1.time = date1
    cal2.time = date2
    return cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
            cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
}

fun isEmailValid(email: CharSequence): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

fun secretKey(): String {
    return String(
        charArrayOf('Y', 'O', 'U', 'R', '_', 'S', 'E', 'C', 'R', 'E', 'T', '_', 'K', 'E', 'Y')
    )
}

fun isEmpty(s: String?): Boolean {
    return s == null || s.isEmpty()
}

fun isEmpty(l: List<*>?): Boolean {
    return l == null || l.isEmpty()
}
fun validatePassword(password: String): Boolean{
    val passwordREGEX = Pattern.compile("^" +
            "(?=.*[a-z])" +         //at least 1 lower case letter
            "(?=.*[A-Z])" +         //at least 1 upper case letter
            "(?=.*\\d)" +           //at least 1 digit
            "(?=.*[~!@#\$%^&*()\\-+_=?<>\\[\\]|:;,.{}])" +    //at least 1 special character
            "[A-Za-z\\d~!@#\$%^&*()\\-+_=?<>\\[\\]|:;,.{}]" +  //match any of these letters and digits and special characters
            "{7,32}" +              //with at least 7 characters and maximum of 32 characters
            "$")

    return passwordREGEX.matcher(password).matches()

}

/**
 * Check if an ISBN is a valid 10-digit number.
 *
 * After removing dashes, the string meets all of the following
 * requirements:
 *   - Has length 10
 *   - First nine characters are digits
 *   - The last character is the check digit of the weighted sum of the
 *     first nine digits. A 10 is represented with an X.
 *
 * @param isbnToValidate The ISBN-10.
 * @return `true` if `isbnToValidate` is a valid ISBN-10 number;
 * `false` otherwise.
 */
fun validateIsbn10(isbnToValidate: String?): Boolean {
    if (isbnToValidate == null) {
        return false
    }
    val mIsbnString = isbnToValidate.replace("-".toRegex(), "")
    // Length check (ISBN-10s are always 10 digits long)
    if (mIsbnString.length != 10) {
        return false
    }
    // Checksum verification
    var checksum = 0
    try {
        var i = 0
        while (i < 9) {
            val current = mIsbnString.substring(i, i + 1)
            // Weights run 10 down to 2; a non-digit here throws and the ISBN is rejected.
            checksum += (10 - i) * Integer.parseInt(current)
            i++
        }
        // Verify check digit
        var verifyDigit = Integer.toString((11 - checksum % 11) % 11)
        // If needed, check digit should be 'X', not '10'
        if ("10" == verifyDigit) {
            verifyDigit = "X"
        }
        // The check character is compared as text, so only an uppercase X is accepted for 10.
        val lastDigit = mIsbnString.substring(9)
        return verifyDigit == lastDigit
    } catch (e: NumberFormatException) {
        return false
    }
}

/**
 * Check if an ISBN is a valid 13-digit number.
 *
 * After removing dashes, the string meets all of the following
 * requirements:
 *
 *   - Has length 13
 *   - Is all digits
 *   - Weighted sum of digits == 0 (mod 10)
 *
 * @param isbnToValidate The ISBN-13 to validate.
 * @return `true` if `isbnToValidate` is a valid ISBN-13;
 * `false` otherwise.
 */
fun validateIsbn13(isbnToValidate: String?): Boolean {
    if (isbnToValidate == null) {
        return false
    }
    val mIsbnString = isbnToValidate.replace("-".toRegex(), "")
    // Length check (ISBN-13s are always 13 digits long)
    if (mIsbnString.length != 13) {
        return false
    }
    // Checksum verification
    var checksum = 0
    try {
        var i = 0
        while (i < 12) {
            val current = mIsbnString.substring(i, i + 1)
            var summand = Integer.parseInt(current)
            // Odd positions (second, fourth, ...) get weight 3, even positions weight 1.
            if (i % 2 != 0) {
                summand *= 3
            }
            checksum += summand
            i++
        }
        // Verify check digit
        var verifyDigit = 10 - checksum % 10
        if (verifyDigit == 10) {
            verifyDigit = 0
        }
        val lastDigit = mIsbnString.substring(12)
        return verifyDigit == lastDigit.toInt()
    } catch (e: NumberFormatException) {
        return false
    }
}

fun fromHtml(html: String): Spanned {
    return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun getErrorMessage(errorBody: ResponseBody?): String {
    return if (errorBody == null)
        "Empty error body" else try {
        errorBody.string()
    } catch (e: IOException) {
        e.printStackTrace()
        "Empty error body"
    }
}

fun getNotificationSettingsIntent(context: Context) =
    Intent().apply {
        action = "android.settings.APP_NOTIFICATION_SETTINGS"
        // Before Android O the settings screen reads these undocumented extras instead of
        // EXTRA_APP_PACKAGE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            putExtra("app_package", context.packageName)
            putExtra("app_uid", context.applicationInfo.uid)
        } else {
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }
    }

fun areNotificationsEnabled(context: Context): Boolean {
    val enabledByOS: Boolean
    // On O and later a single channel with importance NONE counts as notifications being off, even
    // if the app-level switch is on.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (!nm.areNotificationsEnabled()) {
            enabledByOS = false
        } else {
            enabledByOS = true
            for (channel in nm.notificationChannels) {
                if (channel.importance == NotificationManager.IMPORTANCE_NONE) {
                    return false
                }
            }
        }
    } else {
        enabledByOS = NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
    return enabledByOS
}

/**
 * Gets the string of suffix of date of a month eg st,nd,rd and th basing on the day passed.
 * @param day the day of the month to get the suffix from
 */
fun getDayOfMonthSuffix(day:Int):String{
    // 11, 12 and 13 take "th" despite ending in 1, 2 or 3, e.g. 12 gives "12th" while 22 gives
    // "22nd".
    return  if (day in 11..13) {
       "th"
    } else
        when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
}
