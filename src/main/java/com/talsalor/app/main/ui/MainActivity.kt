/*
 * Runs the app's main screen, where a bottom bar switches three tabs (discovery, leaderboard,
 * profile) inside a single container and other views can be pushed over the current tab. Taps and
 * launch intents go to MainViewModel. Its streams come back on the main thread and open stations,
 * shows, profiles, the own-profile tab or notification actions, and each subscription ends at
 * ON_DESTROY. pickTab, pushViewToStack and onBackPressed share the container and viewStack: a tab
 * pick resets the stack, openView grows it, and back shrinks it before falling back to discovery
 * and finally finishing.
 */
package com.talsalor.app.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.discovery.ui.DiscoveryView
import com.talsalor.app.leaderboard.ui.LeaderboardView
import com.talsalor.app.notifications.model.getActionIntent
import com.talsalor.app.profile.ui.ProfileActivity
import com.talsalor.app.profile.ui.ProfileView
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.ui.Insets
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.usecase.LaunchStationOrProfile
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.talsalor.app.show.ui.ShowActivity
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import timber.log.Timber

class MainActivity : TalsalorActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MainViewModel>

    @Inject
    lateinit var launchStationOrProfile: LaunchStationOrProfile

    /**
     * Reads the injected factory, so it must not be touched before component.inject in onCreate.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Read once from the intent that created the activity, so an intent delivered later through
     * onNewIntent never changes it. A missing extra means Discovery.
     */
    private val initialTab: Tab by lazy {
        intent?.getParcelableExtra<Tab>(EXTRA_TAB)
            ?: Tab.Discovery
    }

    /**
     * Stays null until the pickTab call at the end of onCreate. onBackPressed compares it against
     * Discovery.
     */
    private var currentTab: Tab? = null

    private val discoveryView: DiscoveryView by lazy { DiscoveryView(this) }
    private val leaderboardView: LeaderboardView by lazy { LeaderboardView(this) }
    /**
     * Built on the first Profile pick and reused afterwards, so a later Profile tab with a
     * different userId shows this same view.
     */
    private var profileView: ProfileView? = null

    /**
     * Holds the tab's view at index 0 after a tab pick, with pushed views after it. The last entry
     * is the one the container shows.
     */
    private val viewStack = mutableListOf<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        setContentView(R.layout.activity_main)

        val bottomBar = findViewById<LinearLayout>(R.id.bottomNavigation)
        with(Insets) {
            // Adds the bottom system inset to the bar's padding so the buttons sit above the
            // system navigation area.
            bottomBar!!.addSystemWindowInsetToPadding(bottom = true)
        }

        findViewById<ImageButton>(R.id.discovery)!!.setOnClickListener {
            pickTab(Tab.Discovery)
        }
        findViewById<ImageButton>(R.id.leaderboard)!!.setOnClickListener {
            pickTab(Tab.Leaderboard)
        }
        // The profile button does not switch tabs itself. The view model answers through
        // openOwnProfile, which picks a Profile tab for the emitted id.
        findViewById<AvatarImageView>(R.id.profile)!!.clicksThrottled()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                viewModel.userClicked()
            }

        viewModel.user()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                findViewById<AvatarImageView>(R.id.profile)!!.image = it.imageThumbnail
            }

        viewModel.openStation()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                openStation(it)
            }

        viewModel.openShow()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                openShow(it)
            }

        viewModel.openProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                openProfile(it)
            }

        viewModel.openOwnProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                pickTab(Tab.Profile(userId = it))
            }

        viewModel.openPushNotificationAction()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { notification ->
                startActivity(notification.getActionIntent(context = this))
            }

        // Only a fresh start handles the launch intent, so recreating the activity does not replay
        // it. Later intents arrive through onNewIntent.
        if (savedInstanceState == null) {
            handleLaunchIntent(intent)
        }
        // Runs on every create, including restores, so the container always starts from initialTab
        // rather than the tab picked before recreation.
        pickTab(initialTab)
    }

    override fun onStart() {
        super.onStart()
        viewModel.screenStarted()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleLaunchIntent(intent)
    }

    override fun onBackPressed() {
        // For example, a stack of [discovery, A, B] drops B and shows A. A stack of just
        // [discovery] skips this branch.
        if (viewStack.size > 1) {
            viewStack.removeLast()
            findViewById<FrameLayout>(R.id.container)!!.removeAllViews()
            findViewById<FrameLayout>(R.id.container)!!.addView(viewStack.last())
        } else if (currentTab != Tab.Discovery) {
            pickTab(Tab.Discovery)
        } else {
            finish()
        }
    }

    /**
     * Pushes a view over the current tab. It stays until back pops it or the next tab pick clears
     * the stack.
     */
    fun openView(view: View) {
        pushViewToStack(view)
    }

    private fun handleLaunchIntent(intent: Intent?) {
        // Unwraps the intent stored by getIntentForLaunch. Without that extra the view model is
        // not called.
        intent?.getParcelableExtra<Intent>(EXTRA_LAUNCH_INTENT)?.also {
            viewModel.onLaunchIntentReceived(it)
        }
    }

    private fun pickTab(tab: Tab) {
        val view = when (tab) {
            Tab.Discovery -> discoveryView
            Tab.Leaderboard -> leaderboardView
            is Tab.Profile -> profileView ?: ProfileView(this, tab.userId, false)
                .also { profileView = it }
        }
        // If this view is already on screen, pushViewToStack scrolls it to the top and returns
        // without clearing the stack. Otherwise the stack becomes just this view.
        pushViewToStack(view = view, clearStack = true)

        // The button states follow the requested tab even when the push returned early.
        findViewById<ImageButton>(R.id.discovery)!!.isActivated = tab == Tab.Discovery
        findViewById<ImageButton>(R.id.leaderboard)!!.isActivated = tab == Tab.Leaderboard
        findViewById<AvatarImageView>(R.id.profile)!!.isActivated = tab is Tab.Profile

        currentTab = tab
    }

    /**
     * The container never holds more than one child, because every add below is preceded by
     * removeAllViews, so child 0 is the view on screen.
     */
    private fun pushViewToStack(view: View, clearStack: Boolean = false) {
        // Re-selecting the view that is already shown scrolls it back to the top
        if (view == findViewById<FrameLayout>(R.id.container)!!.getChildAt(0)) {
            (view as? ScrollableView)?.scrollToTop()
            return
        }

        findViewById<FrameLayout>(R.id.container)!!.removeAllViews()
        findViewById<FrameLayout>(R.id.container)!!.addView(view)

        // Clearing before the add leaves a stack of exactly [view] after a tab pick.
        if (clearStack) {
            viewStack.clear()
        }
        viewStack.add(view)
    }

    private fun openStation(stationId: Station.Id) {
        // Errors from the launch are only logged, and the work is dropped at ON_DESTROY.
        launchStationOrProfile(
            fromActivity = this,
            stationId = stationId,
            screen = Screen.Home
        )
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                { Timber.v("station/profile launched from main") },
                { Timber.e(it) }
            )
    }

    private fun openShow(showId: Show.Id) {
        ShowActivity.start(this, showId, Screen.Home)
    }

    private fun openProfile(userId: User.Id) {
        startActivity(ProfileActivity.getIntent(this, userId))
    }

    /**
     * Parcelable so a tab can travel as the EXTRA_TAB intent extra. Profile carries the user whose
     * profile is shown.
     */
    sealed class Tab : Parcelable {
        @Parcelize
        object Discovery : Tab()

        @Parcelize
        object Leaderboard : Tab()

        @Parcelize
        data class Profile(val userId: User.Id) : Tab()
    }

    companion object {
        private const val EXTRA_TAB = "tab"
        private const val EXTRA_LAUNCH_INTENT = "launch_intent"

        fun getIntent(
            context: Context,
            tab: Tab = Tab.Discovery,
            closeAllActivities: Boolean = false
        ): Intent {
            return Intent(context, MainActivity::class.java).apply {
                if (closeAllActivities) {
                    // Together these flags start a new task and clear the existing one, leaving
                    // this activity as the task's only screen.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                putExtra(EXTRA_TAB, tab)
            }
        }

        /**
         * Wraps another intent as an extra, which handleLaunchIntent later unwraps and passes to
         * the view model.
         */
        fun getIntentForLaunch(context: Context, intent: Intent?): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_LAUNCH_INTENT, intent)
            }
        }
    }
}
