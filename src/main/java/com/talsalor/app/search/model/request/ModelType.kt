/*
 * Lists the model kinds, serialized as "account" or "channel".
 */
package com.talsalor.app.search.model.request

import com.squareup.moshi.Json

enum class ModelType {
    @Json(name = "account")
    ACCOUNT,

    @Json(name = "channel")
    CHANNEL
}
