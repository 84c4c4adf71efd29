/*
 * Collects stateless helpers for the UI layer: build-flavor checks, button, switch and image
 * tinting, keyboard and screen queries, an in-app update check and small string formatters.
 * Several button stylers read ThemeHelper's colorMode, primaryColor and textColor, and some also
 * call isBrandedApp, so the same screen looks different from one build to the next. The hex
 * overload of setTintCompat parses through getParsedColor, which falls back to the primary_color
 * resource instead of throwing. No function keeps state between calls.
 */
package com.zalratra.bnc.ui

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat

import com.zalratra.bnc.R
import com.zalratra.bnc.application.BNCApplication
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.helpers.Flavor
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import java.util.Locale

import timber.log.Timber

import type.ColorMode

/** Returns the Flavor the app was built as. */
fun buildFlavor(): Flavor = Flavor.valueOf("santaclara".uppercase(Locale.getDefault()))

/** Returns true if the build is a branded flavor (neither BNC, staging nor dev). */
fun isBrandedApp(): Boolean {
    // buildFlavor runs up to three times here, and any Flavor constant other than the three listed
    // counts as branded; Flavor.valueOf throws IllegalArgumentException if the uppercased name
    // matches no constant.
    return buildFlavor() != Flavor.BNC && buildFlavor() != Flavor.STAGING && buildFlavor() != Flavor.DEV
}

/** Returns true if the build is running in one of the staging flavors. */
fun isStagingBuild(): Boolean = buildFlavor() == Flavor.STAGING || buildFlavor() == Flavor.BOSTONSTAGING

/** Returns true if the build is running in one of the dev flavors. */
fun isDevBuild(): Boolean = buildFlavor() == Flavor.DEV || buildFlavor() == Flavor.BOSTONDEV

/** Sets the background tint. */
fun AppCompatButton.setAppCompatButtonTint(color: Int) {
    // ColorStateList.valueOf builds a single-color list, so the same tint applies in every state
    // (pressed, disabled and so on).
    supportBackgroundTintList = ColorStateList.valueOf(color)
}

/** Sets the background tint. */
infix fun Button.setButtonTint(color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}

/**
 * Generates a color state list for tab text, given the color to assign to the selected state.
 * The unselected state color will be a light gray.
 */
fun createTabColorStateList(color: Int): ColorStateList {
    // ColorStateList takes the first state set that matches, and the empty set matches everything,
    // so it must stay last as the unselected fallback.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_selected),
        intArrayOf()
    )
    val textColors = intArrayOf(
        color,
        Color.parseColor("#C1C2C4")
    )
    return ColorStateList(states, textColors)
}

/**
 * Dark mode gives a white fill with black text on branded builds and theme-primary text otherwise;
 * light mode always gives a black fill with white text.
 */
fun setActivePrimaryButtonForCustomBackground(context: Context, themeHelper: ThemeHelper, button: Button) {
    if (themeHelper.colorMode == ColorMode.DARK) {
        button.setButtonTint(ContextCompat.getColor(context, R.color.white))
        if (isBrandedApp()) {
            button.setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            button.setTextColor(themeHelper.primaryColor)
        }
    } else {
        button.setButtonTint(ContextCompat.getColor(context, R.color.black))
        button.setTextColor(ContextCompat.getColor(context, R.color.white))
    }
}

fun setInactivePrimaryButtonForCustomBackground(
    context: Context,
    themeHelper: ThemeHelper,
    button: Button
) {
    // Unlike the active variant there is no flavor check: dark mode uses a grey_4 fill with grey_1
    // text, and light mode uses a grey_1 fill with white text.
    if (themeHelper.colorMode == ColorMode.DARK) {
        button.setButtonTint(ContextCompat.getColor(context, R.color.grey_4))
        button.setTextColor(ContextCompat.getColor(context, R.color.grey_1))
    } else {
        button.setButtonTint(ContextCompat.getColor(context, R.color.grey_1))
        button.setTextColor(ContextCompat.getColor(context, R.color.white))
    }
}

fun setInactivePrimaryButtonForLightBackground(context: Context, button: Button) {
    button.setButtonTint(ContextCompat.getColor(context, R.color.grey_2))
    button.setTextColor(ContextCompat.getColor(context, R.color.white))
}

fun setActivePrimaryButtonForLightBackground(context: Context, themeHelper: ThemeHelper, button: Button) {
    // The fill is always the theme primary; branded builds take the theme's textColor for the
    // label, and other builds use white.
    button.setButtonTint(themeHelper.primaryColor)
    if (isBrandedApp()) {
        button.setTextColor(themeHelper.textColor)
    } else {
        button.setTextColor(ContextCompat.getColor(context, R.color.white))
    }
}

fun setActiveSecondaryButtonForLightBackground(context: Context, themeHelper: ThemeHelper, button: Button) {
    // Text and background tint always share one color: black on branded builds, theme primary
    // otherwise.
    if (isBrandedApp()) {
        button.setTextColor(ContextCompat.getColor(context, R.color.black))
        button.setButtonTint(ContextCompat.getColor(context, R.color.black))
    } else {
        button.setTextColor(themeHelper.primaryColor)
        button.setButtonTint(themeHelper.primaryColor)
    }
}

