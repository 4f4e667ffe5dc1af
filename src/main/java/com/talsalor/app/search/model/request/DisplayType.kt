/*
 * Enumerates the reel display types, each serialized under its Moshi Json name.
 */
package com.talsalor.app.search.model.request

import com.squareup.moshi.Json
import com.talsalor.app.base.network.converter.getJsonName

enum class DisplayType {
    @Json(name = "broadcasting")
    BROADCASTING,

    @Json(name = "scheduled")
    SCHEDULED,

    @Json(name = "std_channels")
    CHANNELS;

    companion object {
        /**
         * Comma-joins every entry's JSON name, skipping any entry whose getJsonName returns null.
         */
        val allTypesQuery = DisplayType.entries.mapNotNull { it.getJsonName() }.joinToString(",")
    }
}
