/*
 * Suspends to read the school held by the schools repository, passing its nullable result through
 * unchanged.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.webservice.Services

suspend inline fun getCachedSchool(): SchoolDetail? = Services.schoolsRepository.getCachedSchool()
