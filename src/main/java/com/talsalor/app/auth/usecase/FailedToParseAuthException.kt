/*
 * Exception carrying the Retrofit response from which no auth token could be read.
 */
package com.talsalor.app.auth.usecase

import retrofit2.Response

internal data class FailedToParseAuthException(val response: Response<*>) : Exception()
