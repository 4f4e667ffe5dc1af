/*
 * Holds the list of tracks that getRotation returns for the rotation.
 */
package com.talsalor.app.rotation.network

import com.talsalor.app.shared.response.TrackResponse

data class RotationResponse(
    val tracks: List<TrackResponse>
)
