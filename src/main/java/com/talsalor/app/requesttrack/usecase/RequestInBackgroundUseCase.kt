/*
 * Exposes station request actions as injectable calls that forward to extension functions on the
 * application context: two for a given track request and two for the broadcast request.
 */
package com.talsalor.app.requesttrack.usecase

import android.content.Context
import com.talsalor.app.shared.request.service.StationRequestService.Companion.deleteRequestViaTrackService
import com.talsalor.app.shared.request.service.StationRequestService.Companion.sendDeleteRequestToBroadcast
import com.talsalor.app.shared.request.service.StationRequestService.Companion.startRequestToBroadcast
import com.talsalor.app.shared.request.service.StationRequestService.Companion.startRequestViaTrackService
import com.talsalor.app.station.model.business.MusicServiceTrack
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Holds the application context rather than an activity context, so this use case can outlive any
 * screen that triggers a request.
 */
class RequestInBackgroundUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    fun startTrackRequest(track: MusicServiceTrack) {
        context.startRequestViaTrackService(track)
    }

    fun sendDeleteTrackRequest() {
        context.deleteRequestViaTrackService()
    }

    fun startRequestToBroadcast() {
        context.startRequestToBroadcast()
    }

    fun sendDeleteRequestToBroadcast() {
        context.sendDeleteRequestToBroadcast()
    }
}
