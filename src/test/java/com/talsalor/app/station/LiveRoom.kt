package com.talsalor.app.station

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.squareup.moshi.Moshi
import com.talsalor.app.shared.store.TokenDataStore
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.station.service.LiveContentPlaybackService.Action
import com.talsalor.app.station.ui.ActiveStationActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Ana in a live room of the whole app (run under AppHost.Runner): the room activity is created with
 * its join action and the command it sends is run by a real LiveContentPlaybackService. The room
 * is not made visible: Robolectric's choreographer advances its clock on every frame it posts, so
 * the room's endless animations (loading shimmer, glow, rings) never let the looper go idle.
 */
class LiveRoom(stationId: Long, extras: Intent = Intent()) {
    val baseUrl: String = System.getProperty("talsalor.baseUrl")
    val token: String = OkHttpClient().newCall(Request.Builder().url("$baseUrl/login")
        .post("""{"username":"ana@example.com","password":"password1"}""".toRequestBody("application/json".toMediaType())).build())
        .execute().use { it.header("Authorization")!! }
    val activity: ActiveStationActivity
    /** The join command the room sent. */
    val joinCommand: Intent
    val service: LiveContentPlaybackService

    init {
        runBlocking { TokenDataStore(RuntimeEnvironment.getApplication(), Moshi.Builder().build()).saveTalsalorAuthToken(token) }
        activity = Robolectric.buildActivity(ActiveStationActivity::class.java,
            extras.putExtra("join_action_key", Action.JoinStationViaId(stationId))).create().get()
        joinCommand = nextCommand()
        service = Robolectric.buildService(LiveContentPlaybackService::class.java, joinCommand).create().startCommand(0, 1).get()
    }

    fun <T : ViewModel> viewModel(type: Class<T>): T = ViewModelProvider(activity)[type]

    /** The next intent the app sent to LiveContentPlaybackService. */
    fun nextCommand(): Intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        .first { it.component?.className == LiveContentPlaybackService::class.java.name }

    /** Runs the app's next service command, as Android would deliver it. */
    fun deliverNextCommand() = service.onStartCommand(nextCommand(), 0, 2)

    /** Sends [method] [path] as ana, beside the app: the body. */
    fun send(path: String, method: String = "GET"): String = OkHttpClient().newCall(Request.Builder().url(baseUrl + path)
        .method(method, null).header("Authorization", token).build()).execute().use { it.body!!.string() }

    /** Runs the main looper until [condition] holds (network on the app's threads, real time: up to 20 s). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
