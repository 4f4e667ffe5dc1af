package com.talsalor.app.broadcasting

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.talsalor.app.R
import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.account.use_case.FetchMyAccountUseCase
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.agora.AgoraRtcEngineEventHandler
import com.talsalor.app.agora.AgoraVoiceSdk
import com.talsalor.app.agora.api.AgoraApi
import com.talsalor.app.agora.broadcasting.AgoraBroadcastingManager
import com.talsalor.app.agora.repository.AgoraChannelRepository
import com.talsalor.app.agora.repository.AgoraTokenRepository
import com.talsalor.app.agora.use_case.AgoraBroadcastingUseCase
import com.talsalor.app.audio.AudioModeManager
import com.talsalor.app.base.Environment
import com.talsalor.app.broadcast.reducer.BroadcastReducer
import com.talsalor.app.broadcast.repository.BroadcastRepository
import com.talsalor.app.broadcasting.api.BroadcastingApi
import com.talsalor.app.broadcasting.model.BroadcastingInvite
import com.talsalor.app.broadcasting.network.BroadcastingNetwork
import com.talsalor.app.broadcasting.repo.BroadcastingRepo
import com.talsalor.app.broadcasting.repo.RequestToBroadcastRepo
import com.talsalor.app.broadcasting.usecase.BroadcastingPlayer
import com.talsalor.app.broadcasting.usecase.RequestToBroadcastUseCase
import com.talsalor.app.broadcasting.viewmodel.BroadcastingViewModel
import com.talsalor.app.feature.broadcast.reducer.FeatureFlagReducer
import com.talsalor.app.host.BackendSession
import com.talsalor.app.live_content.repo.ActiveLiveContentRepository
import com.talsalor.app.requesttrack.usecase.StationRequestRepo
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase
import com.talsalor.app.station.api.StationApi
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.station.repo.StationRepository
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J13: in Ben's station ana asks to go on (POST, then DELETE me/broadcast/30/guestRequest, with
 * their snackbars), accepts Ben's invite 35 (Agora publisher token for broadcast 30, the SDK's
 * native engine absent here so its calls are skipped, then POST me/broadcaster), mutes (PATCH) and
 * stops (DELETE me/broadcaster), after which the thank-you prompt is due. An accept without an
 * invite (declined first) is refused by the server: the error shows and the invite is declined.
 */
@RunWith(RobolectricTestRunner::class)
class GoOnAirJobTest {
    private val session = BackendSession()
    private val server = session.backend
    private val context = RuntimeEnvironment.getApplication().also { FirebaseApp.initializeApp(it) }
    private val flags = object : FeatureFlagReducer { override fun isPhenixVoiceBroadcastingDisabled() = true }
    private val myAccount = MyAccountUseCase(AccountCache(), FetchMyAccountUseCase(AccountRepo(AccountNetwork(session.api(AccountApi::class.java)))))
    private val network = BroadcastingNetwork(session.api(BroadcastingApi::class.java))
    private val broadcasts = BroadcastRepository()
    private val broadcasting = BroadcastingRepo(broadcasts, network)
    private val reducer = BroadcastReducer(broadcasts, broadcasting, flags)
    private val channel = AgoraChannelRepository()
    private val agora = AgoraBroadcastingUseCase(AgoraVoiceSdk(context, Environment(), AgoraRtcEngineEventHandler(channel)), channel,
        AgoraTokenRepository(session.api(AgoraApi::class.java)), broadcasting, reducer, myAccount)
    private val player = BroadcastingPlayer(AgoraBroadcastingManager(agora),
        AudioModeManager(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager), broadcasting, reducer, flags) { error("no Phenix") }
    private val liveRepository = ActiveLiveContentRepository()
    private val live = ActiveLiveContentUseCase(liveRepository)
    private val model = BroadcastingViewModel(live, broadcasting) { player }

    @After
    fun stop() = session.close()

    private fun join() = runBlocking {
        myAccount.refreshAccount()
        server.takeRequest()
        val station = StationRepository(session.api(StationApi::class.java)).joinStation(10)!!
        server.takeRequest()
        broadcasts.updateBroadcast(station.broadcast!!)
        liveRepository.setActiveLiveContent(station, false, false)
        station
    }

    @Test
    fun requestAcceptMuteAndStop() {
        val station = join()
        val snackbar = SnackbarUseCase(context)
        val request = RequestToBroadcastUseCase(live, RequestToBroadcastRepo(network, StationRequestRepo(live), broadcasting), snackbar)
        runBlocking { request.request() }
        assertEquals("POST /me/broadcast/30/guestRequest", server.takeRequest().requestLine.substringBeforeLast(" "))
        assertEquals(context.getString(R.string.request_sent), snackbar.snackbarMessage.value)
        runBlocking { request.deleteRequest() }
        assertEquals("DELETE /me/broadcast/30/guestRequest", server.takeRequest().requestLine.substringBeforeLast(" "))
        assertEquals(context.getString(R.string.request_canceled), snackbar.snackbarMessage.value)

        model.onAcceptClick(BroadcastingInvite(35, 1, 30, null, 10, station.owner!!))
        waitFor { broadcasting.selfBroadcaster.value != null }
        assertEquals("/agora/publisherToken?broadcast_id=30", server.takeRequest().path)
        val joined = server.takeRequest()
        assertEquals("POST /me/broadcaster", joined.requestLine.substringBeforeLast(" "))
        assertEquals("""{"station_id":10,"broadcast_id":30}""", joined.body.readUtf8())

        model.onMuteToggle()
        idle()
        val mute = server.takeRequest()
        assertEquals("PATCH /me/broadcaster {\"mute\":true}", mute.requestLine.substringBeforeLast(" ") + " " + mute.body.readUtf8())
        model.onStopBroadcasting()
        waitFor { broadcasting.selfBroadcaster.value == null }
        assertEquals("/agora/subscriberToken", server.takeRequest().path)
        assertEquals("DELETE /me/broadcaster", server.takeRequest().requestLine.substringBeforeLast(" "))
        assertNotNull(broadcasting.showThankYouPrompt.value)
    }

    @Test
    fun acceptAfterDeclineIsRefused() {
        val station = join()
        val invite = BroadcastingInvite(35, 1, 30, null, 10, station.owner!!)
        model.onBroadcastingInviteDeclined(invite)
        idle()
        assertEquals("DELETE /me/broadcastInvite/35/", server.takeRequest().requestLine.substringBeforeLast(" "))
        runBlocking { player.joinBroadcast(invite) }
        assertEquals("/agora/publisherToken?broadcast_id=30", server.takeRequest().path)
        assertNotNull(model.error.value)
        assertNull(broadcasting.selfBroadcaster.value)
        assertEquals("DELETE /me/broadcastInvite/35/", server.takeRequest().requestLine.substringBeforeLast(" "))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }
}
