/*
 * Sends a phone number and the code the user entered to the auth service and wraps the reply as an
 * Operation. It accepts only the phone variant of sign-up identification.
 */
package com.talsalor.app.auth.usecase

import com.talsalor.app.auth.model.SignUpIdentification
import com.talsalor.app.auth.service.AuthService
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import javax.inject.Inject

class VerifyCode @Inject constructor(
    private val authService: AuthService
) {

    fun verify(
        signupIdentification: SignUpIdentification.Phone
    ): Single<Operation<Unit>> =
        authService.verifyCode(
            phoneNumber = signupIdentification.phoneNumber.fullNumber,
            code = signupIdentification.phoneNumberVerificationCode
        ).toOperation()

}
