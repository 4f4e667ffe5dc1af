/*
 * Top-level Moshi envelope, where a missing recorded_shows block maps to an empty page with no
 * next link.
 */
package com.talsalor.app.recorded_shows.model.response

import com.squareup.moshi.Json
import com.talsalor.app.shared.model.response.PaginatedResponse

data class RecordedShowsResponse(
	@Json(name = "recorded_shows")
	val recordedShows: PaginatedResponse<RecordedShowResponse>?
)
