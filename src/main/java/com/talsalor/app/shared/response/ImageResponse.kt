/*
 * Carries image fields parsed from JSON and maps them to an Image; the type field is dropped
 * during mapping.
 */
package com.talsalor.app.shared.response

import com.talsalor.app.shared.model.Image

class ImageResponse(
    val id: Long?,
    val url: String?,
    val type: String? = null,
    val accentColor: String? = null
) {
    fun toModel(): Image = Image(
        id = id, url = url,
        accentColor = accentColor
    )
}
