/*
 * Models the stored streaming auth token as either absent or a token with an expiry time, and maps
 * it to and from a nullable HasToken for persistence.
 */
package com.talsalor.app.player.broadcast.phenix.auth

import com.google.gson.annotations.SerializedName
import java.util.Date

sealed class PhenixToken {
    object NotAuthenticated : PhenixToken()
    data class HasToken(
        @SerializedName("authenticationToken") val token: String,
        @SerializedName("expires_at") val expiresAt: Long
    ) : PhenixToken() {
        /**
         * Compared in epoch milliseconds with a 1000 ms margin: with expiresAt 10000, a current
         * time of 9000 is valid and 9001 is not.
         */
        val isValid get() = Date().time + expirationBuffer <= expiresAt
    }

    companion object {
        const val expirationBuffer = 1000

        /**
         * NotAuthenticated becomes null, so only HasToken is ever serialized; fromSerialization
         * maps null back.
         */
        fun toSerialization(value: PhenixToken): HasToken? {
            return when (value) {
                is HasToken -> value
                is NotAuthenticated -> null
            }
        }

        fun fromSerialization(value: HasToken?): PhenixToken {
            return value ?: NotAuthenticated
        }
    }
}
