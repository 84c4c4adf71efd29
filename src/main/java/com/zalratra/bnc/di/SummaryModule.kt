/*
 * Registers a Koin module whose SummaryViewModel gets the subscriber repository held by Services.
 */
package com.zalratra.bnc.di

import com.zalratra.bnc.ui.summary.SummaryViewModel
import com.zalratra.bnc.webservice.Services
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun getSummaryModule() = module(override = true) {
    viewModel { SummaryViewModel(repository = Services.subscriberRepository) }
}
