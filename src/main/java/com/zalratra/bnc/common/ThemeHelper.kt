/*
 * Holds theme colors, logo URL and light or dark mode, filled from a ThemeV2 by setSchoolTheme.
 * Getters fall back to default color resources while a color is unset. Hex strings get a leading #
 * and are parsed as they are set. The school hex is also kept so translucent variants can be built
 * from it.
 */
package com.zalratra.bnc.common

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.zalratra.bnc.R
import com.zalratra.bnc.helpers.Flavor
import com.zalratra.bnc.school.ThemeV2
import com.zalratra.bnc.ui.buildFlavor
import com.zalratra.bnc.ui.isBrandedApp
import type.ColorMode

class ThemeHelper(val context: Context) {

    /**
     * Starts from the build flavor; setSchoolTheme overwrites it, falling back to the same flavor
     * default when the theme has no mode.
     */
    var colorMode: ColorMode = getDefaultColorMode()
    var logoUrl: String? = null

    private var primaryHex: String? = null
    private var primaryColorOrNull: Int? = null
    private var complementaryColorOrNull: Int? = null
    private var schoolColorOrNull: Int? = null
    private var schoolComplementaryColorOrNull: Int? = null

    private var schoolHex: String? = null

    /**
     * Two school flavors default to light mode,
     * others default to dark
     */
    private fun getDefaultColorMode(): ColorMode = when  {
        buildFlavor() == Flavor.GEORGIATECH
                || buildFlavor() == Flavor.CHAPELHILL -> ColorMode.LIGHT
        else -> ColorMode.DARK
    }

    private fun setPrimaryColor(hexColor: String) {
        // An empty string keeps the previous color rather than resetting it to the default.
        if (hexColor.isEmpty()) return
        this.primaryHex = getColorString(hexColor)
        this.primaryColorOrNull = Color.parseColor(primaryHex)
    }

    fun setSchoolColor(hexColor: String) {
        if (hexColor.isEmpty()) return
        this.schoolHex = getColorString(hexColor)
        this.schoolColorOrNull = Color.parseColor(schoolHex)
    }

    fun setComplementaryColor(hexColor: String) {
        if (hexColor.isEmpty()) return
        this.complementaryColorOrNull = Color.parseColor(getColorString(hexColor))
    }

    fun setSchoolComplementaryColor(hexColor: String) {
        if (hexColor.isEmpty()) return
        this.schoolComplementaryColorOrNull = Color.parseColor(getColorString(hexColor))
    }

    /**
     * Example: "1A2B3C" becomes "#1A2B3C", and "#1A2B3C" is returned unchanged; nothing else is
     * checked.
     */
    fun getColorString(hexColor: String): String {
        val includesHashSymbol = hexColor.startsWith("#")
        return if (includesHashSymbol) {
            hexColor
        } else {
            "#" + hexColor
        }
    }

    val primaryColor: Int get() {
        return primaryColorOrNull ?: ContextCompat.getColor(context, R.color.primary_default)
    }

    val schoolColor: Int get() {
        return schoolColorOrNull ?: ContextCompat.getColor(context, R.color.primary_default)
    }

    val complementaryColor: Int get() {
        return complementaryColorOrNull ?: ContextCompat.getColor(context, R.color.complementary_default)
    }

    val schoolComplementaryColor: Int get() {
        return schoolComplementaryColorOrNull ?: ContextCompat.getColor(context, R.color.complementary_default)
    }

    fun get40PercentSchool() : Int {
        // Drops the # and prefixes alpha 66 hex (102 of 255, about 40 percent), so #1A2B3C gives
        // #661A2B3C. The fallback reads the default color resource as a string and skips its first
        // three characters.
        val hexDigits : String = schoolHex?.substring(1)
            ?: context.resources.getString(R.color.primary_default).substring(3)
        return Color.parseColor("#66$hexDigits")
    }

    fun get20PercentSchool() : Int {
        // Same as above with alpha 33 hex, 51 of 255, which is 20 percent.
        val hexDigits: String = schoolHex?.substring(1)
            ?: context.resources.getString(R.color.primary_default).substring(3)
        return Color.parseColor("#33$hexDigits")
    }

    fun setSchoolTheme(themeV2: ThemeV2?) {
        // Branded apps take primary color, complementary color and mode from the school colors;
        // other apps take them from the primary colors.
        if (isBrandedApp()) {
            setPrimaryColor(themeV2?.colors?.school?.main ?: "")
            setComplementaryColor(themeV2?.colors?.school?.complementary ?: "")
            colorMode = themeV2?.colors?.school?.mode ?: getDefaultColorMode()
        } else {
            setPrimaryColor(themeV2?.colors?.primary?.main ?: "")
            setComplementaryColor(themeV2?.colors?.primary?.complementary ?: "")
            colorMode = themeV2?.colors?.primary?.mode ?: getDefaultColorMode()
        }
        // School colors are always set from the school entry, so in branded apps they use the same
        // strings as the primary colors.
        setSchoolColor(themeV2?.colors?.school?.main ?: "")
        setSchoolComplementaryColor(themeV2?.colors?.school?.complementary ?: "")
        logoUrl = themeV2?.logoUrl
    }

    /**
     * Dark mode gives white text and black alternate text; light mode gives the reverse.
     */
    val textColor: Int get() {
       return if (colorMode == ColorMode.DARK) {
            ContextCompat.getColor(context, R.color.white)
        } else {
            ContextCompat.getColor(context, R.color.black)
        }
    }

    val alternateTextColor: Int get() {
        return if (colorMode == ColorMode.DARK) {
            ContextCompat.getColor(context, R.color.black)
        } else {
            ContextCompat.getColor(context, R.color.white)
        }
    }
}
