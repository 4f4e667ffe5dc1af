/*
 * Drives a user profile screen with RxJava relays. Public methods push view events into input
 * relays, the init block wires each input to use cases, and the outcomes land in output relays
 * exposed as read-only observables. The first user id received triggers the profile load, whose
 * result fills the stored profile and the follow flag that later clicks read. Recorded shows, the
 * all-loaded flag and the signed-in user's thumbnail are mirrored straight from use-case streams.
 * Every subscription is added to the inherited disposables.
 */
package com.talsalor.app.profile.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.auth.usecase.ObserveUser
import com.talsalor.app.profile.model.Profile
import com.talsalor.app.profile.usecase.FollowUser
import com.talsalor.app.profile.usecase.GetProfile
import com.talsalor.app.profile.usecase.GetUserRecordedShows
import com.talsalor.app.profile.usecase.ObserveUserFollow
import com.talsalor.app.shared.model.Image
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.rx.get
import com.talsalor.app.shared.ui.ButtonState
import com.talsalor.app.shared.ui.Click
import com.talsalor.app.shared.ui.clicked
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val followUser: FollowUser,
    private val observeUserFollow: ObserveUserFollow,
    private val getProfile: GetProfile,
    private val getUserRecordedShows: GetUserRecordedShows,
    private val observeUser: ObserveUser
) : BaseViewModel() {

    /**
     * A behavior relay, so later chains (paging, follow) can read the latest id through value or
     * get().
     */
    private val userIdReceived = BehaviorRelay.create<User.Id>()
    private val tuneInClicks = PublishRelay.create<Click>()
    private val endOfShowsReached = PublishRelay.create<Unit>()
    private val followersClicks = PublishRelay.create<Click>()
    private val followingClicks = PublishRelay.create<Click>()
    private val followUserClicks = PublishRelay.create<Click>()
    private val avatarClicks = PublishRelay.create<Click>()

    /**
     * Outputs backed by BehaviorRelay replay their latest value to each new subscriber. The
     * PublishRelay outputs (errors, photo chooser) reach only subscribers present when they emit.
     */
    private val userInfo = BehaviorRelay.create<Profile>()
    private val openStation = BehaviorRelay.create<Station.Id>()
    private val isFollowing = BehaviorRelay.create<Boolean>()
    private val recordedShows = BehaviorRelay.create<List<Show>>()
    private val errors = PublishRelay.create<Error>()
    private val allShowsLoaded = BehaviorRelay.create<Boolean>()
    /**
     * Starts as Off, and nothing in this class changes it.
     */
    private val tuneInState = BehaviorRelay.createDefault<ButtonState>(ButtonState.Off)
    private val openFollowers = BehaviorRelay.create<User.Id>()
    private val openFollowing = BehaviorRelay.create<User.Id>()
    private val startIntentPhotoChooser = PublishRelay.create<Unit>()
    private val showNewUserPhoto = BehaviorRelay.create<Image>()

    init {
        // Compares the shown profile's user id with the signed-in user's id. Before a profile has
        // loaded, the left side is null, so for a non-null signed-in id the click is dropped.
        avatarClicks.filter {
            // is current user
            userInfo.value?.user?.id == observeUser.get().user.id
        }.subscribe {
            startIntentPhotoChooser.accept(Unit)
        }.addTo(disposables)

        // Because of take(1), only the first id loads a profile; later calls to userIdReceived do
        // not reload it.
        userIdReceived.take(1)
            .flatMap {
                getProfile.get(it)
            }
            .subscribe {
                when (it) {
                    is Operation.Success -> {
                        userInfo.accept(it.result)
                        // The == true check turns a null isFollowing into false.
                        isFollowing.accept(it.result.user.isFollowing == true)
                    }
                    is Operation.Error -> {
                        errors.accept(Error.Profile)
                    }
                }
            }
            .addTo(disposables)

        tuneInClicks.flatMap {
            // take(1) on the replaying relay gives the current profile at once. If the click comes
            // before loading finishes, it waits for the first profile, then completes, so each
            // click opens one station.
            userInfo.take(1)
        }.subscribe {
            openStation.accept(it.station.id)
        }.addTo(disposables)

        getUserRecordedShows.observeList()
            .subscribe {
                recordedShows.accept(it)
            }.addTo(disposables)

        getUserRecordedShows.observeAllLoaded()
            .subscribe {
                allShowsLoaded.accept(it)
            }.addTo(disposables)

        // Each end-of-list signal asks for one more page for the current id. Loaded pages arrive
        // through observeList, so only failures are handled here.
        endOfShowsReached.flatMapSingle {
            userIdReceived.get()
        }.flatMapSingle {
            getUserRecordedShows.loadMore(it)
        }.subscribe {
            if (it is Operation.Error) {
                errors.accept(Error.RecordedShows)
            }
        }.addTo(disposables)

        followersClicks.flatMapSingle {
            userInfo.get()
        }.subscribe {
            openFollowers.accept(it.user.id)
        }.addTo(disposables)

        followingClicks.flatMapSingle {
            userInfo.get()
        }.subscribe {
            openFollowing.accept(it.user.id)
        }.addTo(disposables)

        // Both follow chains subscribe to the same clicks, and each reads the follow state once.
        // This chain goes on only when the state is true and unfollows; the chain below goes on
        // only when it is false and follows. For example, with the state true only the unfollow
        // call runs, and on success isFollowing becomes false.
        followUserClicks
            .map {
                userIdReceived.value
            }
            .flatMap {
                observeUserFollow.observe(it)
                    .take(1)
            }
            .filter { isFollowing ->
                isFollowing
            }
            .map {
                userIdReceived.value
            }
            .flatMapSingle {
                followUser.unfollowUser(it)
            }
            .subscribe {
                // The follow flag changes only after the use case succeeds, not before the call.
                if (it is Operation.Success) {
                    isFollowing.accept(false)
                } else if (it is Operation.Error) {
                    errors.accept(Error.Unfollow)
                }
            }
            .addTo(disposables)

        followUserClicks
            .map {
                userIdReceived.value
            }
            .flatMap {
                observeUserFollow.observe(it)
                    .take(1)
            }
            .filter { isFollowing ->
                !isFollowing
            }
            .map {
                userIdReceived.value
            }
            .flatMapSingle {
                followUser.followUser(it)
            }
            .subscribe {
                if (it is Operation.Success) {
                    isFollowing.accept(true)
                } else if (it is Operation.Error) {
                    errors.accept(Error.Follow)
                }
            }
            .addTo(disposables)

        // Null thumbnails are skipped, so the last photo shown stays in place.
        observeUser.observeUser()
            .subscribe {
                it.user.imageThumbnail?.let(showNewUserPhoto::accept)
            }.addTo(disposables)
    }

    /**
     * Only the first call has an effect, because of the take(1) in init.
     */
    fun userIdReceived(userId: User.Id) {
        userIdReceived.accept(userId)
    }

    fun tuneInClicked() {
        tuneInClicks.accept(Click)
    }

    fun endOfShowsReached() {
        endOfShowsReached.accept(Unit)
    }

    fun followersClicked() {
        followersClicks.accept(Click)
    }

    fun followingClicked() {
        followingClicks.accept(Click)
    }

    fun avatarClicked() {
        avatarClicks.accept(Click)
    }

    /**
     * hide() hands out the relay as a plain Observable, so views cannot push values into it.
     */
    fun displayUserInfo(): Observable<Profile> {
        return userInfo.hide()
    }

    fun openStation(): Observable<Station.Id> {
        return openStation.hide()
    }

    fun followStatus(): Observable<Boolean> {
        return isFollowing.hide()
    }

    fun errors(): Observable<Error> {
        return errors.hide()
    }

    fun recordedShows(): Observable<List<Show>> {
        return recordedShows.hide()
    }

    fun areAllShowsLoaded(): Observable<Boolean> {
        return allShowsLoaded.hide()
    }

    fun tuneInState(): Observable<ButtonState> {
        return tuneInState.hide()
    }

    fun openFollowers(): Observable<User.Id> {
        return openFollowers.hide()
    }

    fun openFollowing(): Observable<User.Id> {
        return openFollowing.hide()
    }

    fun startIntentPhotoChooser(): Observable<Unit> {
        return startIntentPhotoChooser.hide()
    }

    fun showNewUserPhoto(): Observable<Image> {
        return showNewUserPhoto.hide()
    }

    /**
     * Each value names the chain that reports it: recorded-show paging, profile load, follow and
     * unfollow.
     */
    enum class Error {
        RecordedShows, Profile, Follow, Unfollow
    }

    fun followUserClicked() {
        followUserClicks.clicked()
    }

    /**
     * Either a follow button for a given user with its follow flag, or a settings button.
     */
    sealed class TopButtonsMode {
        data class Follow(val user: User, val isFollowing: Boolean) : TopButtonsMode()
        object Settings : TopButtonsMode()
    }
}
