/*
 * Moshi reads these chat states from their @Json strings, while UNKNOWN is matched by its constant
 * name.
 */
package com.talsalor.app.chat.model

import com.squareup.moshi.Json

enum class ChatStatus {
    @Json(name = "enabled")
    ENABLED,

    @Json(name = "disabled")
    DISABLED,

    @Json(name = "all_access_only")
    ALL_ACCESS_ONLY,

    UNKNOWN
}
