/*
 * Builds the profile screen for one user by inflating a layout, routing each control's clicks into
 * ProfileViewModel or AvatarPhotoViewModel, and rendering what those view models emit. Both view
 * models come from the hosting activity's ViewModelStore through injected factories, so injection
 * has to happen before either is first read. Every subscription is bound until the activity's
 * ON_DESTROY, and the ones that touch views observe on the main thread. The avatar flow passes
 * through all three parties: the profile model asks for a photo chooser, the avatar model drives
 * the activity's pick and crop launchers, and their results flow back into the avatar model.
 */
package com.talsalor.app.profile.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.directMessages.ui.DirectMessageActivity
import com.talsalor.app.discovery.ui.datedShowItemViewModel
import com.talsalor.app.follows.ui.FollowersActivity
import com.talsalor.app.follows.ui.FollowingActivity
import com.talsalor.app.main.ui.MainActivity
import com.talsalor.app.profile.model.Profile
import com.talsalor.app.settings.ui.SettingsActivity
import com.talsalor.app.settings.ui.SettingsView
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.ui.DateTimeFormatter
import com.talsalor.app.shared.ui.Insets
import com.talsalor.app.shared.ui.LoadingState
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.ui.list.dummyItemView
import com.talsalor.app.shared.usecase.IsOwnUser
import com.talsalor.app.shared.util.toShortString
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.talsalor.app.station.active.ui.ActiveStationActivity
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import kotlinx.android.synthetic.main.view_profile.view.*
import java.util.Date
import javax.inject.Inject

class ProfileView : TalsalorView {

    /**
     * Filled by component.inject(this) in the constructor; being lateinit, reading it earlier
     * throws instead of yielding null.
     */
    @Inject
    lateinit var profileViewModelFactory: ViewModelFactory<ProfileViewModel>

    @Inject
    lateinit var avatarViewModelFactory: ViewModelFactory<AvatarPhotoViewModel>

    /**
     * Decides in displayUserInfo whether the host or the listener action set is shown.
     */
    @Inject
    lateinit var isOwnUser: IsOwnUser

    /**
     * Scoped to the hosting activity's ViewModelStore, so views in the same activity share one
     * instance and it outlives this view.
     */
    internal val profileViewModel by lazy {
        ViewModelProvider(activity, profileViewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * Same activity scope as profileViewModel; being lazy, it reads its factory only on first use,
     * which is after injection.
     */
    private val avatarViewModel by lazy {
        ViewModelProvider(activity, avatarViewModelFactory).get(AvatarPhotoViewModel::class.java)
    }

    constructor(context: Context, userId: User.Id, withBackButton: Boolean) : super(context) {
        // Must come first, because the lazy view models below read the injected factories on first
        // access.
        component.inject(this)

        // Inflates with this view as parent, so the synthetic view references used below resolve
        // to the inflated children.
        View.inflate(context, R.layout.view_profile, this)

        val container = findViewById<LinearLayout>(R.id.container)

        with(Insets) {
            container.addSystemWindowInsetToPadding(top = true)
        }
        toolbarTitle.setText(R.string.profile_activity_label)
        back.visibility = if (withBackButton) View.VISIBLE else View.GONE

        // The profile model only signals that a chooser should open; the avatar model then emits
        // on startIntentChooser, subscribed further down, which launches the activity's picker.
        profileViewModel.startIntentPhotoChooser()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                avatarViewModel.startedEditPhoto()
            }

        // followers and following are composite stat views: clicks come from their inner
        // R.id.label layout, while displayUserInfo fills their value and unit text.
        followers.findViewById<LinearLayout>(R.id.label)
            .clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                profileViewModel.followersClicked()
            }

        following.findViewById<LinearLayout>(R.id.label)
            .clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                profileViewModel.followingClicked()
            }

