/*
 * Returns the milliseconds until the auth token's JWT expiry, which go negative once it has
 * passed. After reporting any failure, including a token with no expiry, it returns
 * Long.MIN_VALUE. Each access re-parses the token and reads the clock again.
 */
package com.talsalor.app.auth.model

import com.auth0.android.jwt.JWT
import com.talsalor.app.shared.errorReporting

val Auth.IsAuthenticated.remainingTime: Long
    get() = try {
        val expiresAtMillis = JWT(authToken).expiresAt?.time?.minus(System.currentTimeMillis())
        checkNotNull(expiresAtMillis) { "Invalid auth token" }
    } catch (e: Exception) {
        errorReporting.report(e)
        Long.MIN_VALUE
    }
