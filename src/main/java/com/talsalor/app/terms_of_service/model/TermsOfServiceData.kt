/*
 * Holds a terms-of-service version number once a response is mapped.
 */
package com.talsalor.app.terms_of_service.model

data class TermsOfServiceData(
    val versionNumber: Int
)
