/*
 * Converts the generated GraphQL results from the school list and school detail queries into the
 * app's own school models. Each query type gets a `toData` extension, and the top-level result
 * mappers call these on nested objects, so one call to `Result.toData()` converts the whole tree.
 * List-query colors stay null when absent. Detail-query color mappers accept null receivers and
 * return a filled object instead. No state is shared, and calls can happen in any order.
 */
package com.zalratra.bnc.school

import query.SchoolDetailQuery
import query.SchoolsQuery

/**
 * Builds a list-level `School` by mapping `theme` and `themeV2` through the `SchoolsQuery` mappers
 * below.
 */
fun SchoolsQuery.Result.toData() = School(
    id = _id(),
    title = title(),
    titleShort = titleShort(),
    schoolNumber = schoolNumber(),
    theme = theme().toData(),
    themeV2 = themeV2().toData()
)

/**
 * When `colors()` is null, `colors` stays null here, unlike the detail-query mapper, which returns
 * an empty `SchoolColors`.
 */
fun SchoolsQuery.ThemeV2.toData() = ThemeV2(
    logoUrl = logoUrl(),
    colors = colors()?.toData()
)

/**
 * Each color role maps only when present, so a missing secondary gives `SchoolColors(primary=…,
 * secondary=null, school=…)`.
 */
fun SchoolsQuery.Colors.toData() = SchoolColors(
    primary = primary()?.toData(),
    secondary = secondary()?.toData(),
    school = school()?.toData()
)

fun SchoolsQuery.Primary.toData() = ColorSet(
    main = main(),
    complementary = complementary(),
    mode = mode()
)

fun SchoolsQuery.Secondary.toData() = ColorSet(
    main = main(),
    complementary = complementary(),
    mode = mode()
)

fun SchoolsQuery.School.toData() = ColorSet(
    main = main(),
    complementary = complementary(),
    mode = mode()
)

fun SchoolsQuery.Theme.toData() = SchoolTheme(
    primaryColorHex = primaryColorHex(),
    logoUrl = logoUrl()
)

/**
 * Builds a `SchoolDetail` by calling the detail-query mappers for each nested object. A null
 * `storeId` becomes an empty string. The two curbside settings stay null when the query returns
 * none.
 */
fun SchoolDetailQuery.Result.toData(): SchoolDetail {
    return SchoolDetail(
        id = _id(),
        title = title(),
        titleShort = titleShort(),
        schoolNumber = schoolNumber(),
        location = location().toData(),
        theme = theme().toData(),
        feedback = feedback().toData(),
        geotargeting = geotargeting().toData(),
        LIS = LIS().toData(),
        loyalty = loyalty().toData(),
        storeId = storeId() ?: "",
        storeName = storeName(),
        storeFrontUrl = storeFrontUrl(),
        apparelUrl = apparelUrl(),
        textBooksUrl = textBooksUrl(),
        faqUrl = faqUrl(),
        state = state(),
        region = region(),
        territory = territory(),
        hideTextbooks = hideTextbooks().toData(),
        curbsidePickupEnabled = curbsidePickupEnabled(),
        activityFeedEnabled = activityFeedEnabled(),
        referralEnabled = referralEnabled(),
        storeType = storeType(),
        themeV2 = themeV2().toData(),
        curbsideDelayStatus = curbsideDelayedSettings()?.toData(),
        curbsideDisabledStatus = curbsideDisabledSettings()?.toData(),
    )
}

/**
 * Copies the query's delayed-curbside fields one-to-one into `CurbsideDelaySettings`.
 */
fun SchoolDetailQuery.CurbsideDelayedSettings.toData(): CurbsideDelaySettings {
    return CurbsideDelaySettings(
        content = content(),
        delayMark = delayMark(),
        expirationDate = expirationDate(),
        type = type()
    )
}

/**
 * Copies the query's disabled-curbside fields one-to-one into `CurbsideDisabledSettings`.
 */
fun SchoolDetailQuery.CurbsideDisabledSettings.toData(): CurbsideDisabledSettings {
    return CurbsideDisabledSettings(
        content = content(),
        curbsideDisabled = curbsideDisabled(),
        expirationDate = expirationDate()
    )
}

/**
 * `colors().toData()` needs no safe call because the `Colors?` mapper below accepts null.
 */
fun SchoolDetailQuery.ThemeV2.toData() = ThemeV2(
    logoUrl = logoUrl(),
    colors = colors().toData()
)

/**
 * A null receiver gives `SchoolColors(null, null, null)` rather than null, so a detail `ThemeV2`
 * always carries a colors object.
 */
fun SchoolDetailQuery.Colors?.toData()  = SchoolColors(
    primary = this?.primary()?.toData(),
    secondary = this?.secondary()?.toData(),
    school = this?.school()?.toData()
)

/**
 * A missing primary set becomes a `ColorSet` whose `main`, `complementary` and `mode` are all
 * null.
 */
fun SchoolDetailQuery.Primary?.toData() = ColorSet(
    main = this?.main(),
    complementary = this?.complementary(),
    mode = this?.mode()
)

fun SchoolDetailQuery.Secondary?.toData() = ColorSet(
    main = this?.main(),
    complementary = this?.complementary(),
    mode = this?.mode()
)

fun SchoolDetailQuery.School?.toData() = ColorSet(
    main = this?.main(),
    complementary = this?.complementary(),
    mode = this?.mode()
)

fun SchoolDetailQuery.Theme.toData() = SchoolTheme(
    primaryColorHex = primaryColorHex(),
    logoUrl = logoUrl()
)

fun SchoolDetailQuery.Location.toData() = SchoolLocation(
    latitude = latitude(),
    longitude = longitude()
)

/**
 * Geotargeting, LIS and hidden textbooks all reduce to the same `Activable` holding only
 * `isActive`.
 */
fun SchoolDetailQuery.Geotargeting.toData() = Activable(
    isActive = isActive()
)

fun SchoolDetailQuery.LIS.toData() = Activable(
    isActive = isActive()
)

fun SchoolDetailQuery.Feedback.toData() = Feedback(
    isActive = isActive(),
    minDaysBetweenPrompts = minDaysBetweenPrompts()
)

fun SchoolDetailQuery.Loyalty.toData() = LoyaltyConfig(
    isActive = isActive(),
    baristaType = baristaType(),
    selfServedType = selfServedType(),
    logoUrl = logoUrl()
)

fun SchoolDetailQuery.HideTextbooks.toData() = Activable(
    isActive = isActive()
)
