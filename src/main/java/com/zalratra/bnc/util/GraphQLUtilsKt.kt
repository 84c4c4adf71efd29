/*
 * Converts between the enums in the type package (Brand, Sport, Category, UserType) and the
 * like-named enums in com.cyvotix.user, and maps the type enums to display labels and drawable
 * ids. Each function is a single when expression with no shared state. Most functions on type
 * enums end in an else branch that catches any unlisted constant, while every function on library
 * enums lists each constant without else, so adding a library constant stops compilation until it
 * is mapped here. Several library constants fold onto one type constant, so a
 * library-to-type-to-library round trip does not always return the starting value.
 */
@file:JvmName("GraphQLUtilsKt")
package com.zalratra.bnc.util

import com.cyvotix.user.UserType
import com.zalratra.bnc.R
import type.Brand
import type.Category
import type.Sport

/**
 * Labels are hard-coded English strings, not string resources; any constant not listed here reads
 * "Other".
 */
fun Brand.getDisplayName(): String {
    return when (this) {
        Brand.NIKE -> "Nike"
        Brand.ADIDAS -> "Adidas"
        Brand.COLUMBIA -> "Columbia"
        Brand.RETROBRAND -> "Retrobrand"
        Brand.LEAGUE -> "League"
        Brand.CHAMPION -> "Champion"
        Brand.UNDER_ARMOR -> "Under Armour"
        Brand.SPIRIT_JERSEY -> "Jersey"
        Brand.VINEYARD -> "Vineyard"
        Brand.EXCLUSIVES -> "Exclusives"
        else -> "Other"
    }
}

/**
 * Unlisted brands fall back to the Adidas icon, so they are drawn the same as ADIDAS.
 */
fun Brand.getIconResource(): Int {
    return when (this) {
        Brand.NIKE -> R.drawable.icon_nike
        Brand.ADIDAS -> R.drawable.icon_adidas
        Brand.COLUMBIA -> R.drawable.icon_columbia
        Brand.RETROBRAND -> R.drawable.icon_retrobrand
        Brand.LEAGUE -> R.drawable.icon_league
        Brand.CHAMPION -> R.drawable.icon_champion
        Brand.UNDER_ARMOR -> R.drawable.icon_under_armour
        Brand.SPIRIT_JERSEY -> R.drawable.icon_spirit_jersey
        Brand.VINEYARD -> R.drawable.icon_vineyard_vines
        Brand.EXCLUSIVES -> R.drawable.icon_exclusives
        else -> R.drawable.icon_adidas
    }
}

/**
 * OTHER and any other unlisted sport read "Other".
 */
fun Sport.getDisplayName(): String {
    return when (this) {
        Sport.FOOTBALL -> "Football"
        Sport.BASKETBALL -> "Basketball"
        Sport.BASEBALL -> "Baseball"
        Sport.SOCCER -> "Soccer"
        Sport.HOCKEY -> "Hockey"
        Sport.LACROSSE -> "Lacrosse"
        Sport.SWIMMING -> "Swimming"
        Sport.CROSS_COUNTRY -> "Cross Country"
        else -> "Other"
    }
}

/**
 * OTHER and any unlisted sport use R.drawable.other.
 */
fun Sport.getIconResource(): Int {
    return when (this) {
        Sport.FOOTBALL -> R.drawable.football
        Sport.BASKETBALL -> R.drawable.basketball
        Sport.BASEBALL -> R.drawable.baseball
        Sport.SOCCER -> R.drawable.soccer
        Sport.HOCKEY -> R.drawable.hockey
        Sport.LACROSSE -> R.drawable.lacrosse
        Sport.SWIMMING -> R.drawable.swimming_diving
        Sport.CROSS_COUNTRY -> R.drawable.cross_country
        else -> R.drawable.other
    }
}

/**
 * GREEK_LIFE, which the conversion functions below do handle, is not listed, so it reads "Other"
 * like any unknown value.
 */
