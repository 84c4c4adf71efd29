/*
 * Filters feed items, feedback stats and schools, and builds the intent that opens the about text
 * screen. Each function is stateless and returns a new list or intent, leaving its input
 * unchanged.
 */
@file:JvmName("KotlinUtilsKt")
package com.zalratra.bnc.util

import android.content.Context
import android.content.Intent
import com.zalratra.bnc.R
import com.zalratra.bnc.model.Feed
import com.zalratra.bnc.model.FeedbackStats
import com.zalratra.bnc.school.School
import com.zalratra.bnc.ui.activities.TextDisplayActivity

fun filterNullsFromFeed(collectionToFilter: Collection<Feed?>): Collection<Feed> {
    // The first filter already drops null entries, since it?.feedType is null for them, along with
    // entries whose feedType is null; filterNotNull then only narrows the element type to Feed.
    return collectionToFilter.filter { it?.feedType != null }.filterNotNull()
}

fun filterNullFeedbackStatsWithNullLastPrompted(statsByConfigId: Map<String, FeedbackStats>): List<FeedbackStats> {
    // Keeps only stats whose lastPrompted is set, dropping the map keys; order follows the map's
    // value iteration.
    return statsByConfigId.values.filter { it.lastPrompted != null }
}


fun filterSchoolByTitleAndShortTitle(schoolList: List<School>, filterConstraint: String) = schoolList
    .filter { it.title.contains(filterConstraint, true) || it.titleShort.contains(filterConstraint, true) }

fun getAboutUsIntent(context: Context): Intent {
    // The six about paragraphs are handed to the screen in this order.
    val bodyList = ArrayList<String>()
    bodyList.add(context.getString(R.string.body_about_1))
    bodyList.add(context.getString(R.string.body_about_2))
    bodyList.add(context.getString(R.string.body_about_3))
    bodyList.add(context.getString(R.string.body_about_4))
    bodyList.add(context.getString(R.string.body_about_5))
    bodyList.add(context.getString(R.string.body_about_6))

    return TextDisplayActivity.Intent(context,
        context.getString(R.string.title_about),
        context.getString(R.string.welcome),
        context.getString(R.string.subtitle_about),
        context.getString(R.string.body_about_note),
        "About Screen",
        bodyList)
}
