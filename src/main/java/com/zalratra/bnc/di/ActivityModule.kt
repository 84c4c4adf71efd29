/*
 * Koin module that supplies NotificationSettingsViewModel with the subscriber and feedback
 * repositories from Services.
 */
package com.zalratra.bnc.di

import com.zalratra.bnc.ui.activity.NotificationSettingsViewModel
import com.zalratra.bnc.webservice.Services
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * override = true lets these definitions replace earlier ones.
 */
fun getActivityModule() = module(override = true, moduleDeclaration = {
    viewModel { NotificationSettingsViewModel(Services.subscriberRepository, Services.feedbackRepository) }
})
