/*
 * Koin module that supplies ShopSectionsViewModel with the schools repository from Services.
 */
package com.zalratra.bnc.di

import com.zalratra.bnc.ui.shop.ShopSectionsViewModel
import com.zalratra.bnc.webservice.Services
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Services is read when the view model is created.
 */
fun getShopSectionsModule() = module(override = true, moduleDeclaration = {
    viewModel { ShopSectionsViewModel(Services.schoolsRepository) }
})
