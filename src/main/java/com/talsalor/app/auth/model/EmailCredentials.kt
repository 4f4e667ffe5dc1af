package com.talsalor.app.auth.model

/**
 * The email and password of an email login, as PhoneCredentials holds those of a phone login.
 */
class EmailCredentials(
    val email: String,
    val password: String
)
