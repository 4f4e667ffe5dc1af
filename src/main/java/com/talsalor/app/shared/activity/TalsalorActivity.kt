/*
 * Base activity that draws edge to edge, registers result launchers for picking and cropping an
 * avatar and for connecting a service, and republishes their results, along with permission
 * results, through relays that subscribers read. The launchers are lateinit and assigned only in
 * onCreate, so they must not be used before it runs. setContentView adds system-bar insets and
 * toolbar height as padding to the app bar and inner container, then copies the activity title
 * into the toolbar title view. A network monitor drives the connection popup until the activity is
 * destroyed.
 */
package com.talsalor.app.shared.activity

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.R
import com.talsalor.app.auth.ui.connect.ConnectServiceActivity
import com.talsalor.app.avatar.CropAvatarContract
import com.talsalor.app.avatar.PickAvatarContract
import com.talsalor.app.notifications.model.PushNotification
import com.talsalor.app.notifications.ui.NotificationBackgroundColor
import com.talsalor.app.shared.app.TalsalorApp
import com.talsalor.app.shared.ui.ForegroundNotificationManager
import com.talsalor.app.shared.ui.ImageLoader
import com.talsalor.app.shared.ui.Insets
import com.talsalor.app.shared.ui.MessageManager
import com.talsalor.app.shared.ui.NetworkConnectionPopupView
import com.talsalor.app.shared.ui.getDimensFromAttr
import com.talsalor.app.shared.ui.loading.LoadingManager
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

abstract class TalsalorActivity : AppCompatActivity() {

    /**
     * Each access calls findViewById again, so these getters give null whenever the current layout
     * lacks the id.
     */
    private val toolbarOpt: MaterialToolbar?
        get() = findViewById(R.id.toolbar)

    private val toolbarTitleOpt: TextView?
        get() = findViewById(R.id.toolbarTitle)

    private val appBarOpt: AppBarLayout?
        get() = findViewById(R.id.appbar)

    private val innerContainer: ViewGroup?
        get() = findViewById(R.id.innerContainer)

    protected val app: TalsalorApp get() = applicationContext as TalsalorApp

    /**
     * Built on first access and then reused for the rest of the activity's life.
     */
    val component: ActivityComponent by lazy {
        app.component.activityComponent()
    }

    val imageLoader by lazy { ImageLoader(this) }

    protected val loadingManager by lazy { LoadingManager(this) }

    protected val messageManager by lazy { MessageManager(this) }

    private val notificationManager by lazy { ForegroundNotificationManager(this) }

    private val networkConnectionPopup by lazy { NetworkConnectionPopupView(this) }

    /**
     * hide() in the getter lets callers only observe, never push values; results that arrive with
     * no subscriber are dropped, since a PublishRelay keeps nothing.
     */
    private val _pickAvatarResults = PublishRelay.create<PickAvatarContract.Result>()

    fun pickAvatarResults(): Observable<PickAvatarContract.Result> = _pickAvatarResults.hide()

    private val _cropAvatarResults = PublishRelay.create<CropAvatarContract.Result>()

    fun cropAvatarResults(): Observable<CropAvatarContract.Result> = _cropAvatarResults.hide()

    private val _connectServiceResults = PublishRelay.create<Boolean>()

    fun connectServiceResults(): Observable<Boolean> = _connectServiceResults.hide()

    lateinit var pickAvatarLauncher: ActivityResultLauncher<File>

    lateinit var cropAvatarLauncher: ActivityResultLauncher<Uri>

    lateinit var connectServiceLauncher: ActivityResultLauncher<ConnectServiceActivity.StartMode>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content now draws behind the system bars, and the inset padding added in setContentView
        // keeps it clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Launchers must be registered before the activity is started, which is why this happens
        // in onCreate.
        pickAvatarLauncher = registerForActivityResult(PickAvatarContract()) {
            _pickAvatarResults.accept(it)
        }
        cropAvatarLauncher = registerForActivityResult(CropAvatarContract()) {
            _cropAvatarResults.accept(it)
        }
        connectServiceLauncher =
            registerForActivityResult(ConnectServiceActivity.Contract()) {
                _connectServiceResults.accept(it)
            }
        // The subscription is disposed at ON_DESTROY, and values are handled on the main thread
        // because they change a view.
        component.networkConnectionMonitor()
            .networkConnection
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { networkConnectionPopup.networkConnection = it }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Layouts without these ids get no padding. With a toolbar and an actionBarSize of 56dp,
        // the inner container's top padding grows by 56dp plus the status bar inset.
        appBarOpt?.let { with(Insets) { it.addSystemWindowInsetToPadding(top = true) } }
        innerContainer?.apply {
            setPadding(
                paddingLeft, paddingTop + appBarHeight,
                paddingRight, paddingBottom
            )
            with(Insets) {
                addSystemWindowInsetToPadding(
                    top = true,
                    bottom = true
                )
            }
        }

        toolbarTitleOpt?.text = title
    }

    /**
     * With no arguments, this shows the close icon and navigates back; it does nothing if the
     * layout has no toolbar.
     */
    open fun setNavigation(
        @DrawableRes icon: Int = R.drawable.ic_close_left,
        clickListener: () -> Unit = { onBackPressed() },
    ) {
        toolbarOpt?.setNavigationIcon(icon)
        toolbarOpt?.setNavigationOnClickListener { clickListener() }
    }

    /**
     * Zero without a toolbar, so content is not pushed down for a bar that isn't there.
     */
    val appBarHeight: Int
        get() =
            when (toolbarOpt) {
                null -> 0
                else -> getDimensFromAttr(R.attr.actionBarSize)
            }

    fun showNotification(
        notification: PushNotification,
        notificationBackgroundColor: NotificationBackgroundColor = NotificationBackgroundColor.General
    ) {
        notificationManager.show(notification, notificationBackgroundColor)
    }

    private val permissionResultsRelay: PublishRelay<PermissionResult> = PublishRelay.create()

    fun permissionResults(): Observable<PermissionResult> = permissionResultsRelay.hide()

    /**
     * Every callback is forwarded with its arrays copied to lists; subscribers tell requests apart
     * by requestCode.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionResultsRelay.accept(
            PermissionResult(
                requestCode,
                permissions.toList(),
                grantResults.toList()
            )
        )
    }

    data class PermissionResult(
        val requestCode: Int,
        val permissions: List<String>,
        val grantResults: List<Int>
    )
}
