/*
 * Holds the already resolved texts of a get-started screen, with the footer kept styled, and the
 * credentials flow it leads to.
 */
package com.talsalor.app.auth.model.business

import androidx.compose.ui.text.AnnotatedString

data class GetStartedScreenInfo(
    val title: String,
    val moreOptions: String,
    val footer: AnnotatedString,
    val credentialsType: CredentialsType
)
