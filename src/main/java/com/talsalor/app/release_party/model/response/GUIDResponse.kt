/*
 * Wraps one nullable string read from the guid key.
 */
package com.talsalor.app.release_party.model.response

import com.squareup.moshi.Json

data class GUIDResponse(
    @Json(name = "guid")
    val guid: String?
)
