/*
 * Requests a verification code for a phone number from AuthService and returns the result as an
 * Operation.
 */
package com.talsalor.app.auth.usecase

import com.talsalor.app.auth.model.PhoneNumber
import com.talsalor.app.auth.service.AuthService
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import javax.inject.Inject

class SendPhoneConfirmationCode @Inject constructor(
  private val authService: AuthService
) {

  fun send(phoneNumber: PhoneNumber): Single<Operation<Unit>> {
    // The service receives fullNumber rather than separate country code and number.
    return authService.requestVerificationCode(phoneNumber.fullNumber).toOperation()
  }
}
