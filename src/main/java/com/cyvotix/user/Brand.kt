/*
 * Lists the brands a UserProfile can hold, each paired with a display label.
 */
package com.cyvotix.user

enum class Brand(val displayValue: String) {
    ADIDAS("Adidas"),
    CHAMPION("Champion"),
    COLUMBIA("Columbia"),
    EXCLUSIVES("Exclusives"),
    LEAGUE("League"),
    NIKE("Nike"),
    RETRO_BRAND("Retrobrand"),
    SPIRIT_JERSEY("Spirit Jersey"),
    UNDER_ARMOUR("Under Armour"),
    /**
     * Labels repeat: VINEYARD_VINES and VINEYARD, UNDER_ARMOUR and UNDER_ARMOR, and RETRO_BRAND
     * and RETROBRAND each share a label.
     */
    VINEYARD_VINES("Vineyard"),
    VINEYARD("Vineyard"),
    UNDER_ARMOR("Under Armour"),
    RETROBRAND("Retrobrand")
}
