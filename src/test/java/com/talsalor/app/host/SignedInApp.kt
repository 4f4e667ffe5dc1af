package com.talsalor.app.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import com.squareup.moshi.Moshi
import com.talsalor.app.host.AppHost.Companion.texts
import com.talsalor.app.shared.store.TokenDataStore
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The whole app of a test under AppHost.Runner, signed in as one of the backend's seed accounts (ana unless
 * [email] is given): its app and socket tokens are stored as the login stores them. Screens are read and
 * clicked through their semantics, as AppHost's steps do, with endless animations stopped as there.
 */
class SignedInApp(email: String = "ana@example.com", password: String = "password1") {
    val baseUrl: String = System.getProperty("talsalor.baseUrl")
    private val login = logIn(baseUrl, email, password)
    val token: String = login["Authorization"]!!

    init {
        AppHost.stopEndlessAnimations()
        runBlocking {
            TokenDataStore(RuntimeEnvironment.getApplication(), Moshi.Builder().build())
                .run { saveTalsalorAuthToken(token); saveSocketToken(login["pusher"]!!) }
        }
    }

    /** Sends [method] [path] (with the body [json], if given) as the signed-in account, beside the app: the answer's body. */
    fun send(path: String, method: String = "GET", json: String? = null): String = OkHttpClient().newCall(Request.Builder().url(baseUrl + path)
        .method(method, json?.toRequestBody("application/json".toMediaType())).header("Authorization", token).build()).execute().use { it.body!!.string() }

    fun texts(activity: Activity): List<String> = AppHost.shownTexts(activity.window.decorView)

    /** Clicks the first node of [activity] that shows [text] and takes clicks. */
    fun click(activity: Activity, text: String) = AppHost.semantics(activity.window.decorView)
        .first { text in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    /** Runs the main looper until the app starts [type] (other intents, such as a permission request, pass): its intent. */
    fun nextActivity(type: Class<out Activity>): Intent {
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it }?.component?.className == type.name }
        return next!!
    }

    companion object {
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
}
