package com.talsalor.app.host

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import backend.ReplacementBackend
import java.io.File
import java.lang.reflect.Method
import java.time.Duration
import kotlin.coroutines.cancellation.CancellationException
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/**
 * The app's host here: starts the replacement backend, launches the app under Robolectric from
 * LaunchNavigationActivity (this package's robolectric.properties names the application) and plays
 * the steps file given by -Dsteps, one step a line:
 *   click TEXT | type LABEL = TEXT | back | wait MILLIS | shot NAME
 * Shots (PNG) and log.txt (activities and navigation routes shown, steps played) go to -Dout
 * (default target/app-run).
 * Run: mvn test -Dtest=AppHost -Dsteps=FILE (see README).
 */
@RunWith(AppHost.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    /**
     * Starts the backend before Robolectric makes the application, so Environment reads its address.
     * An exception on a background thread is printed and the run goes on: Crashlytics, which the app
     * starts, would hand it on to a handler that ends the JVM (Firebase's session service gets no
     * binder here, and its thread fails).
     */
    class Runner(type: Class<*>) : RobolectricTestRunner(type) {
        init {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in ${thread.name}: ${e.stackTraceToString()}") }
        }

        /** A fresh backend for each test, started just before its application: other tests' backends set the same properties and close. */
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            backend?.close()
            backend = ReplacementBackend.start()
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }

        /**
         * Each test gets its own sandbox, as each start of the app gets its own process: the app's statics (its
         * DataStore singletons, Branch's session) would otherwise carry one test's sign-in into the next.
         */
        override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
            InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("${method.declaringClass.name}.${method.name}").build()
    }

    private val out = File(System.getProperty("out") ?: "target/app-run").apply { mkdirs() }
    private val log = File(out, "log.txt").printWriter()
    private val shown = ArrayDeque<Activity>()
    private val navControllers = HashSet<NavController>()
    private val services = HashMap<Class<Service>, Service>()
    private var startId = 0

    @Test
    fun play() {
        val steps = File(System.getProperty("steps") ?: error("give the steps file with -Dsteps=FILE")).readLines()
        stopEndlessAnimations()
        show(Intent().setClassName(RuntimeEnvironment.getApplication(), LAUNCHER))
        try {
            for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
                log.println("step $line")
                val (verb, arg) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (verb) {
                    "click" -> click(arg)
                    "type" -> arg.split(" = ", limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
                    "back" -> (shown.last() as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                        ?: shown.last().finish()
                    "wait" -> idle(arg.toLong())
                    "shot" -> shot(arg)
                    else -> error("unknown step: $line")
                }
                idle(100)
            }
        } finally {
            log.close()
        }
    }

    /** Lets time pass on the main looper, then shows what the app started or closed meanwhile. */
    private fun idle(millis: Long) {
        // Real time passes too, for what the app's own threads (network, SDKs) deliver meanwhile.
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            runStartedServices()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            // An intent for another app (a browser, a share sheet) is logged; the host shows only the app's own.
            if (next.component == null) log.println("intent ${next.action} ${next.dataString.orEmpty()}") else show(next)
        }
        while (shown.size > 1 && shown.last().isFinishing) {
            shown.removeLast()
            log.println("activity ${shown.last().javaClass.name} (back)")
        }
        watchRoutes()
    }

    /** Delivers each command the app sent to one of its services, as Android would: one instance a service class. */
    private fun runStartedServices() {
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: return
            @Suppress("UNCHECKED_CAST") val type = Class.forName(next.component!!.className) as Class<Service>
            if (type !in services) log.println("service ${type.name}")
            services.getOrPut(type) { Robolectric.buildService(type).create().get() }.onStartCommand(next, 0, ++startId)
        }
    }

    /** Logs each route that a Compose NavController of the screen shown goes to (found in its slot table). */
    private fun watchRoutes() {
        for (view in views(root()).filterIsInstance<ViewRootForTest>()) {
            val composition = (view as View).getTag(androidx.compose.ui.R.id.wrapped_composition_tag) ?: continue
            val original = composition.javaClass.getDeclaredField("original").apply { isAccessible = true }.get(composition)
            val slots = original.javaClass.getDeclaredField("slotTable").apply { isAccessible = true }.get(original) as CompositionData
            fun walk(groups: Iterable<CompositionGroup>): Unit = groups.forEach { group ->
                group.data.filterIsInstance<NavController>().filter { navControllers.add(it) }.forEach { controller ->
                    controller.addOnDestinationChangedListener { _, destination, _ -> log.println("route ${destination.route}") }
                }
                walk(group.compositionGroups)
            }
            walk(slots.compositionGroups)
        }
    }

    private fun show(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        shown.addLast(Robolectric.buildActivity(type, intent).setup().get())
        log.println("activity ${type.name}")
        shadowOf(Looper.getMainLooper()).idle()
        watchRoutes()
    }

    private fun root(): View = shown.last().window.decorView

    private fun click(text: String) {
        semantics().firstOrNull { text in it.texts() && SemanticsActions.OnClick in it.config }
            ?.let { it.config[SemanticsActions.OnClick].action?.invoke(); return }
        views(root()).firstOrNull { it is TextView && it.text.toString() == text }
            ?.let { clickable(it).performClick(); return }
        error("nothing shows \"$text\"; shown: " + shownTexts(root()))
    }

    private fun type(label: String, text: String) {
        semantics().firstOrNull { label in it.texts() && SemanticsActions.SetText in it.config }
            ?.let { it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)); return }
        views(root()).firstOrNull { it is EditText && (it.hint?.toString() == label || it.text.toString() == label) }
            ?.let { (it as EditText).setText(text); return }
        error("no field \"$label\"")
    }

    private fun shot(name: String) {
        val view = root()
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        log.println("shot $name.png")
    }

    private fun clickable(view: View): View =
        if (view.isClickable || view.parent !is View) view else clickable(view.parent as View)

    private fun semantics(): List<SemanticsNode> = semantics(root())

    companion object {
        const val LAUNCHER = "com.talsalor.app.launch.LaunchNavigationActivity"
        private var backend: ReplacementBackend? = null

        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

        /** The semantics nodes of the Compose views under [root]. */
        fun semantics(root: View): List<SemanticsNode> =
            views(root).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }

        private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

        /** A node's texts, edited text and content descriptions. */
        fun SemanticsNode.texts(): List<String> =
            (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
                .map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

        /** What the Compose views under [root] show. */
        fun shownTexts(root: View): List<String> = semantics(root).flatMap { it.texts() }

        /**
         * Endless animations (loading shimmers, pulsing labels) stop, as under Compose's own test rule: each of their
         * frames would otherwise post the next at once, and Robolectric's main looper would never go idle.
         */
        @OptIn(InternalComposeUiApi::class)
        fun stopEndlessAnimations() = WindowRecomposerPolicy.setFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("endless animation")
            })
        }
    }
}
