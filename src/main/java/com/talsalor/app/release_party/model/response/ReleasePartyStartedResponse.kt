/*
 * Unwraps a started release party from the JSON object's buying_party key.
 */
package com.talsalor.app.release_party.model.response

import com.squareup.moshi.Json

data class ReleasePartyStartedResponse(
    @Json(name = "buying_party") val releaseParty: ReleasePartyResponse
)
