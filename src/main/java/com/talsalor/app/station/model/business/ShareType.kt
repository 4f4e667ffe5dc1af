/*
 * Gson reads and writes the JSON string "default" as DEFAULT, the only share type.
 */
package com.talsalor.app.station.model.business

import com.google.gson.annotations.SerializedName

enum class ShareType {
    @SerializedName("default")
    DEFAULT
}
