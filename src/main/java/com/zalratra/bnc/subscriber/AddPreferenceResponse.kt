package com.zalratra.bnc.subscriber

import mutation.AddPreferenceMutation

sealed class AddPreferenceResponse {
    /**
     * The whole mutation data is carried, not just a count, despite the name.
     */
    data class Success(val preferenceCount: AddPreferenceMutation.Data) :
        AddPreferenceResponse()

    data class Error(val statusCode: Int, val message: String) : AddPreferenceResponse()
    data class Failed(val exception: Exception) : AddPreferenceResponse()
}
