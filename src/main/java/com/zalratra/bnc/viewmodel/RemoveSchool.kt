/*
 * Clears the cached school in the schools repository and passes back its Boolean result.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.webservice.Services

suspend inline fun removeSchool(): Boolean = Services.schoolsRepository.removeCachedSchool()
