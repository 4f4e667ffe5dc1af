/*
 * Registers accounts by email, OAuth or phone, and checks whether an email is free to use. Each
 * signUp overload builds one SignUpRequest variant, sends it through signupApi.signUp inside
 * performFlowableNetworkOperationWithManualParsing, and maps the raw response to AuthInfo with
 * parseAuthResponse. The email check uses performFlowableNetworkOperation and yields only Unit.
 */
package com.talsalor.app.auth.repo

import com.talsalor.app.auth.api.SignupApi
import com.talsalor.app.auth.model.business.AuthInfo
import com.talsalor.app.auth.model.request.OAuthProvider
import com.talsalor.app.auth.model.request.SignUpRequest
import com.talsalor.app.ext.performFlowableNetworkOperation
import com.talsalor.app.ext.performFlowableNetworkOperationWithManualParsing
import com.talsalor.app.util.PhoneUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class SignUpRepo @Inject constructor(
    private val signupApi: SignupApi
) : AuthRepo() {
    /**
     * The Flow carries no data; only whether it emits or fails tells the caller the outcome.
     */
    fun checkEmailAvailability(email: String): Flow<Unit> = performFlowableNetworkOperation(
        apiCall = { signupApi.checkEmailAvailability(email) }
    )

    /**
     * The request is built when signUp is called, while the API call itself runs only inside the
     * apiCall lambda; a null termsVersionAccepted is passed through unchanged.
     */
    fun signUp(email: String, password: String, accountName: String, termsVersionAccepted: Int?): Flow<AuthInfo> {
        val request = SignUpRequest.EmailSignUpRequest(email, password, accountName, termsVersionAccepted)
        return performFlowableNetworkOperationWithManualParsing(
            apiCall = { signupApi.signUp(request) }
        ).map { parseAuthResponse(it) }
    }

    /**
     * Only the provider name and token are taken from oAuthProvider, and no password is sent for
     * this variant.
     */
    fun signUp(oAuthProvider: OAuthProvider, accountName: String, termsVersionAccepted: Int?): Flow<AuthInfo> {
        val request = SignUpRequest.OAuthSignUpRequest(
            oAuthProvider = oAuthProvider.providerName,
            oAuthToken = oAuthProvider.token,
            accountName = accountName,
            termsVersionAccepted = termsVersionAccepted
        )
        return performFlowableNetworkOperationWithManualParsing(
            apiCall = { signupApi.signUp(request) }
        ).map { parseAuthResponse(it) }
    }

    fun signUp(
        countryCode: String,
        phoneNumber: String,
        password: String?,
        confirmationCode: String?,
        accountName: String,
        termsVersionAccepted: Int?
    ): Flow<AuthInfo> {
        // PhoneUtils.formatPhoneNumber joins countryCode and phoneNumber into one value, while the
        // nullable password and confirmationCode are forwarded exactly as given.
        val request = SignUpRequest.PhoneSignUpRequest(
            phoneNumber = PhoneUtils.formatPhoneNumber(countryCode, phoneNumber),
            phoneNumberVerificationCode = confirmationCode,
            password = password,
            accountName = accountName,
            termsVersionAccepted = termsVersionAccepted
        )
        return performFlowableNetworkOperationWithManualParsing(
            apiCall = { signupApi.signUp(request = request) }
        ).map { parseAuthResponse(it) }
    }
}
