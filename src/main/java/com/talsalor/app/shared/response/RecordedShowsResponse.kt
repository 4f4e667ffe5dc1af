/*
 * Wraps the recorded_shows list and converts every entry to a Show, in the same order, through
 * RecordedShowResponse.toModel.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.shared.model.Show

class RecordedShowsResponse(
    @SerializedName("recorded_shows")
    val recordedShows: List<RecordedShowResponse>,
) {
    fun toModel(): List<Show> {
        return recordedShows.map(RecordedShowResponse::toModel)
    }
}
