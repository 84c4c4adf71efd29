/*
 * The result of an add-preference mutation, as three cases that a `when` expression can match
 * exhaustively.
 */
package com.zalratra.bnc.subscriber

import mutation.AddPreferenceMutation

sealed class AddPreferenceResponse {
    /**
     * Holds the mutation's returned data.
     */
    data class Success(val data: AddPreferenceMutation.Data) :
        AddPreferenceResponse()

    data class Error(val statusCode: Int, val message: String) : AddPreferenceResponse()
    data class Failed(val exception: Exception) : AddPreferenceResponse()
}
