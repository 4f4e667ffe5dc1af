/*
 * Runs the voice path end to end on a VoiceSession. Each test builds an Agora or Phenix broadcast
 * manager, a BroadcasterUpdateUseCase and a BroadcastPlayer on the session's shared objects, and
 * starts the station's broadcast with BroadcastStartUseCase. It then polls for visible state,
 * either the joined channel name or a Phenix log line. HTTP requests are taken from the backend
 * strictly in the order they arrived, so an extra request from the app shifts every later
 * takeRequest. Each test ends with stopAndClearData before the session is closed.
 */
package com.talsalor.app.agora

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.agora.use_case.AgoraBroadcastManager
import com.talsalor.app.agora.use_case.AgoraListenerUseCase
import com.talsalor.app.agora.use_case.PhenixBroadcastManager
import com.talsalor.app.base.AppVersion
import com.talsalor.app.base.Environment
import com.talsalor.app.broadcast.BroadcastPlayer
import com.talsalor.app.broadcast.phenix.PhenixApi
import com.talsalor.app.broadcast.phenix.PhenixConnection
import com.talsalor.app.broadcast.phenix.PhenixOptions
import com.talsalor.app.broadcast.store.BroadcasterSpeakingStore
import com.talsalor.app.broadcast.use_case.BroadcastStartUseCase
import com.talsalor.app.broadcast.use_case.BroadcasterUpdateUseCase
import com.talsalor.app.broadcasting.model.BroadcastingInvite
import com.talsalor.app.broadcasting.usecase.BroadcastingEndUseCase
import com.talsalor.app.broadcasting.usecase.PhenixTagsBuilder
import com.talsalor.app.bug_reporter.api.BugReporterApi
import com.talsalor.app.bug_reporter.model.NetworkLog
import com.talsalor.app.bug_reporter.model.RegularLog
import com.talsalor.app.bug_reporter.repository.BugReporterRepository
import com.talsalor.app.bug_reporter.store.BugReporterDataStore
import com.talsalor.app.channel.api.ChannelMemberApi
import com.talsalor.app.channel.red.ChannelMembershipReducer
import com.talsalor.app.channel.repository.ChannelMemberRepository
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer
import com.talsalor.app.live_content.repo.ActiveLiveContentRepository
import com.talsalor.app.shared.store.TokenDataStore
import com.talsalor.app.socket.model.event.broadcast.BroadcasterEventAction
import com.talsalor.app.station.model.business.BroadcastVoiceProvider
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * ana joins Ben's station; its broadcast names Agora and the channel "station-10-voice". The
 * broadcast player takes a subscriber token (GET agora/subscriberToken) and joins the channel as audience. RtcEngine's native library cannot load here, so
 * RtcEngine.create gives null and the SDK calls are skipped (the code's own path); the channel is
 * still recorded as joined. When the host mutes, nobody is unmuted and the channel is left.
 * Station 13's broadcast names Phenix (enabled by the flag): with ana's Phenix auth token (GET
 * phenix/authToken) the host's stream is subscribed through PCastExpress, and unsubscribed when he mutes.
 */
@RunWith(RobolectricTestRunner::class)
class VoicesJobTest {
    /**
     * phenixDisabled = false makes the flag reducer report Phenix voice as enabled, which the
     * Phenix test needs for station 13.
     */
    private val voices = VoiceSession(phenixDisabled = false)
    private val server = voices.server

    @After
    fun stop() = voices.close()

    /** Ana in station 10, whose voices the app's AgoraBroadcastManager plays; returns once its channel is joined. */
    private fun startAgoraRoom(): Triple<Station, BroadcasterUpdateUseCase, BroadcastPlayer> = with(voices) {
        val station = join(10)
        // join sends GET me and POST listener; both are taken and discarded so that the next
        // takeRequest sees the subscriber-token request.
        server.takeRequest(); server.takeRequest()
        // The listener and broadcasting use cases share sdk, channel and tokens with the session,
        // so a join made through this manager shows up in channel.joinedChannel.
        val manager = AgoraBroadcastManager(
            AgoraListenerUseCase(sdk, channel, tokens, BroadcasterSpeakingStore(), broadcasts, broadcasting, myAccount),
            agoraBroadcasting, reducer, channel)
        val updates = BroadcasterUpdateUseCase(reducer, broadcastingPlayer, broadcasts, BroadcastingEndUseCase(broadcastingPlayer), myAccount)
        // The Phenix lambda throws, so if an Agora station ever reaches Phenix the test fails
        // instead of passing silently.
        val player = BroadcastPlayer({ manager }, reducer, flags) { error("no Phenix") }
        val live = ActiveLiveContentRepository().apply { setActiveLiveContent(station, false, false) }
        runBlocking { BroadcastStartUseCase(ActiveLiveContentUseCase(live), broadcasts, player, updates).onStart(station.broadcast!!) }
        // The join is observed by polling, with the looper advanced between checks; the token
        // request is asserted only after the join has been seen.
        waitFor { channel.joinedChannel == "station-10-voice" }
        assertEquals("/agora/subscriberToken", server.takeRequest().path)
        Triple(station, updates, player)
    }

    @Test
    fun hostIsHeardThroughAgoraUntilMuted() = with(voices) {
        val (station, updates, player) = startAgoraRoom()
        val broadcast = station.broadcast!!
        assertEquals(BroadcastVoiceProvider.Agora("station-10-voice"), broadcast.voiceProvider)

        // single throws unless exactly one broadcaster is the host.
        val host = broadcast.broadcasters.single { it.isHost }
        // The mute arrives as an Update event for the host; with no one left unmuted, the channel
        // is left and joinedChannel becomes null.
        runBlocking { updates.onUpdateBroadcaster(host.copy(isMuted = true), BroadcasterEventAction.Update) }
        waitFor { channel.joinedChannel == null }
        // Stopping the player clears its data before the session is closed in stop().
        runBlocking { player.stopAndClearData() }
    }

    // Catches: a second token-expiry event dropped (equal value), so the token is not refreshed again
    @Test
    fun everyTokenExpiryRefreshesTheToken() = with(voices) {
        val (station, _, player) = startAgoraRoom()
        // On air, so each refresh fetches a publisher token (not cached, unlike the subscriber's).
        runBlocking { broadcastingPlayer.joinBroadcast(BroadcastingInvite(35, 1, 30, null, 10, station.owner!!)) }
        assertEquals("/agora/publisherToken?broadcast_id=30", server.takeRequest().path)
        // Dropping the text after the last space of the request line removes the protocol part,
        // leaving method and path.
        assertEquals("POST /me/broadcaster", server.takeRequest().requestLine.substringBeforeLast(" "))

        // A second handler on the same channel repository; the test calls its expiry callback
        // directly, as the engine would.
        val events = AgoraRtcEngineEventHandler(channel)
        // Each round takes exactly one request, so both calls with the identical token string must
        // reach the backend.
        repeat(2) {
            events.onTokenPrivilegeWillExpire("expiring")
            assertEquals("/agora/publisherToken?broadcast_id=30", server.takeRequest().path)
        }
        runBlocking { player.stopAndClearData() }
    }

    @Test
    fun hostIsHeardThroughPhenixUntilMuted() = with(voices) {
        // The GET me and POST listener requests from this join stay queued and are asserted later
        // together with the auth-token request.
        val station = join(13)
        val broadcast = station.broadcast!!
        assertEquals(BroadcastVoiceProvider.Phenix, broadcast.voiceProvider)

        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // The session token is saved first, so the store handed to both PhenixConnection and
        // PhenixTagsBuilder holds the signed-in token.
        val store = TokenDataStore(context, moshi).apply { runBlocking { saveTalsalorAuthToken(session.token) } }
        val phenix = PhenixConnection(context, PhenixOptions(AppVersion.Current, Environment()), store, session.api(PhenixApi::class.java),
            BugReporterRepository(session.api(BugReporterApi::class.java), moshi.adapter(RegularLog::class.java),
                moshi.adapter(NetworkLog::class.java), BugReporterDataStore(context)))
        val live = ActiveLiveContentRepository().apply { setActiveLiveContent(station, false, false) }
        // The manager and the tags builder both get the connection through lambdas that return the
        // same phenix instance.
        val manager = PhenixBroadcastManager(myAccount, { phenix }, PhenixTagsBuilder(AppVersion.Current, store, { phenix }, moshi),
            BroadcasterSpeakingStore(), ActiveLiveContentStateReducer(live, ChannelMembershipReducer(ChannelMemberRepository(session.api(ChannelMemberApi::class.java)))))
        val updates = BroadcasterUpdateUseCase(reducer, broadcastingPlayer, broadcasts, BroadcastingEndUseCase(broadcastingPlayer), myAccount)
        // The roles are reversed from the Agora test: here the Agora lambda throws and the Phenix
        // manager is supplied.
        val player = BroadcastPlayer({ error("no Agora") }, reducer, flags) { manager }
        // log holds only the latest collected text; each logged call collects again, overwrites
        // log and searches it for the line.
        var log = ""
        fun logged(line: String) = runBlocking { phenix.collectLogs { log = it } }.let { line in log }

        runBlocking { BroadcastStartUseCase(ActiveLiveContentUseCase(live), broadcasts, player, updates).onStart(broadcast) }
        waitFor { logged("subscribe station-13-voice") }
        // List(3) calls takeRequest three times in order, so the paths must arrive as me, listener
        // and then authToken.
        assertEquals(listOf("/me", "/me/station/13/listener", "/phenix/authToken"), List(3) { server.takeRequest().path })

        // The same host mute as in the Agora test; here the effect is seen as the unsubscribe log
        // line.
        runBlocking { updates.onUpdateBroadcaster(broadcast.broadcasters.single { it.isHost }.copy(isMuted = true), BroadcasterEventAction.Update) }
        waitFor { logged("unsubscribe station-13-voice") }
        runBlocking { player.stopAndClearData() }
    }
}