fun Category.getDisplayName(): String {
    return when (this) {
        Category.MENS -> "Men's"
        Category.WOMENS -> "Women's"
        Category.KIDS -> "Kid's"
        Category.FITNESS -> "Fitness"
        Category.FAN_GEAR -> "Fan Gear"
        Category.NEW_ARRIVALS -> "New Arrivals"
        Category.TEXTBOOKS -> "Textbooks"
        Category.SUPPLIES -> "Supplies"
        Category.TECH -> "Tech"
        Category.ACCESSORIES -> "Accessories"
        Category.STORE_EVENTS -> "Store Events"
        Category.STUDY_TOOLS -> "Study Tools"
        Category.OFFERS_AND_DISCOUNTS -> "Offers and Discounts"
        Category.NEW_FEATURES -> "New Features"
        Category.DORM_ESSENTIALS -> "Dorm Essentials"
        Category.STUDENT_LOANS -> "Student Loans"
        Category.SCHOLARSHIPS -> "Scholarships"
        else -> "Other"
    }
}

/**
 * Only the first twelve categories have their own icon; OFFERS_AND_DISCOUNTS through SCHOLARSHIPS,
 * GREEK_LIFE and anything unlisted all share the accessories icon.
 */
fun Category.getIconResource(): Int {
    return when (this) {
        Category.MENS -> R.drawable.icon_men
        Category.WOMENS -> R.drawable.icon_women
        Category.KIDS -> R.drawable.icon_kids
        Category.FITNESS -> R.drawable.icon_fitness
        Category.FAN_GEAR -> R.drawable.icon_fan_gear
        Category.NEW_ARRIVALS -> R.drawable.icon_new_arrivals
        Category.TEXTBOOKS -> R.drawable.icon_textbooks
        Category.SUPPLIES -> R.drawable.icon_school_supplies
        Category.TECH -> R.drawable.icon_laptop_tech
        Category.ACCESSORIES -> R.drawable.icon_accesories
        Category.STORE_EVENTS -> R.drawable.icon_store_events
        Category.STUDY_TOOLS -> R.drawable.icon_study_tools
        else -> R.drawable.icon_accesories
    }
}

/**
 * Each listed sport maps to the library constant of the same name, and OTHER plus anything
 * unlisted becomes library OTHER, so OTHER converts back unchanged.
 */
fun Sport.getLibEquivalent(): com.cyvotix.user.Sport {
    return when (this) {
        Sport.FOOTBALL -> com.cyvotix.user.Sport.FOOTBALL
        Sport.BASKETBALL -> com.cyvotix.user.Sport.BASKETBALL
        Sport.BASEBALL -> com.cyvotix.user.Sport.BASEBALL
        Sport.SOCCER -> com.cyvotix.user.Sport.SOCCER
        Sport.HOCKEY -> com.cyvotix.user.Sport.HOCKEY
        Sport.LACROSSE -> com.cyvotix.user.Sport.LACROSSE
        Sport.SWIMMING -> com.cyvotix.user.Sport.SWIMMING
        Sport.CROSS_COUNTRY -> com.cyvotix.user.Sport.CROSS_COUNTRY
        else -> com.cyvotix.user.Sport.OTHER
    }
}

/**
 * TEXTBOOKS becomes library TEXT_BOOKS, not library TEXTBOOKS. Unlisted values become library
 * ACCESORIES, spelled with one S, which getTypeEquivalent reads back as type ACCESSORIES.
 */
fun Category.getLibEquivalent(): com.cyvotix.user.Category {
    return when (this) {
        Category.ACCESSORIES -> com.cyvotix.user.Category.ACCESSORIES
        Category.MENS -> com.cyvotix.user.Category.MENS
        Category.WOMENS -> com.cyvotix.user.Category.WOMENS
        Category.KIDS -> com.cyvotix.user.Category.KIDS
        Category.FITNESS -> com.cyvotix.user.Category.FITNESS
        Category.FAN_GEAR -> com.cyvotix.user.Category.FAN_GEAR
        Category.NEW_ARRIVALS -> com.cyvotix.user.Category.NEW_ARRIVALS
        Category.TEXTBOOKS -> com.cyvotix.user.Category.TEXT_BOOKS
        Category.SUPPLIES -> com.cyvotix.user.Category.SUPPLIES
        Category.TECH -> com.cyvotix.user.Category.TECH
        Category.STORE_EVENTS -> com.cyvotix.user.Category.STORE_EVENTS
        Category.STUDY_TOOLS -> com.cyvotix.user.Category.STUDY_TOOLS
        Category.OFFERS_AND_DISCOUNTS -> com.cyvotix.user.Category.OFFERS_AND_DISCOUNTS
        Category.NEW_FEATURES -> com.cyvotix.user.Category.NEW_FEATURES
        Category.DORM_ESSENTIALS -> com.cyvotix.user.Category.DORM_ESSENTIALS
        Category.STUDENT_LOANS -> com.cyvotix.user.Category.STUDENT_LOANS
        Category.SCHOLARSHIPS -> com.cyvotix.user.Category.SCHOLARSHIPS
        Category.GREEK_LIFE -> com.cyvotix.user.Category.GREEK_LIFE
        else -> com.cyvotix.user.Category.ACCESORIES
    }
}

