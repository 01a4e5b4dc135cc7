package com.torritra.models.common

/** The answer of every API call: the data on success, or an error with its message. */
data class CommonResponse<T>(val success: Success<T>? = null, val error: Error? = null) {

    data class Success<T>(val data: T? = null)

    data class Error(val message: String? = null)
}
