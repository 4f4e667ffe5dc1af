/*
 * Asks the SMS API to send a verification code to a phone number, and checks a code the user
 * entered. Both methods format the number the same way and return a Flow<Unit>.
 */
package com.talsalor.app.auth.usecase

import com.talsalor.app.auth.api.SMSApi
import com.talsalor.app.auth.model.request.SMSVerificationCodeRequest
import com.talsalor.app.ext.performFlowableNetworkOperationWithNoResults
import com.talsalor.app.util.PhoneUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SMSVerificationUseCase @Inject constructor(private val smsApi: SMSApi) {

    fun requestConfirmationCode(countryCode: String, phoneNumber: String): Flow<Unit> {
        // The number is formatted and trimmed as soon as this method is called, before the flow is
        // collected. Only the API call runs inside the wrapper.
        val formattedPhoneNumber = PhoneUtils.formatPhoneNumber(countryCode, phoneNumber).trim()
        return performFlowableNetworkOperationWithNoResults {
            smsApi.requestVerificationCode(
                SMSVerificationCodeRequest(
                    formattedPhoneNumber
                )
            )
        }
    }

    fun verifyConfirmationCode(
        countryCode: String,
        phoneNumber: String,
        code: String
    ): Flow<Unit> {
        val formattedPhoneNumber = PhoneUtils.formatPhoneNumber(countryCode, phoneNumber).trim()
        return performFlowableNetworkOperationWithNoResults {
            smsApi.verifyCode(formattedPhoneNumber, code)
        }
    }

}
