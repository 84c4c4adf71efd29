/*
 * Enumerates five source kinds, with Invalid as the first constant.
 */
package com.zalratra.bnc.ui.fragments

enum class SourceType {
    Invalid,
    Activity,
    Loyalty,
    Curbside,
    Referral,
}
