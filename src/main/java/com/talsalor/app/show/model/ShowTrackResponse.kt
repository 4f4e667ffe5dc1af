/*
 * Wraps the Gson-read "tracks" list and maps it to Track models.
 */
package com.talsalor.app.show.model

import com.google.gson.annotations.SerializedName
import com.talsalor.app.shared.model.Track
import com.talsalor.app.shared.response.TrackResponse

data class ShowTrackResponse(@SerializedName("tracks") val trackResponses: List<TrackResponse>?) {
  fun getTracks(): List<Track> {
    // A null tracks field gives an empty list.
    return trackResponses?.map { it.toModel() } ?: emptyList()
  }
}
