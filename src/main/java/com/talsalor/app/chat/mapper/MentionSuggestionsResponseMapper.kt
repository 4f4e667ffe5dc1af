/*
 * Maps suggestion responses to mentions, dropping any that map to null.
 */
package com.talsalor.app.chat.mapper

import com.talsalor.app.chat.response.MentionSuggestionsResponse

fun MentionSuggestionsResponse.toModel() = suggestions.mapNotNull {
    it.toModel()
}
