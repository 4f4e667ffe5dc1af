/*
 * Sends password-reset requests either by email or by country code and phone number. Each overload
 * wraps the matching ResetPasswordApi call in performFlowableNetworkOperationWithNoResults, and
 * its return type is inferred from that helper.
 */
package com.talsalor.app.auth.repo

import com.talsalor.app.auth.api.ResetPasswordApi
import com.talsalor.app.auth.model.request.ResetEmailPasswordRequest
import com.talsalor.app.auth.model.request.ResetPhonePasswordRequest
import com.talsalor.app.ext.performFlowableNetworkOperationWithNoResults
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResetPasswordRepo @Inject constructor(
    private val resetPasswordApi: ResetPasswordApi
) {

    /**
     * The API call sits inside the helper's lambda, so the helper decides when the request is
     * actually sent.
     */
    fun resetPassword(email: String) = performFlowableNetworkOperationWithNoResults {
        resetPasswordApi.sendResetPasswordEmail(ResetEmailPasswordRequest(email))
    }

    /**
     * The country code and the phone number are passed to the request as separate fields, in that
     * order.
     */
    fun resetPassword(countryCode: String, phoneNumber: String) = performFlowableNetworkOperationWithNoResults {
        resetPasswordApi.sendResetPasswordPhone(ResetPhonePasswordRequest(countryCode, phoneNumber))
    }
}
