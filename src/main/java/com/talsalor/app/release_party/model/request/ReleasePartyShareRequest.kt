/*
 * JSON body for sharing a whole buying party, identified by its id, to a channel.
 */
package com.talsalor.app.release_party.model.request

import com.squareup.moshi.Json

data class ReleasePartyShareRequest(
    @Json(name = "buying_party_id") val partyId: Long,
    @Json(name = "channel_id") val channelId: Long
)
