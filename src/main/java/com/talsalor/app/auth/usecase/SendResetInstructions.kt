/*
 * Starts a password reset by email or SMS through AuthService and wraps each call's result with
 * toOperation.
 */
package com.talsalor.app.auth.usecase

import com.talsalor.app.auth.service.AuthService
import com.talsalor.app.onboarding.PhoneCountryCode
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import javax.inject.Inject

class SendResetInstructions @Inject constructor(
  private val authService: AuthService,
  @PhoneCountryCode val phoneCountryCode: String
) {

  fun sendEmail(email: String): Single<Operation<Unit>> {
    return authService.sendResetPasswordEmail(email).toOperation()
  }

  fun sendSMS(phone: String): Single<Operation<Unit>> {
    // Only the SMS path uses the injected country code, which is sent along with the phone number
    // unchanged.
    return authService.sendResetPasswordPhone(phoneCountryCode, phone).toOperation()
  }
}
