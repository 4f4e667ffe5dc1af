/*
 * Turns a nullable ImageResponse into a TalsalorImage, returning null when the response, its id or
 * its url is missing.
 */
package com.talsalor.app.station.mapper

import com.google.common.collect.ImmutableList
import com.talsalor.app.station.model.business.TalsalorImage
import com.talsalor.app.station.model.response.ImageResponse

fun ImageResponse?.toModel(): TalsalorImage? {
    val id = this?.id
    val imageUrl = this?.url

    return if(this == null || (id == null || imageUrl == null)) {
        null
    } else {
        // A null colorPalette becomes an empty immutable list.
        TalsalorImage(
            id = id,
            url = imageUrl,
            accentColor = this.accentColor,
            colorPalette = ImmutableList.copyOf(this.colorPalette ?: listOf())
        )
    }
}
