/*
 * Koin module that supplies EditProfileViewModel, built with no arguments; override = true lets it
 * replace an earlier definition.
 */
package com.zalratra.bnc.di

import com.zalratra.bnc.ui.editprofile.EditProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun getEditProfileModule() = module(override = true, moduleDeclaration = {
    viewModel { EditProfileViewModel() }
})
