/*
 * Forwards password reset requests to the repo and returns its flow unchanged. The email and phone
 * number are trimmed of whitespace, and the country code goes through trimCountryCodePrefix.
 */
package com.talsalor.app.auth.usecase

import com.talsalor.app.auth.repo.ResetPasswordRepo
import com.talsalor.app.ext.trimCountryCodePrefix

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

@Singleton
class ResetPasswordUseCase @Inject constructor(
    private val resetPasswordRepo: ResetPasswordRepo
) {
    fun resetPasswordViaEmail(email: String): Flow<Unit> {
        return resetPasswordRepo.resetPassword(email.trim())
    }

    fun resetPasswordViaPhoneNumber(countryCode: String, phoneNumber: String): Flow<Unit> {
        return resetPasswordRepo.resetPassword(
            countryCode.trimCountryCodePrefix(), phoneNumber.trim()
        )
    }
}
