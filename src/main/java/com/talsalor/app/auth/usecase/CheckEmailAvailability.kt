/*
 * Asks AuthService whether an email address is still free and returns the call's result as an
 * Operation through toOperation.
 */
package com.talsalor.app.auth.usecase

import com.talsalor.app.auth.service.AuthService
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import javax.inject.Inject

class CheckEmailAvailability @Inject constructor(
    private val authService: AuthService
) {

    fun isAvailable(email: String): Single<Operation<Unit>> {
        return authService.checkIfEmailIsAvailable(email).toOperation()
    }
}
