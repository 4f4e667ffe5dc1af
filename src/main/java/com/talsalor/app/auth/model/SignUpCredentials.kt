/*
 * Bundles the sign-up identification, password and handle as one plain value.
 */
package com.talsalor.app.auth.model

class SignUpCredentials(
    val identification: SignUpIdentification,
    val password: String,
    val handle: String
)
