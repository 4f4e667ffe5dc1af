/*
 * Exception with a single type string; being a data class gives value equality.
 */
package com.talsalor.app.auth.exception

data class InvalidCredentialsException(
    val type: String,
) : Exception()
