@file:JvmName("OnboardingCompleteFragmentKt")

package com.zalratra.bnc.ui.fragments

// Delay in milliseconds before the loading payload is run
const val LOADING_BLOCK_DELAY = 1000L
