/*
 * Converts a response to TermsOfServiceData, or null when it has no version number.
 */
package com.talsalor.app.terms_of_service.mapper

import com.talsalor.app.terms_of_service.model.TermsOfServiceData
import com.talsalor.app.terms_of_service.response.TermsOfServiceResponse

fun TermsOfServiceResponse.toModel() = versionNumber?.let { version -> TermsOfServiceData(version) }
