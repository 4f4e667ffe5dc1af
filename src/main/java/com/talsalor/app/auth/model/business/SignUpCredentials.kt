/*
 * Sealed set of sign-up credential states, one subclass per sign-up method, all Parcelable so a
 * state can be passed through Android bundles.
 */
package com.talsalor.app.auth.model.business

import android.os.Parcelable
import com.talsalor.app.auth.model.request.OAuthProvider
import kotlinx.parcelize.Parcelize

/**
 * A business transfer object representing the state of credentials for various sign up processes
 */
sealed class SignUpCredentials : Parcelable {
    /**
     * Singleton state that carries no credentials at all.
     */
    @Parcelize
    data object None : SignUpCredentials()

    @Parcelize
    data class Email(
        val email: String,
        val password: String,
    ) : SignUpCredentials()

    /**
     * Password and confirmation code are nullable vars, so they can be set on an existing instance
     * after creation.
     */
    @Parcelize
    data class Phone(
        val countryCode: String,
        val phoneNumber: String,
        var password: String? = null,
        var confirmationCode: String? = null,
    ) : SignUpCredentials()

    @Parcelize
    data class OAuth(
        val oAuthProvider: OAuthProvider,
    ) : SignUpCredentials()
}
