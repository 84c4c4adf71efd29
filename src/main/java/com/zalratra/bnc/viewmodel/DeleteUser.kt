/*
 * Inline suspend wrapper that deletes the user through the shared user repository and returns its
 * Boolean result.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.webservice.Services

suspend inline fun deleteUser(): Boolean = Services.userRepository.deleteUser()
