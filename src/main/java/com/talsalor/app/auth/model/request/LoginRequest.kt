/*
 * Moshi-serialized login request bodies, one subclass per login method, with @Json fixing each
 * JSON key name.
 */
package com.talsalor.app.auth.model.request

import com.squareup.moshi.Json

sealed class LoginRequest {
    data class LoginWithEmailRequest(
        @Json(name = "username")
        val username: String? = null, // email
        @Json(name = "password")
        val password: String? = null,
    ) : LoginRequest()

    /**
     * The phone number goes under the same "username" key as the email login, with the country
     * code sent separately as country_code.
     */
    data class LoginWithPhoneRequest(
        @Json(name = "country_code")
        val countryCode: String? = null,
        @Json(name = "username")
        val phoneNumber: String? = null,
        @Json(name = "password")
        val password: String? = null,
    ) : LoginRequest()

    data class LoginWithTokenRequest(
        val token: String,
    ) : LoginRequest()

    data class LoginWithOAuthRequest(
        @Json(name = "oauth_provider")
        val oAuthProviderName: String? = null,
        @Json(name = "oauth_token")
        val oAuthToken: String? = null,
    ) : LoginRequest()
}
