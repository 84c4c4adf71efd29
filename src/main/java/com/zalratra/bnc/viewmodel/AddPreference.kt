/*
 * Forwards preference choices for a school number to the shared subscriber repository.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.subscriber.AddPreferenceResponse
import com.zalratra.bnc.webservice.Services
import type.Brand
import type.Category
import type.Sport

/**
 * Arguments pass through unchanged and in order, and the repository's response is returned
 * directly.
 */
suspend fun addPreference(
    schoolNumber: String,
    brands: List<Brand>,
    categories: List<Category>,
    sports: List<Sport>
): AddPreferenceResponse = Services.subscriberRepository.addPreference(
    schoolNumber,
    brands,
    categories,
    sports
)
