package com.talsalor.app.broadcasting

import com.talsalor.app.R
import com.talsalor.app.agora.VoiceSession
import com.talsalor.app.broadcasting.model.BroadcastingInvite
import com.talsalor.app.broadcasting.repo.RequestToBroadcastRepo
import com.talsalor.app.broadcasting.usecase.RequestToBroadcastUseCase
import com.talsalor.app.broadcasting.viewmodel.BroadcastingViewModel
import com.talsalor.app.live_content.repo.ActiveLiveContentRepository
import com.talsalor.app.requesttrack.usecase.StationRequestRepo
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J13: in Ben's station ana asks to go on (POST, then DELETE me/broadcast/30/guestRequest, with
 * their snackbars), accepts Ben's invite 35 (Agora publisher token for broadcast 30, the SDK's
 * native engine absent here so its calls are skipped, then POST me/broadcaster), mutes (PATCH) and
 * stops (DELETE me/broadcaster), after which the thank-you prompt is due. An accept without an
 * invite (declined first) is refused by the server: the error shows and the invite is declined.
 */
@RunWith(RobolectricTestRunner::class)
class GoOnAirJobTest {
    private val voices = VoiceSession(phenixDisabled = true)
    private val server = voices.server
    private val context = voices.context
    private val broadcasting = voices.broadcasting
    private val player = voices.broadcastingPlayer
    private val liveRepository = ActiveLiveContentRepository()
    private val live = ActiveLiveContentUseCase(liveRepository)
    private val model = BroadcastingViewModel(live, broadcasting) { player }

    @After
    fun stop() = voices.close()

    private fun join() = voices.join(10).also { station ->
        server.takeRequest(); server.takeRequest()
        voices.broadcasts.updateBroadcast(station.broadcast!!)
        liveRepository.setActiveLiveContent(station, false, false)
    }

    @Test
    fun requestAcceptMuteAndStop() {
        val station = join()
        val snackbar = SnackbarUseCase(context)
        val request = RequestToBroadcastUseCase(live, RequestToBroadcastRepo(voices.network, StationRequestRepo(live), broadcasting), snackbar)
        runBlocking { request.request() }
        assertEquals("POST /me/broadcast/30/guestRequest", server.takeRequest().requestLine.substringBeforeLast(" "))
        assertEquals(context.getString(R.string.request_sent), snackbar.snackbarMessage.value)
        runBlocking { request.deleteRequest() }
        assertEquals("DELETE /me/broadcast/30/guestRequest", server.takeRequest().requestLine.substringBeforeLast(" "))
        assertEquals(context.getString(R.string.request_canceled), snackbar.snackbarMessage.value)

        model.onAcceptClick(BroadcastingInvite(35, 1, 30, null, 10, station.owner!!))
        voices.waitFor { broadcasting.selfBroadcaster.value != null }
        assertEquals("/agora/publisherToken?broadcast_id=30", server.takeRequest().path)
        val joined = server.takeRequest()
        assertEquals("POST /me/broadcaster", joined.requestLine.substringBeforeLast(" "))
        assertEquals("""{"station_id":10,"broadcast_id":30}""", joined.body.readUtf8())

        model.onMuteToggle()
        voices.idle()
        val mute = server.takeRequest()
        assertEquals("PATCH /me/broadcaster {\"mute\":true}", mute.requestLine.substringBeforeLast(" ") + " " + mute.body.readUtf8())
        model.onStopBroadcasting()
        voices.waitFor { broadcasting.selfBroadcaster.value == null }
        assertEquals("/agora/subscriberToken", server.takeRequest().path)
        assertEquals("DELETE /me/broadcaster", server.takeRequest().requestLine.substringBeforeLast(" "))
        assertNotNull(broadcasting.showThankYouPrompt.value)
    }

    @Test
    fun acceptAfterDeclineIsRefused() {
        val station = join()
        val invite = BroadcastingInvite(35, 1, 30, null, 10, station.owner!!)
        model.onBroadcastingInviteDeclined(invite)
        voices.idle()
        assertEquals("DELETE /me/broadcastInvite/35/", server.takeRequest().requestLine.substringBeforeLast(" "))
        runBlocking { player.joinBroadcast(invite) }
        assertEquals("/agora/publisherToken?broadcast_id=30", server.takeRequest().path)
        assertNotNull(model.error.value)
        assertNull(broadcasting.selfBroadcaster.value)
        assertEquals("DELETE /me/broadcastInvite/35/", server.takeRequest().requestLine.substringBeforeLast(" "))
    }
}
