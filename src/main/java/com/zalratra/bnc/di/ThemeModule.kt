/*
 * Koin module giving one shared ThemeHelper, built from the application context.
 */
package com.zalratra.bnc.di

import com.zalratra.bnc.common.ThemeHelper
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

fun getThemeModule() = module(override = true) {
    single { ThemeHelper(androidApplication()) }
}
