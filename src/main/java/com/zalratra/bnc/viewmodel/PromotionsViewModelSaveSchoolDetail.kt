/*
 * Caches one school detail through the schools repository on the Default dispatcher and passes
 * back the repository's Boolean outcome.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PromotionsViewModelSaveSchoolDetail(private val school: SchoolDetail) {
    suspend operator fun invoke(): Boolean = withContext(Dispatchers.Default) {
        Services.schoolsRepository.cacheSchool(school)
    }
}
