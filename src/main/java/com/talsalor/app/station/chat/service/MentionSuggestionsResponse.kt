/*
 * Converts handle suggestions into Mention models, dropping entries without an id or handle.
 */
package com.talsalor.app.station.chat.service

import com.talsalor.app.shared.model.Mention

data class MentionSuggestionsResponse(
    val suggestions: List<MentionResponse>
) {
    fun toModel(): List<Mention> = suggestions.mapNotNull(MentionResponse::toModel)
}
