/*
 * Body for AuthService.createUser; contact fields default to null and name to empty.
 */
package com.talsalor.app.auth.service

data class CreateUserRequest(
    val email: String? = null,
    val phoneNumber: String? = null,
    val phoneNumberVerificationCode: String? = null,
    val password: String,
    val handle: String,
    val name: String = ""
)
