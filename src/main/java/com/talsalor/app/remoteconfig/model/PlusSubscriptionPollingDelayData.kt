/*
 * Moshi model for the polling delay, which is read from the android field.
 */
package com.talsalor.app.remoteconfig.model

import com.squareup.moshi.Json

data class PlusSubscriptionPollingDelayData(
    @Json(name = "android") val delay: Long
)
