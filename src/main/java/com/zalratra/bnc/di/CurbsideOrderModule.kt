/*
 * Koin module that supplies the curbside order detail and list view models from repositories held
 * by Services.
 */
package com.zalratra.bnc.di

import com.zalratra.bnc.ui.curbside.CurbsideOrderDetailViewModel
import com.zalratra.bnc.ui.curbside.CurbsideOrdersViewModel
import com.zalratra.bnc.webservice.Services
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Services is read when each view model is requested, not when this module is built.
 */
fun getCurbsideOrderModule() = module(override = true, moduleDeclaration = {
    viewModel { CurbsideOrderDetailViewModel(Services.subscriberRepository, Services.userRepository, Services.schoolsRepository) }
    viewModel { CurbsideOrdersViewModel(Services.subscriberRepository, Services.feedbackRepository)}
})
