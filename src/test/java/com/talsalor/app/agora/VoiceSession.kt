/*
 * Builds the voice classes by hand in dependency order, from the signed-in account through the
 * broadcasting repos, the reducer, the Agora channel and token repos, the SDK wrapper and the
 * publishing player, and exposes each one as a val so tests can build further use cases on the
 * same instances. Property initializers run top to bottom, so each val can use only those declared
 * above it. Tests call join to load the account and a station, then idle or waitFor to let posted
 * work run, and close to shut the session.
 */
package com.talsalor.app.agora

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import com.google.firebase.FirebaseApp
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
import com.talsalor.app.agora.use_case.AgoraBroadcastingUseCase
import com.talsalor.app.audio.AudioModeManager
import com.talsalor.app.base.Environment
import com.talsalor.app.broadcast.reducer.BroadcastReducer
import com.talsalor.app.broadcast.repository.BroadcastRepository
import com.talsalor.app.broadcasting.api.BroadcastingApi
import com.talsalor.app.broadcasting.network.BroadcastingNetwork
import com.talsalor.app.broadcasting.repo.BroadcastingRepo
import com.talsalor.app.broadcasting.usecase.BroadcastingPlayer
import com.talsalor.app.feature.broadcast.reducer.FeatureFlagReducer
import com.talsalor.app.host.BackendSession
import com.talsalor.app.station.api.StationApi
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.station.repo.StationRepository
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * For the voice jobs' tests: ana signed in against the replacement backend, and the app's voice classes (broadcast
 * state, Agora's listening and publishing, the publishing player) joined as its Hilt graph joins them. Phenix voice
 * broadcasting is on unless [phenixDisabled]; publishing through Phenix is not joined.
 */
class VoiceSession(phenixDisabled: Boolean) : AutoCloseable {
    val session = BackendSession()
    val server = session.backend
    /**
     * FirebaseApp is initialized on the application before any later val can use it; also returns
     * the same application.
     */
    val context = RuntimeEnvironment.getApplication().also { FirebaseApp.initializeApp(it) }
    /**
     * Only the constructor argument drives this flag, and both the reducer and the publishing
     * player read it.
     */
    val flags = object : FeatureFlagReducer { override fun isPhenixVoiceBroadcastingDisabled() = phenixDisabled }
    val myAccount = MyAccountUseCase(AccountCache(), FetchMyAccountUseCase(AccountRepo(AccountNetwork(session.api(AccountApi::class.java)))))
    val network = BroadcastingNetwork(session.api(BroadcastingApi::class.java))
    val broadcasts = BroadcastRepository()
    /**
     * The same BroadcastRepository instance goes to BroadcastingRepo and to BroadcastReducer, and
     * tests pass it again to their own use cases.
     */
    val broadcasting = BroadcastingRepo(broadcasts, network)
    val reducer = BroadcastReducer(broadcasts, broadcasting, flags)
    val channel = AgoraChannelRepository()
    val tokens = AgoraTokenRepository(session.api(AgoraApi::class.java))
    /**
     * The channel repository given to the event handler is the one tests poll through
     * channel.joinedChannel.
     */
    val sdk = AgoraVoiceSdk(context, Environment(), AgoraRtcEngineEventHandler(channel))
    val agoraBroadcasting = AgoraBroadcastingUseCase(sdk, channel, tokens, broadcasting, reducer, myAccount)
    /**
     * The Phenix publisher lambda throws through error(), so any path that asks for Phenix
     * publishing fails the test with that message.
     */
    val broadcastingPlayer = BroadcastingPlayer(AgoraBroadcastingManager(agoraBroadcasting),
        AudioModeManager(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager), broadcasting, reducer, flags) { error("no Phenix publishing") }

    /** Loads ana's account and joins [stationId] (GET me, POST me/station/{id}/listener). */
    fun join(stationId: Long): Station = runBlocking {
        // The account is refreshed before the join, so the backend records GET me before the
        // listener POST; the !! throws if joinStation returns null.
        myAccount.refreshAccount()
        StationRepository(session.api(StationApi::class.java)).joinStation(stationId)!!
    }

    /**
     * Advances the Robolectric main looper's clock by 100 ms and runs the tasks that fall due.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper until [condition] holds (the app's own threads in real time: up to 10 s). */
    fun waitFor(condition: () -> Boolean) {
        // The deadline uses wall-clock time because the app's own threads run in real time, not on
        // the looper clock.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // The condition is tested before the deadline, so a condition that already holds
            // returns at once; otherwise check throws IllegalStateException("timed out") after
            // 10,000 ms.
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            // Each pass sleeps at least 20 ms, so there are at most about 500 passes, and the
            // looper clock can move up to about 50 s ahead during one wait.
            Thread.sleep(20)
        }
    }

    override fun close() = session.close()
}
