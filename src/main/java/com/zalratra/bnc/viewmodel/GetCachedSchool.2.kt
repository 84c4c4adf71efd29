package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.webservice.Services

/**
 * Returns the school held by the schools repository's cache.
 */
suspend fun getCachedSchool(): SchoolDetail = Services.schoolsRepository.getCachedSchool()
