package com.talsalor.app.shared.util

import com.google.gson.Gson
import com.talsalor.app.shared.network.ErrorResponse
import java.io.IOException
import retrofit2.HttpException

/**
 * A Sum-type to wrap operations for processing their result generically.
 */
sealed class Operation<out T> {
    /**
     * Operation successful the result can be retrieved from [result].
     */
    data class Success<T>(val result: T) : Operation<T>()

    /**
     * Operation failed with an error useful information about the failure can be retrieved from [throwable].
     */
    data class Error<T>(val throwable: Throwable) : Operation<T>() {
        /**
         * Reads the HTTP error body, which can be read only once, and parses it as ErrorResponse.
         * Returns null for non-HTTP errors or a missing body or field, and reading may throw
         * IOException.
         */
        @get:Throws(IOException::class)
        val endUserMessage: String? get() =
            (throwable as? HttpException)?.response()
                ?.errorBody()
                ?.string()
                ?.let {
                    Gson().fromJson(it, ErrorResponse::class.java)?.error?.endUserMessage
                }
    }
}
