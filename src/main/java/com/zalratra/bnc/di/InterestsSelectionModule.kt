/*
 * Koin module that builds InterestsSelectionViewModel without dependencies; override = true lets
 * it replace an earlier definition.
 */
package com.zalratra.bnc.di

import com.zalratra.bnc.ui.interests.InterestsSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun getInterestsSelectionModule() = module(override = true, moduleDeclaration = {
    viewModel { InterestsSelectionViewModel() }
})
