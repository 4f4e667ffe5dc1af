/*
 * Shows a ranked list of users from a view model scoped to the activity, and opens a bottom sheet
 * with a user's station details when that user's item asks for it. On creation it injects
 * dependencies, inflates the layout, styles the app bar and subscribes to the view model's list
 * until the activity is destroyed; each emission rebuilds the whole list. Attaching to a window
 * asks the view model to refresh, so the data arrives after the subscription already exists. The
 * bottom sheet and its content view are built lazily on first use and reused afterwards.
 */
package com.talsalor.app.leaderboard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.main.ui.ScrollableView
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.ui.Insets
import com.talsalor.app.shared.usecase.LaunchStationOrProfile
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.talsalor.app.station.active.usecase.SubscribeShow
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.view_leaderboard.view.*
import timber.log.Timber
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LeaderboardView(context: Context) : TalsalorView(context),
    ScrollableView {
    @Inject lateinit var launchStationOrProfile: LaunchStationOrProfile
    @Inject lateinit var subscribeShow: SubscribeShow
    @Inject lateinit var viewModelFactory: ViewModelFactory<LeaderboardViewModel>
    /**
     * Built on first access and reused for every later showing.
     */
    private val bottomSheetDialog by lazy {
        BottomSheetDialog(
            context,
            R.style.Widget_Talsalor_ScheduledBottomSheet
        )
    }
    /**
     * First access builds the content view, installs it in the dialog and makes the sheet
     * container transparent so only the content's own drawing shows.
     */
    private val onFireInfoView by lazy {
        OnFireInfoView(activity).apply {
            bottomSheetDialog.setContentView(this)
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundColor(this@LeaderboardView.resources.getColor(android.R.color.transparent, null))
        }
    }
    /**
     * Obtained from the activity, so the same instance lives as long as the activity and is shared
     * with other views using this provider.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity, viewModelFactory)[LeaderboardViewModel::class.java]
    }

    init {
        // Injection must come before anything touches viewModel, because its lazy initializer
        // needs viewModelFactory.
        component.inject(this)
        inflate(context, R.layout.view_leaderboard, this)
        toolbarTitle.setText(R.string.weekly_leaderboard)
        appBar.setBackgroundColor(resources.getColor(R.color.black, null))
        with(Insets) { appBar.addSystemWindowInsetToPadding(top = true) }

        // The subscription must exist before onAttachedToWindow triggers a refresh, because the
        // view model's relay does not replay earlier lists.
        viewModel
            .observe()
            .bindUntilEvent(activity, ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::setLeaderboard)
    }

    fun setLeaderboard(users: List<User>) {
        leader_list.withModels {
            // Rank is one-based from list position, so the first user gets rank 1; the user id as
            // model id keeps items stable across rebuilds.
            users.forEachIndexed { index, user ->
                itemLeaderView {
                    id(user.id.value)
                    item(user)
                    rank(index + 1)
                    fireInfoListener { showOnFireInfoBottomSheet(user) }
                }
            }
        }
    }

    fun showOnFireInfoBottomSheet(user: User) {
        // Users without a station id get no sheet, which is also what keeps the non-null
        // assertions below from failing.
        if (user.station?.id == null) return

        onFireInfoView.setData(
            user
        ) {
            // Runs on the sheet's button tap: launches the station or profile, then closes the
            // sheet.
            launchStationOrProfile(
                activity,
                user.station!!.id!!,
                Screen.Leaderboard
            ).bindUntilEvent(activity, ON_DESTROY)
                .subscribe { Timber.v("station/profile launched from Leaderboard") }

            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    override fun scrollToTop() {
        leader_list.smoothScrollToPosition(0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every attach starts a new fetch, so showing the view again reloads the leaderboard.
        viewModel.onAttached()
    }
}
