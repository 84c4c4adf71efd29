/*
 * Holds string constants that name layers inside Lottie animations, plus a shared scale factor.
 * CHECK_CIRCLE_PATH and FADING_CIRCLE_PATH hold the same value, so both address one layer name.
 */
package com.zalratra.bnc.ui.animations

const val CHECK_CIRCLE_PATH = "circle"
const val FADING_CIRCLE_PATH = "circle"
const val INNER_CIRCLE_PATH = "circle 2"

const val CHECK_PATH = "check"
const val CHECK2_PATH = "check 2"
const val CHECK3_PATH = "mask 2"

const val TOGGLE1_PATH = "toggle1 Outlines"
const val TOGGLE2_PATH = "toggle2 Outlines"
const val TOGGLE3_PATH = "toggle3 Outlines"
const val TOGGLE4_PATH = "line3 Outlines 2"
const val TOGGLE5_PATH = "line2 Outlines 2"
const val TOGGLE6_PATH = "line1 Outlines 2"

const val HAND_PATH = "hand Outlines"
const val HEART_PATH = "heart Outlines"

const val ANIMATIONS_SCALE = 2f
