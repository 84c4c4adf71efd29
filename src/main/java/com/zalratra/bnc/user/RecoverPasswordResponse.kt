/*
 * Result of recoverPassword: Success carries no data; otherwise a status code with message, or an
 * exception.
 */
package com.zalratra.bnc.user

sealed class RecoverPasswordResponse {
    object Success : RecoverPasswordResponse()
    data class Error(val statusCode: Int, val message: String) : RecoverPasswordResponse()
    data class Failed(val exception: Exception) : RecoverPasswordResponse()
}
