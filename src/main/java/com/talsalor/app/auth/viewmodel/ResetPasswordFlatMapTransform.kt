package com.talsalor.app.auth.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * An extracted suspended lambda for building the reset password flow from each upstream verification code.
 */
internal class ResetPasswordFlatMapTransform(
    private val viewModel: AuthenticationViewModel,
    private val phoneNumber: String
) {
    /**
     * Suspends until the reset flow completes and passes each of its values downstream. The use
     * case takes the code first, then the phone number.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, verificationCode: String) {
        collector.emitAll(
            flow = viewModel.resetPasswordUseCase
                .resetPasswordViaPhoneNumber(verificationCode, phoneNumber)
        )
    }
}
