/*
 * Gson maps the JSON strings "broadcasting" and "scheduled" to these two constants.
 */
package com.talsalor.app.discovery.model

import com.google.gson.annotations.SerializedName

enum class DisplayType {

    @SerializedName("broadcasting")
    BROADCASTING,

    @SerializedName("scheduled")
    SCHEDULED
}
