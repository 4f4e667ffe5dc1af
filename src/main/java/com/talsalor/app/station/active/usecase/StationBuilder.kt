/*
 * Turns a server `StationResponse` into the app's `Station` model and fills in defaults for
 * missing fields. Description and main image come first from the show, then from other response
 * fields. Broadcast state and interaction depend on whether a broadcast is present and on whether
 * the current user owns the station. The owner check reads the signed-in user from `ObserveUser`
 * at build time.
 */
package com.talsalor.app.station.active.usecase

import com.talsalor.app.auth.usecase.ObserveUser
import com.talsalor.app.shared.model.Image
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.StationBroadcastState
import com.talsalor.app.shared.model.StationInteraction
import com.talsalor.app.shared.model.StationType
import com.talsalor.app.shared.response.ChatStatus
import com.talsalor.app.shared.response.LaterShowResponse
import com.talsalor.app.shared.response.StationResponse
import java.util.Date
import javax.inject.Inject

class StationBuilder @Inject constructor(
    private val observeUser: ObserveUser,
) {
    /**
     * Missing counts default to 0, a missing chat status defaults to enabled, and a missing owner
     * emoji falls back to a fixed one. The queue is tagged with the same station id.
     */
    fun build(response: StationResponse): Station {
        return Station(
            stationId = Station.Id(response.id),
            description = getDescription(response),
            imageMain = getImageMain(response),
            imageMedium = response.medium?.toModel(),
            imageLargeVertical = response.largeVertical?.toModel(),
            owner = response.owner.toModel(),
            emoji = response.owner.emoji ?: "⭕️",
            initialListenerCount = response.listenerCount ?: 0L,
            initialGuestListenerCount = response.guestCount ?: 0L,
            initialBroadcastState = getBroadcastState(response),
            interaction = getInteraction(response),
            initialQueue = response.queue?.toModel(stationId = Station.Id(response.id)),
            initialChatStatus = response.chatStatus ?: ChatStatus.ENABLED
        )
    }

    private fun getDescription(response: StationResponse): String {
        // Order of preference: show description, then broadcast settings description, then status
        // text, then an empty string.
        return response.show?.description
            ?: response.broadcastSettings?.description
            ?: response.status
            ?: ""
    }

    private fun getStationType(response: StationResponse): StationType {
        val hasMusic = response.show?.hasMusic != false && response.broadcast?.hasMusic != false
        return if (hasMusic) StationType.MusicAndTalk
        else StationType.TalkOnly
    }

    private fun getImageMain(response: StationResponse): Image? {
        // The show's image is used only when its custom image flag is explicitly true; otherwise
        // the station's own main image is used, even when the show has one.
        val imageSrc =
            if (response.show?.useCustomImage == true) response.show.main
            else response.main
        return imageSrc?.toModel()
    }

    private fun getBroadcastState(response: StationResponse): StationBroadcastState {
        // A broadcast object alone means broadcasting. Without one the station is offline,
        // carrying the show's time and preview URL when a show exists.
        return response.broadcast?.let { StationBroadcastState.Broadcasting(it.toModel()) }
            ?: StationBroadcastState.Offline(response.show?.time, response.show?.previewUrl)
    }

    private fun getInteraction(response: StationResponse): StationInteraction {
        // Compares the owner id with the signed-in user's id; a match gives the owner interaction,
        // which has no flags.
        return if (response.owner.id == observeUser.get().user.id.value) {
            return StationInteraction.Owner
        } else StationInteraction.Listener(
            isFollowing = response.owner.isFollowing ?: false,
            showRequested = response.showRequested ?: false,
            showSubscribed = response.show?.isSubscribed ?: false,
            hasRequestTrack = response.trackRequested ?: false
        )
    }

    private fun getTimeDate(show: LaterShowResponse) = Date(show.time.epochSecond * 1000)

    private fun getScheduledDate(show: LaterShowResponse?): Date? = if (show != null && isFuture(getTimeDate(show))) {
        getTimeDate(show)
    } else {
        null
    }

    private fun isFuture(date: Date) = date.time >= System.currentTimeMillis()
}
