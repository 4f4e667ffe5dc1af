/*
 * Parcelable OAuth providers, where each subclass fixes providerName and overrides token so
 * Parcelize can store it.
 */
package com.talsalor.app.auth.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OAuthProvider(
    val providerName: String,
    open val token: String,
) : Parcelable {
    @Parcelize
    data class Google(
        override val token: String,
    ) : OAuthProvider("Google", token)
}
