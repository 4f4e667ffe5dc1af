/*
 * Image record with optional accent color and palette, defaulting to none; toString shows only the
 * id.
 */
package com.talsalor.app.station.model.business

import com.google.common.collect.ImmutableList

data class TalsalorImage(
    val id: Long,
    val url: String,
    val accentColor: String? = null,
    val colorPalette: ImmutableList<String> = ImmutableList.of()
) {
    override fun toString(): String {
        return "TalsalorImage(id=$id)"
    }
}
