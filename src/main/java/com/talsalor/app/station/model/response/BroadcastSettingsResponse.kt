/*
 * Holds a single nullable description string parsed from a JSON response.
 */
package com.talsalor.app.station.model.response

import com.squareup.moshi.Json

data class BroadcastSettingsResponse(
    @Json val description: String?
)
