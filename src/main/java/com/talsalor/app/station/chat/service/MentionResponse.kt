/*
 * Maps a server mention into the Mention model, or to null when id or handle is missing.
 */
package com.talsalor.app.station.chat.service

import com.talsalor.app.shared.model.Image
import com.talsalor.app.shared.model.Mention
import com.talsalor.app.shared.model.User

data class MentionResponse(
    val id: Long?,
    val type: String?,
    val handle: String?,
    val thumbnail: String?
) {
    fun toModel() = if (id == null || handle == null) {
        null
    } else {
        // The handle is lowercased, the raw type goes to fromRawValue, and a present thumbnail URL
        // becomes an Image.
        Mention(
            id = User.Id(id),
            type = Mention.Type.fromRawValue(type),
            handle = handle.lowercase(),
            thumbnail = thumbnail?.let { Image(url = it) }
        )
    }
}
