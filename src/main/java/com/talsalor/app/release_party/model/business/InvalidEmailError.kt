/*
 * Defines one shared DisplayError for invalid checkout emails, built from title and message string
 * resources.
 */
package com.talsalor.app.release_party.model.business

import com.talsalor.app.R
import com.talsalor.app.shared.model.DisplayError

val invalidEmailError = DisplayError.TalsalorRes(
    titleRes = R.string.release_party_checkout_invalid_email_title,
    messageRes = R.string.release_party_checkout_invalid_email_message
)
