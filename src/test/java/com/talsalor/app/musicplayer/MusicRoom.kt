package com.talsalor.app.musicplayer

import android.app.Service
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.base.network.model.InstantAdapter
import com.talsalor.app.shared.store.TokenDataStore
import com.talsalor.app.spotify.auth.store.SpotifyAuthStore
import com.talsalor.app.spotify.shared.model.SpotifyAuth
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.station.service.LiveContentPlaybackService.Action
import com.talsalor.app.station.ui.ActiveStationActivity
import java.time.Duration
import java.time.Instant
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * For the music jobs' tests under AppHost.Runner: signs in (with Spotify connected unless
 * [spotify] is false), opens the room of [stationId] and runs the join through
 * LiveContentPlaybackService, as the app does.
 */
class MusicRoom(email: String, password: String, stationId: Long, spotify: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    private val baseUrl = System.getProperty("talsalor.baseUrl")
    private val token = OkHttpClient().newCall(Request.Builder().url("$baseUrl/login")
        .post("""{"username":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())).build())
        .execute().use { it.header("Authorization")!! }
    val service: LiveContentPlaybackService
    val room = run {
        val moshi = Moshi.Builder().add(Instant::class.java, InstantAdapter()).add(KotlinJsonAdapterFactory()).build()
        runBlocking {
            TokenDataStore(app, moshi).saveTalsalorAuthToken(token)
            if (spotify) SpotifyAuthStore(app, moshi).saveToken(
                SpotifyAuth("talsalor-spotify-client", "access", "refresh", Instant.now().plusSeconds(3600), "spotify-ana", "US"))
        }
        Robolectric.buildActivity(ActiveStationActivity::class.java, Intent().putExtra("join_action_key", Action.JoinStationViaId(stationId))).create()
    }

    init {
        service = start(LiveContentPlaybackService::class.java)
        waitFor { service.activeLiveContentUseCase.uiState.value.let { !it.isLoading && it.liveContent != null } }
    }

    inline fun <reified T : ViewModel> viewModel(): T = ViewModelProvider(room.get())[T::class.java]

    /** Runs the next start command sent to [type] on a new instance of that service. */
    fun <T : Service> start(type: Class<T>): T {
        val sent = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == type.name }
        return Robolectric.buildService(type, sent).create().startCommand(0, 1).get()
    }

    /** The latest value of [flow], collected off the main thread. */
    fun <T> latest(flow: Flow<T>): AtomicReference<T> =
        AtomicReference<T>().also { value -> CoroutineScope(Dispatchers.Default).launch { flow.collect { value.set(it) } } }

    fun get(path: String): String = OkHttpClient().newCall(Request.Builder().url(baseUrl + path)
        .header("Authorization", token).build()).execute().use { it.body!!.string() }

    fun stop() = service.onStartCommand(Intent().putExtra("action", Action.Stop), 0, 2)

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
