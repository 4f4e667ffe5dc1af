/*
 * Runs the screen for an active station session: a pager shows the broadcaster dashboard, the
 * guest controls or the chat, and the page set depends on the broadcasting state the view model
 * reports. onCreate first subscribes to every view model stream, each observed on the main thread
 * and bound until ON_DESTROY. It then attaches the pager adapter and only then passes the intent
 * extras to the view model. Back presses and exit confirmations go to the view model, which closes
 * the screen through its finish stream. Received emojis are staggered and drawn as temporary views
 * floating over the decor view.
 */
package com.talsalor.app.station.active.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.ui.animateEmoji
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.ui.closeKeyboard
import com.talsalor.app.shared.ui.compoundDrawablesRelativeWithIntrinsicBounds
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.talsalor.app.station.active.model.StationPage
import com.talsalor.app.station.guesting.ui.StationGuestingView
import com.talsalor.app.station.guesting.ui.ThankForGuestingDialogView
import com.talsalor.app.station.listeners.ui.ListenersActivity
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_active_station.*
import timber.log.Timber
import kotlin.random.Random

class ActiveStationActivity : TalsalorActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ActiveStationViewModel>
    /**
     * Lazy, so it must not be touched before component.inject sets viewModelFactory in onCreate.
     */
    private val viewModel: ActiveStationViewModel by lazy { ViewModelProvider(this, viewModelFactory).get() }
    /**
     * Nullable; onCreate finishes the activity without starting the view model when this extra is
     * absent.
     */
    private val stationId by lazy { intent.getParcelableExtra<Station.Id>(EXTRA_STATION_ID) }
    private val openChatOnStart by lazy { intent.getBooleanExtra(EXTRA_OPEN_CHAT, false) }
    private val sourceScreen: Screen by lazy { intent.getSerializableExtra(EXTRA_SOURCE_SCREEN) as Screen }
    private val pagerAdapter: PagerAdapter by lazy { PagerAdapter() }
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing.
     */
    private var exitConfirmDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate: ")
        // Must come before the first viewModel access, because the lazy view model needs the
        // injected factory.
        component.inject(this)
        setContentView(R.layout.activity_active_station)

        close.clicksThrottled()
            .bindUntilEvent(this, ON_DESTROY)
            .subscribe {
                onNavigateUp()
            }

        // Only true connection results pass the filter. flatMapSingle restarts the player once for
        // every successful connection, not just the first one.
        connectServiceResults()
            .doOnNext { Timber.d("is service connected=$it") }
            .filter { serviceConnected -> serviceConnected }
            .doOnNext { Timber.i("Finished connecting to music.") }
            .flatMapSingle { viewModel.restartPlayer() }
            .bindUntilEvent(this, ON_DESTROY)
            .subscribeBy(
                onError = { e -> Timber.e(e, "Error connecting") },
                onComplete = { Timber.i("connect service stream ended") },
                onNext = { Timber.i("Restarted player.") }
            )

        viewModel.description()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ON_DESTROY)
            .subscribe { description ->
                this.description.text = description
            }

        viewModel.handle()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ON_DESTROY)
            .subscribe { handle ->
                this.handle.text = handle
            }

        viewModel.isPlayerVisible()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ON_DESTROY)
            .subscribe { isVisible ->
                player.visibility = if (isVisible) VISIBLE else GONE
            }

        // distinctUntilChanged stops a repeated state from rebuilding the page list and resetting
        // the status badge.
        viewModel.broadcastingState()
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .bindUntilEvent(this, ON_DESTROY)
            .subscribe {
                when (it) {
                    ActiveStationViewModel.BroadcastingState.Broadcasting -> configureForBroadcast()
                    ActiveStationViewModel.BroadcastingState.Guesting -> configureForGuesting()
                    else -> configureForOffAir()
                }
            }

        // The count is truncated to Int to pick the plural form, and the original value is the
        // format argument.
        viewModel.listeners()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ON_DESTROY)
            .subscribe { listeners ->
                this.listeners.text = resources.getQuantityString(
                    R.plurals.station_listeners,
                    listeners.toInt(),
                    listeners
                )
            }

        // Example: count 3 makes intervalRange emit at 0, 200 and 400 ms. Each emission is pushed
        // back by a further random 0 to 199 ms and mapped to the same emoji. flatMap merges the
        // bursts, so emojis from separate events can interleave.
        viewModel.emojiReceived()
            .flatMap { data ->
                // Stagger received emojis
                Observable.intervalRange(1L, data.count.toLong(), 0, 200L, TimeUnit.MILLISECONDS)
                    .delay { Observable.timer(Random.nextLong(200L), TimeUnit.MILLISECONDS) }
                    .map { data.value }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ON_DESTROY)
            .subscribe { emoji ->
                animateEmojiReceived(emoji)
            }

        viewModel.showGuestingExitConfirm()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ON_DESTROY)
            .subscribe { showGuestingExitConfirm(it) }

        viewModel.showGuestingThanks()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ON_DESTROY)
            .subscribe { ThankForGuestingDialogView(this, it).show() }

        // The when is used as an expression, so it must cover every Error case, and each case maps
        // to its own message.
        viewModel.errors()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ON_DESTROY)
            .subscribe { error ->
                messageManager.showError(
                    when (error) {
                        ActiveStationViewModel.Error.RequestShow -> com.talsalor.app.R.string.station_request_show_error
                        ActiveStationViewModel.Error.SwitchToStation -> com.talsalor.app.R.string.error_switching
                    }
                )
            }

        // The page callback is registered only after the jump to the initial page, so that jump is
        // not reported through pageHasChanged.
        viewModel.initialPage()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ON_DESTROY)
            .subscribe { initialPage ->
                pager.setCurrentItem(pagerAdapter.pages.indexOf(initialPage), false)
                pager.visibility = View.VISIBLE
                pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        closeKeyboard()
                        // Translates the pager position back to a page through the adapter's
                        // current list, because the same position means different pages in
                        // different states.
                        viewModel.pageHasChanged(pagerAdapter.pages[position])
                        super.onPageSelected(position)
                    }
                })
            }

        viewModel.finish()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ON_DESTROY)
            .subscribe { finish() }

        // Attached after the subscriptions; the tab mediator needs the adapter already set on the
        // pager.
        pager.adapter = pagerAdapter
        TabLayoutMediator(indicators, pager, { tab, position -> }).attach()

        if (stationId == null) {
            finish()
        } else {
            viewModel.sourceScreenReceived(sourceScreen)
            // The chat request is given to the view model before the station id, so it is known
            // when the station loads.
            if (openChatOnStart) viewModel.initialPageReceived(StationPage.Chat)
            viewModel.stationIdReceived(stationId!!)
            listeners.setOnClickListener { startActivity(ListenersActivity.getIntent(this, stationId!!)) }
        }
    }

    /**
     * Dismissing here keeps a showing dialog from staying attached to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        exitConfirmDialog?.apply {
            if (isShowing) dismiss()
        }
        exitConfirmDialog = null
    }

    /**
     * super is not called, so back never closes the screen directly. The view model decides
     * whether to finish or to ask for confirmation.
     */
    override fun onBackPressed() {
        viewModel.backClicked()
    }

    fun onGuestingExitClicked() {
        viewModel.exitGuestingClicked()
    }

    /**
     * Switches to the guesting page only when the current page list contains it; otherwise the
     * adapter setter ignores it.
     */
    fun onOwnGuestClicked() {
        pagerAdapter.currentPage = StationPage.Guesting
    }

    /**
     * Creates a TextView sized like the emoji view and places it with margins at the start
     * location on the decor view. It animates across the pager height for ANIMATION_DURATION and
     * removes itself when done. Any failure is logged and not rethrown.
     */
    private fun animateEmojiReceived(emojiValue: String) {
        try {
            val emojiView = TextView(this)
            emojiView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_emoji)
            )
            emojiView.gravity = Gravity.CENTER
            emojiView.text = emojiValue

            val emojiLocation = getEmojiStartLocation()
            val endLocation = emoji ?: dummyEmoji
            val rootView = window.decorView as ViewGroup

            rootView.addView(emojiView, CoordinatorLayout.LayoutParams(endLocation.width, endLocation.height).also { params ->
                params.setMargins(emojiLocation[0], emojiLocation[1], 0, 0)
            })

            animateEmoji(this, emojiView, pagerHeight, ANIMATION_DURATION) {
                (window.decorView as ViewGroup).removeView(emojiView)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Returns on-screen x and y in a two-element array.
     */
    private fun getEmojiStartLocation(): IntArray {
        val location = IntArray(2)
        // Starts from the emoji view when the pager position is Chat's place in the page list,
        // and from dummyEmoji otherwise. If the chosen view is null, the location stays (0, 0).
        if (pager.currentItem == pagerAdapter.pages.indexOf(StationPage.Chat)) {
            emoji?.getLocationOnScreen(location)
        } else {
            dummyEmoji?.getLocationOnScreen(location)
        }
        return location
    }

    /**
     * Read on every access, so each animation uses the pager's current laid-out height.
     */
    private val pagerHeight: Int
        get() = pager.height

    /**
     * Shows the dashboard and chat, with hosts, close and mute visible.
     */
    private fun configureForBroadcast() {
        hosts.visibility = VISIBLE
        close.visibility = VISIBLE
        mute_station.visibility = VISIBLE
        pagerAdapter.pages = listOf(StationPage.Dashboard, StationPage.Chat)
        configureCommonBroadcastAndGuesting()
    }

    /**
     * Hides close and mute, so leaving goes through back and the view model. Hosts visibility is
     * left as the previous state set it. The guesting page is forced to the front.
     */
    private fun configureForGuesting() {
        close.visibility = GONE
        mute_station.visibility = GONE
        pagerAdapter.pages = listOf(StationPage.Guesting, StationPage.Chat)
        pagerAdapter.currentPage = StationPage.Guesting
        configureCommonBroadcastAndGuesting()
    }

    /**
     * With only chat left, the pages setter hides the indicators. The badge switches to the
     * off-air background with no icon.
     */
    private fun configureForOffAir() {
        hosts.visibility = GONE
        close.visibility = VISIBLE
        mute_station.visibility = VISIBLE
        pagerAdapter.pages = listOf(StationPage.Chat)
        broadcastingStatus.apply {
            text = getString(R.string.station_off_air)
            setTextColor(getColor(R.color.black))
            background = getDrawable(R.drawable.off_air_background)
            compoundDrawablesRelativeWithIntrinsicBounds()
        }
    }

    /**
     * On-air badge shared by broadcasting and guesting: red text and a red-tinted recording icon,
     * with no background.
     */
    private fun configureCommonBroadcastAndGuesting() {
        broadcastingStatus.apply {
            text = getString(R.string.station_on_air)
            setTextColor(getColor(R.color.sh_red))
            background = null
            compoundDrawablesRelativeWithIntrinsicBounds(
                getDrawable(R.drawable.icon_recording)?.apply {
                    setTint(getColor(R.color.sh_red))
                }
            )
        }
    }

    /**
     * The dialog is stored so onDestroy can dismiss it. Cancel only closes it; Leave reports the
     * confirmation to the view model.
     */
    private fun showGuestingExitConfirm(stationOwner: User) {
        exitConfirmDialog = MaterialAlertDialogBuilder(this)
            .setMessage(
                resources.getString(
                    R.string.guesting_exit_confirm,
                    stationOwner.handle
                )
            )
            .setPositiveButton(R.string.guesting_exit_leave) { _, _ ->
                viewModel.exitGuestingConfirmClicked()
            }
            .setNeutralButton(R.string.cancel, null)
            .show()
    }

    /**
     * Supplies one full-screen page view per StationPage in pages. onBindViewHolder binds nothing,
     * because each page view is built completely in onCreateViewHolder.
     */
    inner class PagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var pages: List<StationPage> = listOf(StationPage.Chat)
            set(value) {
                // Read before the list is replaced, so it indexes the old list at the pager's
                // position.
                val previousPage = currentPage
                field = value
                // Example: moving from Chat, Dashboard, Chat at position 1, to Chat only finds
                // Chat at index 0 and moves the pager there. A page missing from the new list
                // leaves the pager position unchanged.
                if (value.contains(previousPage)) currentPage = previousPage
                notifyDataSetChanged()
                // Tab dots are hidden when there is at most one page.
                indicators.visibility = if (value.size <= 1) View.GONE else View.VISIBLE
            }

        /**
         * The getter maps the pager position into pages. The setter ignores pages that are not in
         * the list, where indexOf returns -1.
         */
        var currentPage: StationPage
            get() = pages[pager.currentItem]
            set(value) {
                val index = pages.indexOf(value)
                if (index != -1) pager.setCurrentItem(index, false)
            }

        private val viewLayoutParams by lazy {
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        /**
         * Uses the enum ordinal as the view type; onCreateViewHolder turns it back with
         * values()[viewType].
         */
        override fun getItemViewType(position: Int): Int = pages[position].ordinal

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            /**
             * As an expression on the enum, this when must cover every StationPage value.
             */
            return when (StationPage.values()[viewType]) {
                StationPage.Dashboard -> StationControlPanelView(this@ActiveStationActivity)
                StationPage.Guesting -> StationGuestingView(this@ActiveStationActivity)
                StationPage.Chat -> StationChatView(this@ActiveStationActivity)
            }.run {
                // Every page view gets the same shared match-parent params object.
                layoutParams = viewLayoutParams
                ViewHolder(this)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }

        override fun getItemCount(): Int = pages.size
    }

    companion object {
        /**
         * Length in milliseconds of each emoji animation, passed to animateEmoji.
         */
        private const val ANIMATION_DURATION = 4000L
        private const val EXTRA_STATION_ID = "station_id"
        private const val EXTRA_OPEN_CHAT = "open_chat"
        private const val EXTRA_SOURCE_SCREEN = "screen"

        /**
         * Builds the launch intent. openChat defaults to false, so the initial page is left to the
         * view model.
         */
        fun getIntent(context: Context, stationId: Station.Id, screen: Screen, openChat: Boolean = false) = Intent(context, ActiveStationActivity::class.java)
            .putExtra(EXTRA_SOURCE_SCREEN, screen)
            .putExtra(EXTRA_STATION_ID, stationId)
            .putExtra(EXTRA_OPEN_CHAT, openChat)

        fun start(activity: Activity, stationId: Station.Id, screen: Screen, openChat: Boolean = false) {
            activity.startActivity(getIntent(activity, stationId, screen, openChat))
            // Replaces the default transition with a slide-up animation.
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }
}
