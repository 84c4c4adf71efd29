/*
 * Lists the categories a UserProfile can hold, each paired with a display label.
 */
package com.cyvotix.user

enum class Category(val displayValue: String) {
    MENS("Men's"),
    WOMENS("Women's"),
    KIDS("Kid's"),
    FITNESS("Fitness"),
    FAN_GEAR("Fan Gear"),
    NEW_ARRIVALS("New Arrivals"),
    TEXT_BOOKS("Textbooks"),
    SUPPLIES("Supplies"),
    TECH("Tech"),
    ACCESSORIES("Accessories"),
    STORE_EVENTS("Store Events"),
    STUDY_TOOLS("Study Tools"),
    GREEK_LIFE("Greek Life"),
    OFFERS_AND_DISCOUNTS("Offers and Discounts"),
    NEW_FEATURES("New Features"),
    DORM_ESSENTIALS("Dorm Essentials"),
    STUDENT_LOANS("Student Loans"),
    SCHOLARSHIPS("Scholarships"),
    /**
     * Shares the label "Textbooks" with TEXT_BOOKS, as ACCESORIES shares "Accessories" with
     * ACCESSORIES, so a label alone does not identify one constant.
     */
    TEXTBOOKS("Textbooks"),
    SUPPLIES_TECH("Supplies/Tech"),
    ACCESORIES("Accessories")
}