/**
 * RETROBRAND, UNDER_ARMOR and VINEYARD map to library RETRO_BRAND, UNDER_ARMOUR and
 * VINEYARD_VINES, not to the like-named library constants. Unlisted brands become library
 * VINEYARD, which getTypeEquivalent reads back as type VINEYARD.
 */
fun Brand.getLibEquivalent(): com.cyvotix.user.Brand {
    return when (this) {
        Brand.ADIDAS -> com.cyvotix.user.Brand.ADIDAS
        Brand.CHAMPION -> com.cyvotix.user.Brand.CHAMPION
        Brand.COLUMBIA -> com.cyvotix.user.Brand.COLUMBIA
        Brand.EXCLUSIVES -> com.cyvotix.user.Brand.EXCLUSIVES
        Brand.LEAGUE -> com.cyvotix.user.Brand.LEAGUE
        Brand.NIKE -> com.cyvotix.user.Brand.NIKE
        Brand.RETROBRAND -> com.cyvotix.user.Brand.RETRO_BRAND
        Brand.SPIRIT_JERSEY -> com.cyvotix.user.Brand.SPIRIT_JERSEY
        Brand.UNDER_ARMOR -> com.cyvotix.user.Brand.UNDER_ARMOUR
        Brand.VINEYARD -> com.cyvotix.user.Brand.VINEYARD_VINES
        else -> com.cyvotix.user.Brand.VINEYARD
    }
}

/**
 * There is no else branch: the when lists every type.UserType constant, and $UNKNOWN maps to other
 * just as OTHER does.
 */
fun type.UserType.getLibEquivalent(): UserType {
    return when (this) {
        type.UserType.STUDENT -> UserType.student
        type.UserType.ATHLETICS_FAN -> UserType.athletics_fan
        type.UserType.ALUMNI -> UserType.alumni
        type.UserType.PARENT -> UserType.parent
        type.UserType.FACULTY -> UserType.faculty
        type.UserType.OTHER -> UserType.other
        type.UserType.`$UNKNOWN` -> UserType.other
    }
}

/**
 * Each library category has a branch, and most map to the type constant of the same meaning.
 */
fun com.cyvotix.user.Category.getTypeEquivalent(): type.Category {
    return when (this) {
        com.cyvotix.user.Category.MENS -> Category.MENS
        com.cyvotix.user.Category.WOMENS -> Category.WOMENS
        com.cyvotix.user.Category.KIDS -> Category.KIDS
        com.cyvotix.user.Category.FITNESS -> Category.FITNESS
        com.cyvotix.user.Category.FAN_GEAR -> Category.FAN_GEAR
        com.cyvotix.user.Category.NEW_ARRIVALS -> Category.NEW_ARRIVALS
        com.cyvotix.user.Category.TEXT_BOOKS -> Category.TEXTBOOKS
        com.cyvotix.user.Category.SUPPLIES -> Category.SUPPLIES
        com.cyvotix.user.Category.TECH -> Category.TECH
        com.cyvotix.user.Category.ACCESSORIES -> Category.ACCESSORIES
        com.cyvotix.user.Category.STORE_EVENTS -> Category.STORE_EVENTS
        com.cyvotix.user.Category.STUDY_TOOLS -> Category.STUDY_TOOLS
        com.cyvotix.user.Category.GREEK_LIFE -> Category.GREEK_LIFE

        // These three library constants have no type counterpart of their own and fold onto
        // existing ones. For example, library SUPPLIES_TECH gives type SUPPLIES, and
        // Category.getLibEquivalent turns that into library SUPPLIES, so the round trip ends at
        // SUPPLIES rather than SUPPLIES_TECH; library TEXTBOOKS likewise comes back as TEXT_BOOKS.
        com.cyvotix.user.Category.TEXTBOOKS -> Category.TEXTBOOKS
        com.cyvotix.user.Category.SUPPLIES_TECH -> Category.SUPPLIES
        com.cyvotix.user.Category.ACCESORIES -> Category.ACCESSORIES

        com.cyvotix.user.Category.OFFERS_AND_DISCOUNTS -> Category.OFFERS_AND_DISCOUNTS
        com.cyvotix.user.Category.NEW_FEATURES -> Category.NEW_FEATURES
        com.cyvotix.user.Category.DORM_ESSENTIALS -> Category.DORM_ESSENTIALS
        com.cyvotix.user.Category.STUDENT_LOANS -> Category.STUDENT_LOANS
        com.cyvotix.user.Category.SCHOLARSHIPS -> Category.SCHOLARSHIPS
    }
}

