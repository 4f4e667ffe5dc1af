/*
 * Holds chat message text plus features placed over it by start and end offsets; a tip is a
 * zero-width feature at a single position.
 */
package com.talsalor.app.station.chat

import com.talsalor.app.shared.model.User

data class ChatText(val baseText: String, val features: List<Feature> = emptyList()) {

    sealed class Feature(open val start: Int, open val end: Int) {
        data class UserMention(
            val userId: User.Id,
            override val start: Int,
            override val end: Int
        ) : Feature(start, end)

        data class Tip(
            val name: String,
            val amount: Int,
            val pos: Int,
        ) : Feature(pos, pos)
    }

    /**
     * Returns the first tip feature, or null when there is none.
     */
    fun getTipFeature() = features.filterIsInstance<Feature.Tip>().firstOrNull()
}
