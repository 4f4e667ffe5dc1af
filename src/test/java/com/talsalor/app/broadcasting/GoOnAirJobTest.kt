package com.talsalor.app.broadcasting

import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.R
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.agora.VoiceSession
import com.talsalor.app.base.Environment
import com.talsalor.app.broadcasting.model.BroadcastingInvite
import com.talsalor.app.broadcasting.repo.RequestToBroadcastRepo
import com.talsalor.app.broadcasting.usecase.RequestToBroadcastUseCase
import com.talsalor.app.broadcasting.viewmodel.BroadcastingViewModel
import com.talsalor.app.live_content.repo.ActiveLiveContentRepository
import com.talsalor.app.requesttrack.usecase.StationRequestRepo
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase
import com.talsalor.app.socket.model.event.account.broadcast.BroadcastInviteReceivedEvent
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
 * When ana joins Ben's station, his invite 35 reaches her as her account channel's
 * broadcastInvite event; she asks to go on (POST, then DELETE me/broadcast/30/guestRequest, with
 * their snackbars) and accepts the invite (Agora publisher token for broadcast 30, the SDK's
 * native engine absent here so its calls are skipped, then POST me/broadcaster), mutes (PATCH) and
 * stops (DELETE me/broadcaster), after which the thank-you prompt is due. An accept without an
 * invite (declined first) is refused by the server: the error shows and the invite is declined. A mute
 * that can't reach the server (the backend closed) throws nothing and leaves her unmuted.
 */
@RunWith(RobolectricTestRunner::class)
class GoOnAirJobTest {
    private val voices = VoiceSession(phenixDisabled = false)
    private val server = voices.server
    private val context = voices.context
    private val broadcasting = voices.broadcasting
    private val player = voices.broadcastingPlayer
    private val liveRepository = ActiveLiveContentRepository()
    private val live = ActiveLiveContentUseCase(liveRepository)
    private val model = BroadcastingViewModel(live, broadcasting) { player }
    private val snackbar = SnackbarUseCase(context)
    private val request = RequestToBroadcastUseCase(live, RequestToBroadcastRepo(voices.network, StationRequestRepo(live), broadcasting), snackbar)
    private val socket = Pusher("local-key", PusherOptions().setHost("127.0.0.1").setWsPort(server.port).setUseTLS(false))

    @After
    fun stop() {
        socket.disconnect()
        voices.close()
    }

    /** Ana's account channel on the socket ({prefix}_account_1), each broadcastInvite event handed to the app's handler. */
    private fun listenForInvites() {
        val received = BroadcastInviteReceivedEvent(AccountCache(), broadcasting, request,
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build(), voices.flags)
        socket.connect()
        val channel = socket.subscribe("${Environment().socketPrefix}_account_1")
        channel.bind("broadcastInvite") { runBlocking { received.onEvent(it.data) } }
        voices.waitFor { channel.isSubscribed }
        server.takeRequest() // the socket's upgrade
    }

    private fun join() = voices.join(10).also { station ->
        server.takeRequest(); server.takeRequest()
        voices.broadcasts.updateBroadcast(station.broadcast!!)
        liveRepository.setActiveLiveContent(station, false, false)
    }

    @Test
    fun requestAcceptMuteAndStop() {
        listenForInvites()
        join()
        voices.waitFor { broadcasting.broadcastingInvite.value != null }
        val invite = broadcasting.broadcastingInvite.value!!
        assertEquals(listOf(35L, 30L, 10L, 2L), listOf(invite.id, invite.broadcastId, invite.stationId, invite.stationOwner.id))
        runBlocking { request.request() }
        assertEquals("POST /me/broadcast/30/guestRequest", server.takeRequest().requestLine.substringBeforeLast(" "))
        assertEquals(context.getString(R.string.request_sent), snackbar.snackbarMessage.value)
        runBlocking { request.deleteRequest() }
        assertEquals("DELETE /me/broadcast/30/guestRequest", server.takeRequest().requestLine.substringBeforeLast(" "))
        assertEquals(context.getString(R.string.request_canceled), snackbar.snackbarMessage.value)

        model.onAcceptClick(invite)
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

    /** On air, a mute whose PATCH me/broadcaster can't reach the server (backend closed) throws nothing and leaves her unmuted. */
    @Test
    fun muteWithServerUnreachableStaysUnmuted() {
        val station = join()
        runBlocking { player.joinBroadcast(BroadcastingInvite(35, 1, 30, null, 10, station.owner!!)) }
        assertEquals(false, broadcasting.selfBroadcaster.value?.isMuted)
        voices.close()
        runBlocking { player.mute() }
        assertEquals(false, broadcasting.selfBroadcaster.value?.isMuted)
    }
}
