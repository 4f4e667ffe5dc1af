/*
 * One chart point, read from the keys "ts" and "val"; neither may be null.
 */
package com.talsalor.app.allaccess.model.response

import com.squareup.moshi.Json

data class StreamingChartDataResponse(
    @Json(name = "ts")
    val timeStamp: Long,
    @Json(name = "val")
    val value: Int,
)
