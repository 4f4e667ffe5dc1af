package com.talsalor.app.host

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Insets
import android.graphics.Paint
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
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
import androidx.core.graphics.withTranslation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import backend.ReplacementBackend
import com.google.firebase.messaging.FcmBroadcastProcessor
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowSensorManager
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowView
import org.robolectric.shadows.ShadowViewRootImpl
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The app's host here: starts the replacement backend, launches the app under Robolectric from
 * LaunchNavigationActivity (this package's robolectric.properties names the application) on a phone-sized screen
 * (Robolectric's own, 320 x 470 dp, lays the live room out past its bottom) and plays
 * the steps file given by -Dsteps, one step a line:
 *   click TEXT | press TEXT | type LABEL = TEXT | tap X Y | swipe X1 Y1 X2 Y2 | back | wait MILLIS | shot NAME | unlock
 *   | open URI | push KEY=VALUE; KEY=VALUE | notification TITLE | shake | launch | allow | deny
 * The steps read and touch every window of the activity shown (its dialogs, sheets and popups too), topmost first.
 * An activity that finishes hands back the result it was started for, if any, and is destroyed, as on Android; another
 *   app's (a gallery's) is answered by pick FILE (back: cancelled), Android's permission dialog by allow or deny.
 * -Dscreen gives other screen qualifiers (w360dp-h740dp: a small phone).
 * Shots (PNG, with NAME.txt: the size and place of each view and control shown) and log.txt (activities and navigation routes shown, steps played) go to -Dout
 * (default target/app-run).
 * Run: mvn test -Dtest=AppHost -Dsteps=FILE (see README).
 */
@RunWith(AppHost.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = [AppHost.Accelerometer::class, AppHost.Keyboard::class, AppHost.KeyboardFrame::class])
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

    /** Robolectric's sensor manager with the accelerometer a phone has (it has none), for the app's shake listener. */
    @Implements(SensorManager::class)
    class Accelerometer : ShadowSensorManager() {
        init {
            if (getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) addSensor(SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build())
        }
    }

    /**
     * A phone's on-screen keyboard over the bottom [HEIGHT_DP] of the screen, open while the app has it shown
     * (InputMethodManager.showSoftInput, as a focused text field does) until the app hides it, Back closes it or another
     * window takes the focus: a window that it covers gets it in its IME insets and visible insets (the window pans its
     * focused field above it, as Android does).
     */
    @Implements(value = ViewRootImpl::class, isInAndroidSdk = false)
    class Keyboard : ShadowViewRootImpl() {
        @ForType(ViewRootImpl::class)
        interface Real {
            @Direct fun getWindowInsets(forceConstruct: Boolean): WindowInsets

            fun scrollToRectOrFocus(rectangle: Rect?, immediate: Boolean): Boolean
        }

        @Implementation
        protected fun getWindowInsets(forceConstruct: Boolean): WindowInsets {
            val insets = reflector(Real::class.java, realObject).getWindowInsets(forceConstruct)
            if (!open()) return insets
            val frame = ReflectionHelpers.getField<Rect>(realObject, "mWinFrame")
            val covered = (frame.bottom - (RuntimeEnvironment.getApplication().resources.displayMetrics.heightPixels - height())).coerceAtLeast(0)
            val visible = ReflectionHelpers.getField<Rect>(ReflectionHelpers.getField<Any>(realObject, "mAttachInfo"), "mVisibleInsets")
            visible.bottom = maxOf(visible.bottom, covered)
            return WindowInsets.Builder(insets).setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, covered))
                .setVisible(WindowInsets.Type.ime(), covered > 0).build()
        }

        companion object {
            private const val HEIGHT_DP = 300

            fun height() = Math.round(HEIGHT_DP * RuntimeEnvironment.getApplication().resources.displayMetrics.density)

            fun open() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(InputMethodManager::class.java)).isSoftInputVisible
        }
    }

    /** Robolectric gives a view's window the whole display as its visible display frame: the open keyboard covers its bottom. */
    @Implements(View::class)
    class KeyboardFrame : ShadowView() {
        companion object {
            @JvmStatic
            @Implementation(methodName = "getWindowVisibleDisplayFrame")
            fun visibleDisplayFrame(rect: Rect) {
                ShadowDisplay.getDefaultDisplay().getRectSize(rect)
                if (Keyboard.open()) rect.bottom -= Keyboard.height()
            }
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val out = File(System.getProperty("out") ?: "target/app-run").apply { mkdirs() }
    private val log = File(out, "log.txt").printWriter()
    private val shown = ArrayDeque<Activity>()
    /** The controller of each activity started and not destroyed, for the lifecycle calls that Android makes (see [open], [destroy]). */
    private val controllers = ArrayList<ActivityController<Activity>>()
    private val navControllers = HashSet<NavController>()
    private val services = HashMap<Class<Service>, Service>()
    private var startId = 0
    private var asked: ShadowActivity.PermissionsRequest? = null
    private val requests = ArrayList<Started>()

    /** An activity started for a result, by the activity shown then, which gets the result. */
    private class Started(val by: Activity, val intent: Intent)

    @Test
    fun play() {
        val steps = File(System.getProperty("steps") ?: error("give the steps file with -Dsteps=FILE")).readLines()
        System.getProperty("screen")?.let { RuntimeEnvironment.setQualifiers(it) }
        stopEndlessAnimations()
        // The keyboard opens or closes: each window applies its insets again (Keyboard).
        shadowOf(keyboard).setSoftInputVisibilityHandler {
            WindowManagerGlobal.getInstance().getRootViews(shown.last().activityToken).forEach { it.view.requestApplyInsets() }
        }
        launch()
        try {
            for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
                log.println("step $line")
                val (verb, arg) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (verb) {
                    "click" -> click(arg)
                    "press" -> press(arg)
                    "type" -> arg.split(" = ", limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
                    "tap" -> arg.split(" ").let { tap(it[0].toFloat(), it[1].toFloat()) }
                    "swipe" -> arg.split(" ").map { it.toFloat() }.let { swipe(it[0], it[1], it[2], it[3]) }
                    // An open keyboard takes Back first, and closes.
                    "back" -> otherApp()?.let { deliver(it, Activity.RESULT_CANCELED, null) } ?: run { if (!closeKeyboard()) back() }
                    "wait" -> idle(arg.toLong())
                    "shot" -> shot(arg)
                    "open" -> open(arg)
                    "push" -> push(arg)
                    "notification" -> notification(arg)
                    "shake" -> shake()
                    "launch" -> launch()
                    "unlock" -> unlock()
                    "allow", "deny" -> answerPermission(verb == "allow")
                    "pick" -> pick(arg)
                    else -> error("unknown step: $line")
                }
                idle(100)
            }
        } finally {
            log.close()
        }
    }

    /** Lets time pass on the main looper, showing what the app starts meanwhile, then drops what it closed. */
    private fun idle(millis: Long) {
        // Real time passes too, for what the app's own threads (network, SDKs) deliver meanwhile.
        val end = System.currentTimeMillis() + millis
        var passed = 0L
        do {
            focusTopWindow()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            passed += 50
            pan()
            runStartedServices()
            // An activity the app starts is shown at once, as Android shows it, not when the wait is over.
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                awaitResult(next)
                // An intent for another app (a browser, a share sheet) is logged; the host shows only the app's own.
                if (next.component == null) log.println("intent ${next.action} ${next.dataString.orEmpty()}${shared(next)}") else show(next)
            }
            shadowOf(shown.last()).lastRequestedPermission?.takeIf { it !== asked }?.let {
                asked = it
                log.println("permission asked ${it.requestedPermissions.joinToString()}")
            }
            // Each round lasts its 50 ms of real time too, so the app's clock keeps to real time (ExoPlayer's end of a
            // played file follows System.nanoTime); on a slow machine the rounds take longer, and the app's clock still
            // gets the whole wait.
            Thread.sleep(maxOf(10, end - millis + passed - System.currentTimeMillis()))
        } while (System.currentTimeMillis() < end || passed < millis)
        // As on Android, a finished activity is paused, the one below gets its result and comes on top, then the finished
        // one is stopped and destroyed (its view models cleared).
        while (shown.size > 1 && shown.last().isFinishing) {
            val top = shown.removeLast()
            if (state(top) == Lifecycle.State.RESUMED) controller(top).pause()
            finished(top)
            log.println("activity ${shown.last().javaClass.name} (back)")
            // One stopped while the app was behind another (open) is started and resumed again on top.
            if (!started(shown.last())) controller(shown.last()).restart().resume()
            destroy(top)
        }
        // One that finished under another (LaunchNavigationActivity, once it started the next) is destroyed too.
        shown.filter { it.isFinishing && it !== shown.last() }.forEach { shown.remove(it); destroy(it) }
        watchRoutes()
    }

    /** As Android's window manager does, the topmost window that takes keys has the window focus: a focused text field there can open the keyboard. */
    private fun focusTopWindow() {
        val roots = shown.map { WindowManagerGlobal.getInstance().getRootViews(it.activityToken) }
        val top = roots.last().lastOrNull { params(it.view).flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }
        for (root in roots.flatten()) if (root.view.hasWindowFocus() != (root === top)) {
            // A window that takes the focus closes the keyboard, unless a text field of its own opens it again.
            if (root === top) keyboard.hideSoftInputFromWindow(null, 0)
            Shadow.extract<ShadowViewRootImpl>(root).callWindowFocusChanged(root === top)
        }
    }

    /**
     * What each frame's drawing does on a phone (Robolectric's windows draw none): a window pans its focused field
     * above the open keyboard, and back when it closes.
     */
    private fun pan() = WindowManagerGlobal.getInstance().getRootViews(shown.last().activityToken).forEach {
        reflector(Keyboard.Real::class.java, it).scrollToRectOrFocus(null, true)
        ReflectionHelpers.setField(it, "mCurScrollY", ReflectionHelpers.getField<Int>(it, "mScrollY"))
    }

    /** Delivers each command the app sent to one of its services, as Android would: one instance a service class. */
    private fun runStartedServices() {
        while (true) {
            val next = shadowOf(app).nextStartedService ?: return
            @Suppress("UNCHECKED_CAST") val type = Class.forName(next.component!!.className) as Class<Service>
            if (type !in services) log.println("service ${type.name}")
            services.getOrPut(type) { Robolectric.buildService(type).create().get() }.onStartCommand(next, 0, ++startId)
        }
    }

    /** Logs each route that a Compose NavController of the screen shown goes to (found in its slot table). */
    private fun watchRoutes() {
        for (view in windows().flatMap { views(it) }.filterIsInstance<ViewRootForTest>()) {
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
        shown.addLast(Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get())
        log.println("activity ${type.name}")
        shadowOf(Looper.getMainLooper()).idle()
        watchRoutes()
    }

    /**
     * The user answers Android's dialog for the permissions that the app asked last: Android keeps a grant and hands the
     * answer back as the dialog's result, which ends the request, so that the app can ask again.
     */
    private fun answerPermission(allow: Boolean) {
        val dialog = requests.lastOrNull { it.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS } ?: error("the app asked no permission")
        val names = dialog.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        if (allow) shadowOf(app).grantPermissions(*names)
        val answer = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        deliver(dialog, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { answer }))
    }

    /** Notes an intent that the activity shown started for a result (Robolectric keeps each with its request code). */
    private fun awaitResult(intent: Intent) {
        if (shadowOf(shown.last()).nextStartedActivityForResult.requestCode >= 0) requests.add(Started(shown.last(), intent))
    }

    /** A finished activity's result goes back to the activity that started it for one. */
    private fun finished(activity: Activity) = requests.firstOrNull { it.intent.filterEquals(activity.intent) }
        ?.let { deliver(it, shadowOf(activity).resultCode, shadowOf(activity).resultIntent) }

    /** Android hands the result to the activity that asked, through its dispatch (activity-result contracts too). */
    private fun deliver(request: Started, code: Int, data: Intent?) {
        requests.remove(request)
        log.println("result $code to ${request.by.javaClass.name}")
        shadowOf(request.by).receiveResult(request.intent, code, data)
    }

    /** The other app (a gallery, a camera) that the app opened for a result and that the user is in, if any. */
    private fun otherApp() = requests.lastOrNull { it.intent.component == null && it.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS }

    /** The user picks the image [file] in the other app (the gallery): the app gets RESULT_OK and the picture's URI. */
    private fun pick(file: String) {
        val request = otherApp() ?: error("no other app was opened for a result")
        deliver(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(file).absoluteFile)))
    }

    /** The user opens the app from its launcher icon (again: same process and storage). */
    private fun launch() = show(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * The windows of the activity shown, topmost last: its own and its dialogs and sheets in the order they opened, each
     * followed by its popups (a sub-window lies just over its parent). Each is laid out (a list composes its items in
     * layout) so that its semantics are current.
     */
    private fun windows(): List<View> {
        val (popups, windows) = WindowManagerGlobal.getInstance().getRootViews(shown.last().activityToken).map { it.view }
            .partition { params(it).type in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW }
        return windows.flatMap { window -> listOf(window) + popups.filter { params(it).token == window.windowToken } }
            .onEach { window -> views(window).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() } }
    }

    private fun click(text: String) {
        val nodes = semantics().filter { it.clicks(text) }
        // A disabled control does nothing when a user taps it.
        nodes.firstOrNull { SemanticsProperties.Disabled !in it.config }
            ?.let { it.config[SemanticsActions.OnClick].action?.invoke(); return }
        val views = windows().asReversed().flatMap { textViews(it, text) }.map { clickable(it) }
        views.firstOrNull { it.isEnabled }?.let { it.performClick(); return }
        error((if (nodes.isEmpty() && views.isEmpty()) "nothing shows \"$text\"" else "\"$text\" is disabled") +
            "; shown: " + semantics().flatMap { it.texts() })
    }

    /**
     * The user's finger on the control showing [text]: a touch at its centre, to the topmost window there. Fails when the
     * control is 0 px or not wholly on the screen (above an open keyboard); one that the touch does not reach does nothing.
     */
    private fun press(text: String) {
        val screen = Rect().also { ShadowDisplay.getDefaultDisplay().getRectSize(it) }
        if (Keyboard.open()) screen.bottom -= Keyboard.height()
        val controls = windows().asReversed().flatMap { window ->
            val (left, top) = at(window)
            semantics(window).filter { it.clicks(text) }
                .map { it.boundsInWindow.run { Rect(this.left.toInt(), this.top.toInt(), right.toInt(), bottom.toInt()) }.apply { offset(left, top) } } +
                textViews(window, text).filter { it.isShown }
                    .map { clickable(it) }.map { view -> IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) } }
        }
        val bounds = controls.firstOrNull() ?: error("nothing shows \"$text\"; shown: " + semantics().flatMap { it.texts() })
        check(!bounds.isEmpty && screen.contains(bounds)) { "\"$text\" lies at $bounds, on a screen of $screen" }
        tap(bounds.exactCenterX(), bounds.exactCenterY())
    }

    private fun type(label: String, text: String) {
        semantics().firstOrNull { label in it.texts() && SemanticsActions.SetText in it.config }?.let {
            // The user taps into the field first: it takes focus, and a text field opens the keyboard.
            it.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
            it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)); return
        }
        windows().asReversed().flatMap { views(it) }
            .firstOrNull { it is EditText && (it.hint?.toString() == label || it.text.toString() == label) }
            ?.let { (it as EditText).setText(text); return }
        error("no field \"$label\"")
    }

    /** The user presses Back: the key goes to the topmost window that takes keys (a sheet or dialog before its activity). */
    private fun back() {
        val window = windows().last { params(it).flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) window.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
    }

    /** A touch at pixel ([x], [y]) of the screen as [shot] draws it, to the topmost window there. */
    private fun tap(x: Float, y: Float) = swipe(x, y, x, y, moves = 0)

    /**
     * A finger dragged from pixel ([x1], [y1]) to ([x2], [y2]) of the screen as [shot] draws it, in the topmost window where
     * it goes down, as Android delivers it: down, a move each frame (16 ms) for [moves] frames, up.
     */
    private fun swipe(x1: Float, y1: Float, x2: Float, y2: Float, moves: Int = 20) {
        val window = windows().lastOrNull { val (left, top) = at(it); x1 >= left && y1 >= top && x1 < left + it.width && y1 < top + it.height }
            ?: error("no window at $x1 $y1")
        val (left, top) = at(window)
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, part: Float) = window.dispatchTouchEvent(
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x1 + (x2 - x1) * part - left, y1 + (y2 - y1) * part - top, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (i in 1..moves) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            touch(MotionEvent.ACTION_MOVE, i / moves.toFloat())
        }
        touch(MotionEvent.ACTION_UP, 1f)
    }

    private val keyboard = app.getSystemService(InputMethodManager::class.java)

    /** Back while the keyboard is open closes it, as the keyboard takes the key; false when it was closed. */
    private fun closeKeyboard(): Boolean = Keyboard.open().also { if (it) keyboard.hideSoftInputFromWindow(null, 0) }

    /** What a user sees: each window drawn where it lies on the screen, what lies under a dialog dimmed. */
    private fun shot(name: String) {
        val windows = windows()
        val bitmap = Bitmap.createBitmap(windows[0].width.coerceAtLeast(1), windows[0].height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows) {
            val params = params(window)
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb(params.dimAmount, 0f, 0f, 0f))
            val (left, top) = at(window)
            canvas.withTranslation(left.toFloat(), top.toFloat()) { window.draw(this) }
        }
        if (Keyboard.open()) canvas.drawRect(0f, (bitmap.height - Keyboard.height()).toFloat(), bitmap.width.toFloat(), bitmap.height.toFloat(), Paint().apply { color = Color.DKGRAY })
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$name.txt").printWriter().use { dump ->
            for (window in windows) {
                val (left, top) = at(window)
                for (view in views(window).filter { it.isShown }) {
                    val place = IntArray(2).also { view.getLocationOnScreen(it) }
                    val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
                    dump.println("view ${view.javaClass.simpleName} ${id.orEmpty()} ${place[0]},${place[1]} ${view.width}x${view.height} ${(view as? TextView)?.text ?: ""}")
                }
                for (node in semantics(window)) {
                    val b = node.boundsInWindow
                    dump.println("node ${(b.left + left).toInt()},${(b.top + top).toInt()} ${b.width.toInt()}x${b.height.toInt()}" +
                        (if (SemanticsActions.OnClick in node.config) " click" else "") + " ${node.texts()}")
                }
            }
        }
        log.println("shot $name.png")
    }

    /**
     * Where a window lies on the screen: a popup where its view root puts it; any other window where its gravity puts it,
     * as Android's window manager does (a dialog centred), since Robolectric ignores a window's gravity.
     */
    private fun at(window: View): IntArray {
        val params = params(window)
        if (params.type in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW) {
            return IntArray(2).also { window.getLocationOnScreen(it) }
        }
        val screen = Rect().also { ShadowDisplay.getDefaultDisplay().getRectSize(it) }
        val frame = Rect().also { Gravity.apply(params.gravity, window.width, window.height, screen, params.x, params.y, it) }
        return intArrayOf(frame.left, frame.top)
    }

    private fun params(window: View) = window.layoutParams as WindowManager.LayoutParams

    private fun state(activity: Activity) = (activity as LifecycleOwner).lifecycle.currentState

    private fun started(activity: Activity) = state(activity).isAtLeast(Lifecycle.State.STARTED)

    private fun controller(activity: Activity) = controllers.first { it.get() === activity }

    /** Android's last calls to a finished activity, each once: paused, stopped, destroyed, as far as it has not gone yet. */
    private fun destroy(activity: Activity) {
        val controller = controller(activity)
        if (state(activity) == Lifecycle.State.RESUMED) controller.pause()
        if (started(activity)) controller.stop()
        controller.destroy()
        controllers.remove(controller)
    }

    /**
     * A link tapped in another app: with that app in front, Android has paused and stopped each activity of this one
     * (so Branch's session ends); then it starts the app's activity whose intent filter takes the link.
     */
    private fun open(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(intent, 0) ?: error("no activity of the app opens $uri")
        controllers.filter { started(it.get()) }.forEach { it.pause().stop() }
        show(intent.setClassName(app, target.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * A Firebase message with this data, as Play services hands it to the app: Firebase's receiver passes it on to the
     * app's messaging service (started, as for a high-priority message, and delivered by [runStartedServices]).
     */
    private fun push(data: String) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
        data.split(";").map { it.trim().split("=", limit = 2) }.forEach { intent.putExtra(it[0], it.getOrElse(1) { "" }) }
        FcmBroadcastProcessor(app).process(intent)
    }

    /** The user taps the posted notification with this title: its content intent is sent (and it goes, if it auto-cancels). */
    private fun notification(title: String) {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = manager.activeNotifications
        val titles = posted.map { it.notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() }
        val tapped = posted.getOrNull(titles.indexOf(title)) ?: error("no notification \"$title\"; posted: $titles")
        tapped.notification.contentIntent.send()
        if (tapped.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(tapped.tag, tapped.id)
    }

    /**
     * The phone shaken side to side: accelerometer readings of about 4 g each way reach the app's sensor listeners,
     * 120 ms apart by the wall clock (the app's code, not instrumented by Robolectric, reads the real time).
     */
    private fun shake() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) as Sensor
        for (x in listOf(0f, 40f, -40f, 40f, -40f, 0f)) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(x, 0f, 9.8f)).build())
            Thread.sleep(120)
        }
    }

    /** The user unlocks the phone: Android tells the app's receivers that the user is present. */
    private fun unlock() = app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))

    /** The text that a share sheet (a chooser) offers: its inner intent's EXTRA_TEXT, so that the user can read it. */
    private fun shared(chooser: Intent): String =
        chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.getCharSequenceExtra(Intent.EXTRA_TEXT)?.let { " text: $it" }.orEmpty()

    /** Whether this node shows [text] and takes a click. */
    private fun SemanticsNode.clicks(text: String) = text in texts() && SemanticsActions.OnClick in config

    /** The TextViews under [window] that show [text]. */
    private fun textViews(window: View, text: String) = views(window).filter { it is TextView && it.text.toString() == text }

    private fun clickable(view: View): View =
        if (view.isClickable || view.parent !is View) view else clickable(view.parent as View)

    /** The semantics nodes of the windows, topmost first, but for those out of sight (a hidden sheet's). */
    private fun semantics(): List<SemanticsNode> =
        windows().asReversed().flatMap { semantics(it) }.filter { !it.boundsInWindow.isEmpty }

    companion object {
        private var backend: ReplacementBackend? = null

        /** Plays [steps] from the start command, its shots and log under target/[dir]; returns the log. */
        fun play(dir: String, vararg steps: String): String {
            val out = File("target/$dir").apply { mkdirs() }
            System.setProperty("steps", File(out, "steps.txt").apply { writeText(steps.joinToString("\n")) }.path)
            System.setProperty("out", out.path)
            AppHost().play()
            return File(out, "log.txt").readText()
        }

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
