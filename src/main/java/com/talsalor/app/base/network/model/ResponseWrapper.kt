/*
 * Models a network call's outcome and turns failures into the DisplayError the UI shows.
 */
package com.talsalor.app.base.network.model

import com.squareup.moshi.JsonClass
import com.talsalor.app.base.network.ErrorResponse
import com.talsalor.app.shared.model.DisplayError

/*
 * Result of a network call: either a successful value or one of the error kinds.
 */
sealed class ResponseWrapper<out T> {

    /**
     * Typed as Nothing so that, through the covariant T, these singletons fit a ResponseWrapper of
     * any value type.
     */
    object NetworkError : ResponseWrapper<Nothing>()
    object GenericError : ResponseWrapper<Nothing>()

    @JsonClass(generateAdapter = true)
    data class TalsalorError(val code: Int? = null, val value: ErrorResponse? = null) :
        ResponseWrapper<Nothing>()

    @JsonClass(generateAdapter = true)
    data class Success<out T>(val value: T) : ResponseWrapper<T>()

    /**
     * Success gives null, meaning there is nothing to show.
     */
    fun asDisplayError(): DisplayError? {
        return when (this) {
            is GenericError -> DisplayError.Generic
            is NetworkError -> DisplayError.Network
            is TalsalorError -> this.parseAsDisplayError()
            is Success -> null
        }
    }

    /**
     * Shows the server's wording only when both endUserTitle and endUserMessage are present. A
     * missing error body or a missing text falls back to DisplayError.Generic.
     */
    private fun TalsalorError.parseAsDisplayError(): DisplayError {
        return when (val error = this.value?.error) {
            null -> DisplayError.Generic
            else ->
                if (error.endUserTitle != null && error.endUserMessage != null) {
                    DisplayError.Talsalor(error.endUserTitle, error.endUserMessage)
                } else {
                    DisplayError.Generic
                }
        }
    }
}
