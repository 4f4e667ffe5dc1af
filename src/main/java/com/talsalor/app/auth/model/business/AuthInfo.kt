/*
 * Holds a user id plus optional email and time zone from authentication.
 */
package com.talsalor.app.auth.model.business

data class AuthInfo(
    val userId: Long,
    val email: String? = null,
    val timezone: String? = null
)