fun setSwitchTint(switchCompat: SwitchCompat, color: Int) {
    // The negated attribute matches the unchecked state and comes first, so the two color arrays
    // below line up index by index as unchecked, then checked.
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_checked),
    )
    val backgroundColors = intArrayOf(
        Color.parseColor("#FAFAFA"),
        color
    )

    val r = Color.red(color)
    val g = Color.green(color)
    val b = Color.blue(color)
    // For a checked switch the track is the given color at alpha 128, so 0xFF2196F3 becomes
    // 0x802196F3; an unchecked switch gets a faint translucent black track.
    val alphaBackgroundColors = intArrayOf(
        Color.parseColor("#1A000000"),
        Color.argb(128, r, g, b)
    )
    DrawableCompat.setTintList(DrawableCompat.wrap(switchCompat.thumbDrawable), ColorStateList(states, backgroundColors))
    DrawableCompat.setTintList(DrawableCompat.wrap(switchCompat.trackDrawable), ColorStateList(states, alphaBackgroundColors))
}

fun showKeyboard(textView: TextView) {
    val imm = textView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput flips the keyboard's current visibility rather than forcing it open.
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
}

fun hideKeyboard(textView: TextView) {
    val imm = textView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(textView.windowToken, 0)
}

fun hideSoftKeyboard(activity: Activity) {
    // Without a focused view there is no window token to hide against, so the call does nothing.
    if (activity.currentFocus != null) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
    }
}

fun getScreenWidth(context: Context): Int {
    return getScreenSize(context).x
}

private fun getScreenSize(context: Context): Point {
    val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val point = Point()
    display.getSize(point)
    return point
}

fun setIndeterminateDrawable(context: Context, progressBar: ProgressBar, @ColorRes colorResId: Int) {
    // Below Lollipop the drawable is wrapped, tinted and unwrapped back into the bar; from
    // Lollipop on, a SRC_IN color filter replaces the drawable's colors and keeps its alpha.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        val progressDrawable = DrawableCompat.wrap(progressBar.indeterminateDrawable)
        DrawableCompat.setTint(progressDrawable, ContextCompat.getColor(context, colorResId))
        progressBar.indeterminateDrawable = DrawableCompat.unwrap(progressDrawable)
    } else {
        progressBar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(context, colorResId), PorterDuff.Mode.SRC_IN)
    }
}

fun isColorDark(color: Int): Boolean {
    // Darkness is one minus the weighted luma over 255, so any color with luma up to 178.5 counts
    // as dark. Pure red gives luma 76.2 and darkness 0.70, which is dark; mid grey 128 gives
    // 0.498, also dark; white gives 0.
    val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
    return darkness >= 0.3
}

/**
 * Sets the tint of the drawable given its hex color.
 */
fun Drawable.setTintCompat(colorHex: String): Drawable {
    // mutate() keeps the tint from spreading to other drawables that share the same constant
    // state.
    val drawable = DrawableCompat.wrap(this).mutate()
    val color = getParsedColor(colorHex)
    DrawableCompat.setTint(drawable, color)
    return drawable
}

/**
 * Sets the tint of the drawable given its color.
 */
fun Drawable.setTintCompat(color: Int): Drawable {
    val drawable = DrawableCompat.wrap(this).mutate()
    DrawableCompat.setTint(drawable, color)
    return drawable
}

/**
 * Parses a hex color safely, falling back to the primary color.
 */
fun getParsedColor(colorHex: String): Int {
    // Both "FF0000" and "#FF0000" are accepted; Color.parseColor takes #RRGGBB or #AARRGGBB and
    // throws on anything else, which lands in the catch.
    val hex = if (!colorHex.startsWith("#")) "#$colorHex" else colorHex

    return try {
        Color.parseColor(hex)
    } catch (ex: Exception) {
        Timber.e("Incorrect color format.")
        // Every parse failure logs and returns the primary_color resource, so callers always
        // receive a usable color.
        ContextCompat.getColor(BNCApplication.application, R.color.primary_color)
    }
}

fun checkForUpdate(activity: Activity, requestCode: Int) {
    val appUpdateManager = AppUpdateManagerFactory.create(activity)
    val appUpdateInfoTask = appUpdateManager.appUpdateInfo
    // The info query runs asynchronously, and nothing is attached for a failed task. Only an
    // available update that allows the IMMEDIATE type starts the flow, and its outcome comes back
    // to the activity under requestCode.
    appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, requestCode)
        }
    }
}

fun ScrollView.scrollToBottom() {
    // The view needs at least one child. The delta is the gap between the viewport's bottom and
    // the last child's bottom plus padding: a bottom of 1200, padding of 20, scrollY of 300 and
    // height of 800 scroll by 120.
    val lastChild = getChildAt(childCount - 1)
    val bottom = lastChild.bottom + paddingBottom
    val delta = bottom - (scrollY + height)
    smoothScrollBy(0, delta)
}

infix fun ImageView.setImageTintColor(color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

/**
 * Lowercases the given string, capitalizes its first letter and replaces underscores with spaces.
 */
fun capitalizeString(text: String): String {
    if (text.isEmpty()) {
        return text
    }
    val lcString = text.lowercase(Locale.ENGLISH)
    var finishedString = ""
    if (lcString.isNotEmpty()) {
        // Only the first character changes case, using the default locale, after the whole string
        // was lowercased in English; "HELLO_WORLD" becomes "Hello_world" and then "Hello world".
        finishedString += lcString[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + lcString.substring(1)
    }

    return finishedString.replace("_", " ")
}

/**
 * Used to transform a list of strings to a comma separated string.
 */
fun getListAsString(list: List<String>): String {
    var fullString = ""

    list.forEachIndexed { index, s ->
        fullString += s
        // A separator is appended only when another element follows, so ["a","b","c"] gives "a, b,
        // c", a single item gives no comma and an empty list gives "".
        if (index + 1 < list.size) {
            fullString += ", "
        }
    }
    return fullString
}
