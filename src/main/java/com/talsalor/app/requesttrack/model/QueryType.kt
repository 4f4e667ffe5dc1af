/*
 * Lists search query kinds; Moshi writes Track as "track".
 */
package com.talsalor.app.requesttrack.model

import com.squareup.moshi.Json

enum class QueryType {
    @Json(name = "track")
    Track
}
