/*
 * Looks up a school by its number through the schools repository on the Default dispatcher and
 * passes through the repository's nullable SchoolDetail result.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PromotionsViewModelSchoolDetail(private val schoolNumber: String) {
    suspend operator fun invoke(): SchoolDetail? = withContext(Dispatchers.Default) {
        Services.schoolsRepository.getSchoolByNumber(schoolNumber)
    }
}
