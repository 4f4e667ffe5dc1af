/*
 * Describes an account mentioned in chat, with an optional thumbnail and a relationship type that
 * defaults to Standard.
 */
package com.talsalor.app.chat.model

import com.talsalor.app.station.model.business.TalsalorImage

data class Mention(
    val accountId: Long,
    val accountName: String,
    val thumbnail: TalsalorImage? = null,
    val type: Type = Type.Standard
) {
    enum class Type(val rawValue: String) {
        Listener(rawValue = "listener"),
        Follower(rawValue = "is_following"),
        Standard(rawValue = "standard");

        companion object {
            /**
             * Returns the entry whose rawValue equals the input, so "is_following" gives Follower,
             * while null or any unmatched string gives Standard.
             */
            fun fromRawValue(rawValue: String?): Type {
                rawValue?.let { value ->
                    entries.forEach {
                        if (it.rawValue == value) {
                            return it
                        }
                    }
                }
                return Standard
            }
        }
    }
}
