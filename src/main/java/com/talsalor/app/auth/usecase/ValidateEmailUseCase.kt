/*
 * Asks the sign-up repository whether an email is free to use, after trimming surrounding
 * whitespace from it.
 */
package com.talsalor.app.auth.usecase

import com.talsalor.app.auth.repo.SignUpRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ValidateEmailUseCase @Inject constructor(
    private val signUpRepo: SignUpRepo
) {

    fun checkEmailAvailability(email: String): Flow<Unit> {
        return signUpRepo.checkEmailAvailability(email.trim())
    }

}
