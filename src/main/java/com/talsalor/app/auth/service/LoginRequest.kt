/*
 * Body for AuthService.login; every field is private and defaults to null.
 */
package com.talsalor.app.auth.service

data class LoginRequest(
    private val username: String? = null,
    private val password: String? = null,
    private val countryCode: String? = null
)
