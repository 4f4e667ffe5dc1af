/*
 * Wraps a paginated list of the shared TrackResponse type, not this package's TrackResponse.
 */
package com.talsalor.app.request.service.response

import com.talsalor.app.shared.response.PaginatedResponse

data class TracksResponse(
    val tracks: PaginatedResponse<com.talsalor.app.shared.response.TrackResponse>
)
