/*
 * Models sign-in state as either NotAuthenticated or IsAuthenticated, which carries the user id
 * and tokens. Companion helpers map the state to and from a nullable IsAuthenticated for storage,
 * and the expiry flags derive from remainingTime.
 */
package com.talsalor.app.auth.model

// Remaining token lifetime, in milliseconds, below which the token counts as expiring soon
private const val EXPIRATION_BUFFER = 100000

sealed class Auth {
    object NotAuthenticated : Auth()
    data class IsAuthenticated(
        val userId: Long,
        val authToken: String,
        val pusherToken: String
    ) : Auth() {
        /**
         * Because remainingTime returns Long.MIN_VALUE for an unreadable token, an invalid token
         * also counts as expired and expiring soon.
         */
        val isInvalid: Boolean
            get() = remainingTime == Long.MIN_VALUE
        val isExpired: Boolean
            get() = remainingTime < 0
        /**
         * For example, 60000 ms left is below the 100000 buffer, so this is true while isExpired
         * stays false.
         */
        val willExpireSoon: Boolean
            get() = remainingTime < EXPIRATION_BUFFER
    }

    companion object {
        fun toSerialization(value: Auth): IsAuthenticated? {
            return when (value) {
                is IsAuthenticated -> value
                is NotAuthenticated -> null
            }
        }

        fun fromSerialization(value: IsAuthenticated?): Auth {
            return value ?: NotAuthenticated
        }
    }
}
