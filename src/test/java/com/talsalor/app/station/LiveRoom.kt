package com.talsalor.app.station

import android.app.Service
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.base.network.model.InstantAdapter
import com.talsalor.app.host.SignedInApp
import com.talsalor.app.spotify.auth.store.SpotifyAuthStore
import com.talsalor.app.spotify.shared.model.SpotifyAuth
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.station.service.LiveContentPlaybackService.Action
import com.talsalor.app.station.ui.ActiveStationActivity
import java.time.Instant
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in listener (ana unless [email] is given; her app and socket tokens stored as the login stores them;
 * Spotify connected if [spotify]) in a live room
 * of the whole app (run under AppHost.Runner): the room activity is created with its join action and
 * the command it sends is run by a real LiveContentPlaybackService, until the room has loaded; the
 * room is then shown (its endless animations stopped, see AppHost.stopEndlessAnimations).
 */
class LiveRoom(stationId: Long, extras: Intent = Intent(), email: String = "ana@example.com",
               password: String = "password1", spotify: Boolean = false) {
    val user = SignedInApp(email, password)
    val app = RuntimeEnvironment.getApplication()
    val baseUrl: String = user.baseUrl
    val moshi: Moshi = Moshi.Builder().add(Instant::class.java, InstantAdapter()).add(KotlinJsonAdapterFactory()).build()
    val activity: ActiveStationActivity
    /** The join command the room sent. */
    val joinCommand: Intent
    val service: LiveContentPlaybackService

    init {
        if (spotify) runBlocking {
            SpotifyAuthStore(app, moshi).saveToken(
                SpotifyAuth("talsalor-spotify-client", "access", "refresh", Instant.now().plusSeconds(3600), "spotify-ana", "US"))
        }
        val room = Robolectric.buildActivity(ActiveStationActivity::class.java,
            extras.putExtra("join_action_key", Action.JoinStationViaId(stationId))).create()
        activity = room.get()
        joinCommand = nextCommand()
        service = Robolectric.buildService(LiveContentPlaybackService::class.java, joinCommand).create().startCommand(0, 1).get()
        waitFor { service.activeLiveContentUseCase.uiState.value.let { !it.isLoading && it.liveContent != null } }
        room.start().resume().visible()
    }

    fun <T : ViewModel> viewModel(type: Class<T>): T = ViewModelProvider(activity)[type]

    /** The next intent the app sent to [type] (LiveContentPlaybackService unless given). */
    fun nextCommand(type: Class<out Service> = LiveContentPlaybackService::class.java): Intent =
        generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == type.name }

    /** Runs the app's next service command, as Android would deliver it. */
    fun deliverNextCommand() = service.onStartCommand(nextCommand(), 0, 2)

    /** Runs the next start command sent to [type] on a new instance of that service. */
    fun <T : Service> start(type: Class<T>): T = Robolectric.buildService(type, nextCommand(type)).create().startCommand(0, 1).get()

    /** The latest value of [flow], collected off the main thread. */
    fun <T> latest(flow: Flow<T>): AtomicReference<T> =
        AtomicReference<T>().also { value -> CoroutineScope(Dispatchers.Default).launch { flow.collect { value.set(it) } } }

    /** Sends [method] [path] as the listener, beside the app: the body. */
    fun send(path: String, method: String = "GET"): String = user.send(path, method)

    /** Runs the main looper until [condition] holds (network on the app's threads, real time: up to 20 s). */
    fun waitFor(condition: () -> Boolean) = SignedInApp.waitFor(condition)
}