        avatar
            .clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                profileViewModel.avatarClicked()
            }

        back.clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                activity.onBackPressed()
            }

        settings.clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                openSettings()
            }

        joinStation
            .clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                profileViewModel.tuneInClicked()
            }

        // Each click takes only the first profile from displayUserInfo. take(1) completes that
        // inner stream, so flatMap keeps no lasting subscription per click, and the message screen
        // opens for that profile's user.
        sendDirectMessage
            .clicksThrottled()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                profileViewModel
                    .displayUserInfo()
                    .take(1)
            }.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                activity.startActivity(
                    DirectMessageActivity.getIntent(
                        context,
                        it.user
                    )
                )
                // Replaces the default transition with the slide-up pair and must run right after
                // startActivity to apply to it.
                activity.overridePendingTransition(
                    R.anim.slide_in_up,
                    R.anim.slide_out_up
                )
            }

        followUser
            .clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                profileViewModel.followUserClicked()
            }

        scheduledShow
            .clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                profileViewModel.followUserClicked()
            }

        shareHostingUrl
            .clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { launchHostingShare() }

        // combineLatest emits only after both streams have produced a value, then re-renders on
        // any change. For example, a new page of shows while allShowsLoaded is still false
        // rebuilds the list with the loader item at its end.
        Observables.combineLatest(
            profileViewModel.recordedShows(),
            profileViewModel.areAllShowsLoaded()
        ).bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (recordedShows, allShowsLoaded) ->
                setRecordedShowsModel(recordedShows, allShowsLoaded)
            }

        // Overrides the thumbnail set by displayUserInfo until the next profile emission sets it
        // again.
        profileViewModel.showNewUserPhoto()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                avatar.image = it
            }

        profileViewModel.followStatus()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::setFollowButton)

        profileViewModel.openFollowers()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { id -> context.startActivity(FollowersActivity.getIntent(context, id)) }

        profileViewModel.openFollowing()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { id -> context.startActivity(FollowingActivity.getIntent(context, id)) }

        profileViewModel.openStation()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { id -> ActiveStationActivity.start(activity, id, Screen.Profile) }

        // Each emission re-renders the whole header and chooses host or listener actions again.
        profileViewModel
            .displayUserInfo()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::displayUserInfo)

        profileViewModel.errors()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showError)

        // The id is handed over only after every profile subscription above is attached.
        profileViewModel.userIdReceived(userId)

        // The avatar model supplies the file for the picker; the launcher itself belongs to the
        // activity.
        avatarViewModel.startIntentChooser()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { file -> activity.pickAvatarLauncher.launch(file) }

        avatarViewModel.cropPhoto()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { uri -> activity.cropAvatarLauncher.launch(uri) }

        // Results from the activity's launchers go straight into the avatar model, so no
        // main-thread hop is added here.
        activity.pickAvatarResults()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { result -> avatarViewModel.pickAvatarResult(result) }

        activity.cropAvatarResults()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { result -> avatarViewModel.cropAvatarResult(result) }

        avatarViewModel.errors()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showError)

        // Shows the loading overlay with a reason-specific message while the avatar model is busy,
        // and hides it on Idle.
        avatarViewModel.loading()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is LoadingState.Loading -> loadingManager.show(state.reason.messageRes)
                    is LoadingState.Idle -> loadingManager.hide()
                }
            }
    }

    /**
     * Header rendering, run for every profile emission; the follow state shown here can later be
     * changed by setFollowButton.
     */
    private fun displayUserInfo(profile: Profile) {
        val user = profile.user
        avatar.image = user.imageThumbnail
        hostName.text = user.handle
        followers.apply {
            // The count is shortened, then uppercased before display.
            findViewById<TextView>(R.id.value).text = user.followers.toShortString().uppercase()
            findViewById<TextView>(R.id.unit).text = resources.getString(R.string.followers)
        }
        following.apply {
            findViewById<TextView>(R.id.value).text = user.following.toShortString().uppercase()
            findViewById<TextView>(R.id.unit).text = resources.getString(R.string.following)
        }

        description.text = profile.station.status

        // The listens stat is made visible only for a non-null, positive count; null or zero
        // leaves it untouched here.
        profile.station.listens?.let { numOfListens ->
            if (numOfListens > 0) {
                listens.let {
                    it.visibility = View.VISIBLE
                    it.findViewById<TextView>(R.id.value).text = numOfListens.toShortString().uppercase()
                    it.findViewById<TextView>(R.id.unit).text = resources.getString(R.string.listens)
                }
            }
        }

        if (profile.station.show != null) {
            scheduledShow.visibility = View.VISIBLE
            // Date.from takes the show's Instant so the shared formatters can print its date and
            // time separately.
            val showTime = Date.from(profile.station.show!!.time)
            with(scheduledShow) {
                text = context.getString(
                    R.string.scheduled_show,
                    DateTimeFormatter.dateShort(showTime),
                    DateTimeFormatter.timeFormat(showTime)
                )
                // == true treats a null following flag as not following.
                isActivated = profile.user.isFollowing == true
            }
        } else {
            scheduledShow.visibility = View.GONE
        }

        if (isOwnUser(profile.user)) showHostActions()
        else showListenerActions(profile)
    }

    /**
     * Listeners never see settings. The status pill reads on air with red and white while
     * broadcasting, otherwise off air with light gray and black.
     */
    private fun showListenerActions(profile: Profile) {
        hostActions.visibility = View.GONE
        listenerActions.visibility = View.VISIBLE

        settings.visibility = View.GONE

        if (profile.station.isBroadcasting) {
            joinStationStatus.apply {
                text = context.getString(R.string.on_air)
                background.setTint(context.getColor(R.color.sh_red))
                setTextColor(context.getColor(R.color.white))
            }
        } else {
            joinStationStatus.apply {
                text = context.getString(R.string.off_air)
                background.setTint(context.getColor(R.color.gray_light))
                setTextColor(context.getColor(R.color.black))
            }
        }
    }

    /**
     * The own user gets host actions plus the settings button.
     */
    private fun showHostActions() {
        hostActions.visibility = View.VISIBLE
        listenerActions.visibility = View.GONE

        settings.visibility = View.VISIBLE
    }

    /**
     * Rebuilds every list model on each call, so the current shows and the loaded flag fully
     * determine the list.
     */
    private fun setRecordedShowsModel(shows: List<Show>, allShowsLoaded: Boolean) {
        recordedShowsLabel.visibility = if (shows.isEmpty()) GONE else VISIBLE

        recordedShows.withModels {
            // A fixed leading item with id "first" is always present, even when there are no
            // shows.
            dummyItemView {
                id("first")
            }

            shows.forEach {
                datedShowItemViewModel {
                    // Show ids are used as model ids so list diffing can match items across
                    // rebuilds.
                    id(it.id.value)
                    item(it)
                }
            }

            // The loader is appended only while more pages remain. Once allShowsLoaded is true it
            // disappears and no more pages are requested.
            if (!allShowsLoaded) {
                showLoaderView {
                    id("loading")
                    // Binding the loader item means the end of the list was reached, so request more shows
                    onBind { _, _, _ ->
                        profileViewModel.endOfShowsReached()
                    }
                }
            }
        }
    }

    /**
     * Maps the two follow states to label and icon; for example, true gives station_following with
     * ic_check, false gives station_follow with ic_person_add.
     */
    private fun setFollowButton(isFollowing: Boolean) {
        val (textRes, imageRes) = if (isFollowing) {
            R.string.station_following to R.drawable.ic_check
        } else {
            R.string.station_follow to R.drawable.ic_person_add
        }
        followStatus.setText(textRes)
        followImage.setImageResource(imageRes)
        followUser.isActivated = isFollowing
        // Keeps the scheduled-show button's activated state in step with follow changes between
        // profile emissions.
        scheduledShow.isActivated = isFollowing
    }

    /**
     * The when covers all four profile errors, each with its own message.
     */
    private fun showError(error: ProfileViewModel.Error) {
        messageManager.showError(
            when (error) {
                ProfileViewModel.Error.Profile -> R.string.profile_profile_loading_error
                ProfileViewModel.Error.RecordedShows -> R.string.profile_recorded_shows_loading_error
                ProfileViewModel.Error.Follow -> R.string.profile_follow_error
                ProfileViewModel.Error.Unfollow -> R.string.profile_unfollow_error
            }
        )
    }

    /**
     * Overload for avatar errors; the ::showError references above resolve to the overload whose
     * parameter type matches each stream's element type.
     */
    private fun showError(error: AvatarPhotoViewModel.Error) {
        when (error) {
            AvatarPhotoViewModel.Error.UPDATE_PHOTO -> messageManager.showError(R.string.avatar_error_update)
            AvatarPhotoViewModel.Error.CROP_ERROR -> messageManager.showError(R.string.avatar_crop_error)
        }
    }

    /**
     * Inside MainActivity, settings opens as a pushed view; any other host starts
     * SettingsActivity.
     */
    private fun openSettings() {
        when (val currentActivity = activity) {
            is MainActivity -> currentActivity.openView(SettingsView(currentActivity))
            else -> context.startActivity(SettingsActivity.getIntent(context))
        }
    }

    /**
     * Shares the hosting URL string as plain text through the system chooser, titled with
     * host_your_show.
     */
    private fun launchHostingShare() {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, context.getString(R.string.host_your_show_url))
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, context.getString(R.string.host_your_show))
        activity.startActivity(shareIntent)
    }

    /**
     * The when has no else branch, so it covers every LoadingReason case, currently only
     * RequestingPhotoCrop.
     */
    private val AvatarPhotoViewModel.LoadingReason.messageRes get() = when (this) {
        AvatarPhotoViewModel.LoadingReason.RequestingPhotoCrop -> R.string.avatar_requesting_photo_crop
    }
}
