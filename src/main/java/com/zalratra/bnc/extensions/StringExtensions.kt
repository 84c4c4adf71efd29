/*
 * Formats text for display: one helper turns an underscore-separated constant into title-cased
 * words, and the other joins non-empty strings with line breaks.
 */
package com.zalratra.bnc.extensions

import java.util.Locale

@OptIn(ExperimentalStdlibApi::class)
fun String.capitalizePreference(): String {
    // For example, "SHOW_ALL_ITEMS" becomes "show all items" and then "Show All Items".
    return lowercase()
            .split("_")
            .joinToString(" ")
            {
                it.replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                }
            }
}

fun addNewLineIfNotEmpty(vararg params: String?): String {
    val newString = StringBuilder()
    params.forEachIndexed { index, line ->
        if (!line.isNullOrEmpty()) {
            newString.append(line)
            // The newline depends on the position in params, not on what follows, so ("a", null)
            // gives "a\n".
            if (index + 1 < params.size) newString.append("\n")
        }
    }
    return newString.toString()
}
