/*
 * Three Moshi sign-up request bodies; each sends the account name under the JSON key "handle" and
 * an accepted terms version that may be null.
 */
package com.talsalor.app.auth.model.request

import com.squareup.moshi.Json

/**
 * Sealed, so a when over SignUpRequest covers exactly these three subclasses without an else
 * branch.
 */
sealed class SignUpRequest {
    /**
     * Email and password default to null, so only the handle and terms version must be passed.
     */
    data class EmailSignUpRequest(
        @Json(name = "email")
        val email: String? = null,
        @Json(name = "password")
        val password: String? = null,
        @Json(name = "handle")
        val accountName: String,
        @Json(name = "tos_version_accepted")
        val termsVersionAccepted: Int?
    ) : SignUpRequest()

    /**
     * The phone number is required, but the verification code may be null and the password
     * defaults to null.
     */
    data class PhoneSignUpRequest(
        @Json(name = "phone_number")
        val phoneNumber: String,
        @Json(name = "phone_number_verification_code")
        val phoneNumberVerificationCode: String?,
        @Json(name = "password")
        val password: String? = null,
        @Json(name = "handle")
        val accountName: String,
        @Json(name = "tos_version_accepted")
        val termsVersionAccepted: Int?
    ) : SignUpRequest()

    data class OAuthSignUpRequest(
        @Json(name = "oauth_provider")
        val oAuthProvider: String,
        @Json(name = "oauth_token")
        val oAuthToken: String,
        @Json(name = "handle")
        val accountName: String,
        @Json(name = "tos_version_accepted")
        val termsVersionAccepted: Int?
    ) : SignUpRequest()
}
