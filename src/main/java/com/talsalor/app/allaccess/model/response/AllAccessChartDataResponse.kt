/*
 * Moshi maps the JSON keys "ts" and "val" onto a non-null timestamp and an integer value.
 */
package com.talsalor.app.allaccess.model.response

import com.squareup.moshi.Json

data class AllAccessChartDataResponse(
    @Json(name = "ts") val timeStamp: Long,
    @Json(name = "val") val value: Int,
)
