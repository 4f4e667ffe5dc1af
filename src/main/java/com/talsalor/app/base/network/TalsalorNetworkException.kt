package com.talsalor.app.base.network

/**
 * Base exception class for any network related errors
 */
data class TalsalorNetworkException(
    val code: Int? = null,
    val value: ErrorResponse? = null
) : Exception() {

    /**
     * A null code counts as neither a client nor a server error.
     */
    val isClientError = code != null && code in 400..499

    val isServerError = code != null && code in 500..599
}