/**
 * Adding a library Brand constant breaks compilation here until it gets a branch.
 */
fun com.cyvotix.user.Brand.getTypeEquivalent(): type.Brand {
    return when (this) {
        com.cyvotix.user.Brand.ADIDAS -> Brand.ADIDAS
        com.cyvotix.user.Brand.CHAMPION -> Brand.CHAMPION
        com.cyvotix.user.Brand.COLUMBIA -> Brand.COLUMBIA
        com.cyvotix.user.Brand.EXCLUSIVES -> Brand.EXCLUSIVES
        com.cyvotix.user.Brand.LEAGUE -> Brand.LEAGUE
        com.cyvotix.user.Brand.NIKE -> Brand.NIKE
        com.cyvotix.user.Brand.RETRO_BRAND -> Brand.RETROBRAND
        com.cyvotix.user.Brand.SPIRIT_JERSEY -> Brand.SPIRIT_JERSEY
        com.cyvotix.user.Brand.UNDER_ARMOUR -> Brand.UNDER_ARMOR
        com.cyvotix.user.Brand.VINEYARD_VINES -> Brand.VINEYARD

        // The library's second spellings fold onto the same type values as VINEYARD_VINES,
        // RETRO_BRAND and UNDER_ARMOUR, so converting back always yields those three rather than
        // these.
        com.cyvotix.user.Brand.VINEYARD -> Brand.VINEYARD
        com.cyvotix.user.Brand.RETROBRAND -> Brand.RETROBRAND
        com.cyvotix.user.Brand.UNDER_ARMOR -> Brand.UNDER_ARMOR
    }
}

/**
 * For the nine library constants listed, this and Sport.getLibEquivalent agree in both directions.
 */
fun com.cyvotix.user.Sport.getTypeEquivalent(): type.Sport {
    return when (this) {
        com.cyvotix.user.Sport.FOOTBALL -> Sport.FOOTBALL
        com.cyvotix.user.Sport.BASKETBALL -> Sport.BASKETBALL
        com.cyvotix.user.Sport.BASEBALL -> Sport.BASEBALL
        com.cyvotix.user.Sport.SOCCER -> Sport.SOCCER
        com.cyvotix.user.Sport.HOCKEY -> Sport.HOCKEY
        com.cyvotix.user.Sport.LACROSSE -> Sport.LACROSSE
        com.cyvotix.user.Sport.SWIMMING -> Sport.SWIMMING
        com.cyvotix.user.Sport.CROSS_COUNTRY -> Sport.CROSS_COUNTRY
        com.cyvotix.user.Sport.OTHER -> Sport.OTHER
    }
}

/**
 * Reverses type.UserType.getLibEquivalent, except that type $UNKNOWN, which goes to other, comes
 * back as OTHER.
 */
fun UserType.getTypeEquivalent(): type.UserType {
    return when (this) {
        UserType.student -> type.UserType.STUDENT
        UserType.athletics_fan -> type.UserType.ATHLETICS_FAN
        UserType.alumni -> type.UserType.ALUMNI
        UserType.parent -> type.UserType.PARENT
        UserType.faculty -> type.UserType.FACULTY
        UserType.other -> type.UserType.OTHER
    }
}
