package com.talsalor.app.agora

import android.content.Context
import android.media.AudioManager
import com.google.firebase.FirebaseApp
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.account.use_case.FetchMyAccountUseCase
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.agora.api.AgoraApi
import com.talsalor.app.agora.broadcasting.AgoraBroadcastingManager
import com.talsalor.app.agora.repository.AgoraChannelRepository
import com.talsalor.app.agora.repository.AgoraTokenRepository
import com.talsalor.app.agora.use_case.AgoraBroadcastManager
import com.talsalor.app.agora.use_case.AgoraBroadcastingUseCase
import com.talsalor.app.agora.use_case.AgoraListenerUseCase
import com.talsalor.app.agora.use_case.PhenixBroadcastManager
import com.talsalor.app.audio.AudioModeManager
import com.talsalor.app.base.AppVersion
import com.talsalor.app.base.Environment
import com.talsalor.app.broadcast.BroadcastPlayer
import com.talsalor.app.broadcast.phenix.PhenixApi
import com.talsalor.app.broadcast.phenix.PhenixConnection
import com.talsalor.app.broadcast.phenix.PhenixOptions
import com.talsalor.app.broadcast.reducer.BroadcastReducer
import com.talsalor.app.broadcast.repository.BroadcastRepository
import com.talsalor.app.broadcast.store.BroadcasterSpeakingStore
import com.talsalor.app.broadcast.use_case.BroadcastStartUseCase
import com.talsalor.app.broadcast.use_case.BroadcasterUpdateUseCase
import com.talsalor.app.broadcasting.api.BroadcastingApi
import com.talsalor.app.broadcasting.network.BroadcastingNetwork
import com.talsalor.app.broadcasting.repo.BroadcastingRepo
import com.talsalor.app.broadcasting.usecase.BroadcastingEndUseCase
import com.talsalor.app.broadcasting.usecase.BroadcastingPlayer
import com.talsalor.app.broadcasting.usecase.PhenixTagsBuilder
import com.talsalor.app.bug_reporter.api.BugReporterApi
import com.talsalor.app.bug_reporter.model.NetworkLog
import com.talsalor.app.bug_reporter.model.RegularLog
import com.talsalor.app.bug_reporter.repository.BugReporterRepository
import com.talsalor.app.bug_reporter.store.BugReporterDataStore
import com.talsalor.app.channel.api.ChannelMemberApi
import com.talsalor.app.channel.red.ChannelMembershipReducer
import com.talsalor.app.channel.repository.ChannelMemberRepository
import com.talsalor.app.feature.broadcast.reducer.FeatureFlagReducer
import com.talsalor.app.host.BackendSession
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer
import com.talsalor.app.live_content.repo.ActiveLiveContentRepository
import com.talsalor.app.shared.store.TokenDataStore
import com.talsalor.app.socket.model.event.broadcast.BroadcasterEventAction
import com.talsalor.app.station.api.StationApi
import com.talsalor.app.station.model.business.BroadcastVoiceProvider
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.station.repo.StationRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J12: ana joins Ben's station; its broadcast names Agora and the channel "station-10-voice". The
 * broadcast player takes a subscriber token (GET agora/subscriberToken) and joins the channel as audience. RtcEngine's native library cannot load here, so
 * RtcEngine.create gives null and the SDK calls are skipped (the code's own path); the channel is
 * still recorded as joined. When the host mutes, nobody is unmuted and the channel is left.
 * Station 13's broadcast names Phenix (enabled by the flag): with ana's Phenix auth token (GET
 * phenix/authToken) the host's stream is subscribed through PCastExpress, and unsubscribed when he mutes.
 */
@RunWith(RobolectricTestRunner::class)
class VoicesJobTest {
    private val session = BackendSession()
    private val server = session.backend
    private val context = RuntimeEnvironment.getApplication().also { FirebaseApp.initializeApp(it) }
    private val flags = object : FeatureFlagReducer { override fun isPhenixVoiceBroadcastingDisabled() = false }
    private val myAccount = MyAccountUseCase(AccountCache(), FetchMyAccountUseCase(AccountRepo(AccountNetwork(session.api(AccountApi::class.java)))))
    private val broadcasts = BroadcastRepository()
    private val broadcasting = BroadcastingRepo(broadcasts, BroadcastingNetwork(session.api(BroadcastingApi::class.java)))
    private val reducer = BroadcastReducer(broadcasts, broadcasting, flags)
    private val channel = AgoraChannelRepository()
    private val tokens = AgoraTokenRepository(session.api(AgoraApi::class.java))
    private val sdk = AgoraVoiceSdk(context, Environment(), AgoraRtcEngineEventHandler(channel))

    @After
    fun stop() = session.close()

    @Test
    fun hostIsHeardThroughAgoraUntilMuted() = runBlocking {
        myAccount.refreshAccount()
        server.takeRequest()
        val station = StationRepository(session.api(StationApi::class.java)).joinStation(10)!!
        server.takeRequest()
        val broadcast = station.broadcast!!
        assertEquals(BroadcastVoiceProvider.Agora("station-10-voice"), broadcast.voiceProvider)

        val agoraBroadcasting = AgoraBroadcastingUseCase(sdk, channel, tokens, broadcasting, reducer, myAccount)
        val manager = AgoraBroadcastManager(
            AgoraListenerUseCase(sdk, channel, tokens, BroadcasterSpeakingStore(), broadcasts, broadcasting, myAccount),
            agoraBroadcasting, reducer, channel)
        val broadcastingPlayer = BroadcastingPlayer(AgoraBroadcastingManager(agoraBroadcasting),
            AudioModeManager(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager), broadcasting, reducer, flags) { error("no Phenix") }
        val updates = BroadcasterUpdateUseCase(reducer, broadcastingPlayer, broadcasts, BroadcastingEndUseCase(broadcastingPlayer), myAccount)
        val player = BroadcastPlayer({ manager }, reducer, flags) { error("no Phenix") }
        val live = ActiveLiveContentRepository().apply { setActiveLiveContent(station, false, false) }

        BroadcastStartUseCase(ActiveLiveContentUseCase(live), broadcasts, player, updates).onStart(broadcast)
        waitFor { channel.joinedChannel == "station-10-voice" }
        assertEquals("/agora/subscriberToken", server.takeRequest().path)

        val host = broadcast.broadcasters.single { it.isHost }
        updates.onUpdateBroadcaster(host.copy(isMuted = true), BroadcasterEventAction.Update)
        waitFor { channel.joinedChannel == null }
        player.stopAndClearData()
    }

    @Test
    fun hostIsHeardThroughPhenixUntilMuted() = runBlocking {
        myAccount.refreshAccount()
        val station = StationRepository(session.api(StationApi::class.java)).joinStation(13)!!
        val broadcast = station.broadcast!!
        assertEquals(BroadcastVoiceProvider.Phenix, broadcast.voiceProvider)

        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val store = TokenDataStore(context, moshi).apply { saveTalsalorAuthToken(session.token) }
        val phenix = PhenixConnection(context, PhenixOptions(AppVersion.Current, Environment()), store, session.api(PhenixApi::class.java),
            BugReporterRepository(session.api(BugReporterApi::class.java), moshi.adapter(RegularLog::class.java),
                moshi.adapter(NetworkLog::class.java), BugReporterDataStore(context)))
        val live = ActiveLiveContentRepository().apply { setActiveLiveContent(station, false, false) }
        val manager = PhenixBroadcastManager(myAccount, { phenix }, PhenixTagsBuilder(AppVersion.Current, store, { phenix }, moshi),
            BroadcasterSpeakingStore(), ActiveLiveContentStateReducer(live, ChannelMembershipReducer(ChannelMemberRepository(session.api(ChannelMemberApi::class.java)))))
        val broadcastingPlayer = BroadcastingPlayer(AgoraBroadcastingManager(AgoraBroadcastingUseCase(sdk, channel, tokens, broadcasting, reducer, myAccount)),
            AudioModeManager(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager), broadcasting, reducer, flags) { error("no Phenix publishing") }
        val updates = BroadcasterUpdateUseCase(reducer, broadcastingPlayer, broadcasts, BroadcastingEndUseCase(broadcastingPlayer), myAccount)
        val player = BroadcastPlayer({ error("no Agora") }, reducer, flags) { manager }
        var log = ""
        fun logged(line: String) = runBlocking { phenix.collectLogs { log = it } }.let { line in log }

        BroadcastStartUseCase(ActiveLiveContentUseCase(live), broadcasts, player, updates).onStart(broadcast)
        waitFor { logged("subscribe station-13-voice") }
        assertEquals(listOf("/me", "/me/station/13/listener", "/phenix/authToken"), List(3) { server.takeRequest().path })

        updates.onUpdateBroadcaster(broadcast.broadcasters.single { it.isHost }.copy(isMuted = true), BroadcasterEventAction.Update)
        waitFor { logged("unsubscribe station-13-voice") }
        player.stopAndClearData()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
