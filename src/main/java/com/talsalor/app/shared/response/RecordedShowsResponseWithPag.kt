/*
 * Carries a paginated page of recorded shows under the recorded_shows key.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName

class RecordedShowsResponseWithPag(
    @SerializedName("recorded_shows")
    val fetchedRecordedShows: PaginatedResponse<RecordedShowResponse>,
)
