package com.talsalor.app.host

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.squareup.moshi.Moshi
import com.talsalor.app.host.AppHost.Companion.texts
import com.talsalor.app.shared.store.TokenDataStore
import com.talsalor.app.shared.ui.activity.HomeActivity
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
 * HomeActivity of the whole app (run under AppHost.Runner), shown to ana unless [email] is given: her token is
 * stored as the login stores it, unless a signed-in room ([signIn] false) stored it already.
 */
class SignedInHome(email: String = "ana@example.com", password: String = "password1", signIn: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    val activity: HomeActivity

    init {
        if (signIn) {
            val login = Request.Builder().url(System.getProperty("talsalor.baseUrl") + "/login")
                .post("""{"username":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType()))
            val token = OkHttpClient().newCall(login.build()).execute().use { it.header("Authorization")!! }
            runBlocking { TokenDataStore(app, Moshi.Builder().build()).saveTalsalorAuthToken(token) }
        }
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    fun nodes(): List<SemanticsNode> = AppHost.semantics(activity.window.decorView)

    fun texts(): List<String> = AppHost.shownTexts(activity.window.decorView)

    /** The nav bar's tabs (icons only), left to right. */
    fun tabs(): List<SemanticsNode> =
        nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.top > 350f }.sortedBy { it.boundsInRoot.left }

    /** Clicks what shows [text] (a text or a content description) once it shows. */
    fun click(text: String) {
        idleUntil { nodes().any { text in it.texts() } }
        nodes().first { text in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    companion object {
        /** Runs the main looper until [done] holds: the app's network runs on its own threads, in real time (up to 20 s). */
        fun idleUntil(done: () -> Boolean) {
            val start = System.currentTimeMillis()
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            } while (!done() && System.currentTimeMillis() - start < 20_000)
        }
    }
}
