/*
 * Registers a Koin module whose StartupViewModel gets the schools repository held by Services.
 */
package com.zalratra.bnc.di

import com.zalratra.bnc.ui.startup.StartupViewModel
import com.zalratra.bnc.webservice.Services
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun getStartupModule() = module(override = true) {
    viewModel { StartupViewModel(repository = Services.schoolsRepository) }
}
