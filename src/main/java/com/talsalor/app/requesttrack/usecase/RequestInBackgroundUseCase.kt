package com.talsalor.app.requesttrack.usecase

import android.content.Context
import com.talsalor.app.shared.request.service.StationRequestService
import com.talsalor.app.station.model.business.MusicServiceTrack
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Callers pass no Context; every call hands the application context to StationRequestService, so
 * these calls need no Activity or view context.
 */
class RequestInBackgroundUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    fun startTrackRequest(track: MusicServiceTrack) {
        StationRequestService.startRequestViaTrackService(context, track)
    }

    fun sendDeleteTrackRequest() {
        StationRequestService.deleteRequestViaTrackService(context)
    }

    fun startRequestToBroadcast() {
        StationRequestService.startRequestToBroadcast(context)
    }

    fun sendDeleteRequestToBroadcast() {
        StationRequestService.sendDeleteRequestToBroadcast(context)
    }
}
