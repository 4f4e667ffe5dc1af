/*
 * Converts a mention response to a Mention, or to null when the id or account name is missing.
 */
package com.talsalor.app.chat.mapper

import com.talsalor.app.chat.model.Mention
import com.talsalor.app.chat.response.MentionResponse
import com.talsalor.app.station.model.business.TalsalorImage

fun MentionResponse.toModel(): Mention? {
    if (id == null || accountName == null) {
        return null
    }

    return Mention(
        accountId = id,
        accountName = accountName.lowercase(),
        thumbnail = thumbnail?.let {
            TalsalorImage(
                id = it.hashCode().toLong(),
                url = it
            )
        },
        type = Mention.Type.fromRawValue(rawValue = type)
    )
}
