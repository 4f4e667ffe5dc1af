/*
 * Text and flags for a credentials screen; the terms and SMS disclaimer stay hidden unless
 * enabled.
 */
package com.talsalor.app.auth.model.business

data class CredentialsScreenInfo(
    val title: String,
    val subTitle: String? = null,
    val button: String,
    val credentialsType: CredentialsType,
    val showTerms: Boolean = false,
    val showSmsDisclaimer: Boolean = false
)
