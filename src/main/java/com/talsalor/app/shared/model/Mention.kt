/*
 * A mentioned user's id and handle, with an optional thumbnail and a type read from raw strings.
 */
package com.talsalor.app.shared.model

data class Mention(
    val id: User.Id,
    val handle: String,
    val thumbnail: Image? = null,
    val type: Type = Type.Standard
) {
    enum class Type(val rawValue: String) {
        Listener("listener"), Follower("is_following"), Standard("standard");

        companion object {
            /**
             * A null or unmatched value falls back to Standard.
             */
            fun fromRawValue(rawValue: String?): Type {
                return entries.find { it.rawValue == rawValue } ?: Standard
            }
        }
    }
}
