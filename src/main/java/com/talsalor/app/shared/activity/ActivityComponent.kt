/*
 * Declares the Dagger subcomponent that field-injects activities, views and one fragment. The
 * framework or layout inflation creates all of these, so their dependencies cannot come through
 * constructors. Bindings come from the six listed modules and from the parent component this
 * subcomponent is created from. Anything scoped @PerActivity is shared by every target injected
 * through the same component instance. Each target must pass itself to its own inject overload,
 * because its fields are filled only during that call.
 */
package com.talsalor.app.shared.activity

import com.talsalor.app.auth.ui.claimhandle.ClaimHandleActivity
import com.talsalor.app.auth.ui.confirm.ConfirmActivity
import com.talsalor.app.auth.ui.congrats.SignUpCongratsActivity
import com.talsalor.app.auth.ui.connect.ConnectServiceActivity
import com.talsalor.app.auth.ui.login.LoginActivity
import com.talsalor.app.auth.ui.password.SetPasswordActivity
import com.talsalor.app.auth.ui.recover.RecoverPasswordActivity
import com.talsalor.app.auth.ui.welcome.WelcomeActivity
import com.talsalor.app.directMessages.DirectMessagesModule
import com.talsalor.app.directMessages.ui.DirectMessageActivity
import com.talsalor.app.directMessages.ui.DirectMessageConversationView
import com.talsalor.app.directMessages.ui.DirectMessagesActivity
import com.talsalor.app.directMessages.ui.DirectMessagesListView
import com.talsalor.app.directMessages.ui.SearchDirectMessagesView
import com.talsalor.app.discovery.ui.DiscoveryView
import com.talsalor.app.discovery.ui.HomeScheduledStationView
import com.talsalor.app.discovery.ui.ScheduledStationSelectView
import com.talsalor.app.discovery.ui.preview.PreviewButtonView
import com.talsalor.app.discovery.ui.search.SearchStationsResultsView
import com.talsalor.app.discovery.ui.search.SearchStationsSeeAllView
import com.talsalor.app.discovery.ui.search.SearchStationsView
import com.talsalor.app.follows.ui.FollowersActivity
import com.talsalor.app.follows.ui.FollowingActivity
import com.talsalor.app.launch.LaunchActivity
import com.talsalor.app.leaderboard.ui.ItemLeaderView
import com.talsalor.app.leaderboard.ui.LeaderboardView
import com.talsalor.app.leaderboard.ui.OnFireInfoView
import com.talsalor.app.main.ui.MainActivity
import com.talsalor.app.main.ui.playbar.PlayBarView
import com.talsalor.app.notifications.NotificationsModule
import com.talsalor.app.notifications.ui.NotificationsView
import com.talsalor.app.onboarding.ui.StartActivity
import com.talsalor.app.onboarding.ui.video.VideoFragment
import com.talsalor.app.player.ui.BroadcastInviteDialogView
import com.talsalor.app.profile.ProfileModule
import com.talsalor.app.profile.ui.ProfileActivity
import com.talsalor.app.profile.ui.ProfileView
import com.talsalor.app.profile.ui.UserFollowButton
import com.talsalor.app.pushnotifications.ui.PushNotificationsActivity
import com.talsalor.app.report.ui.ReportUserDialogView
import com.talsalor.app.request.ui.RequestActivity
import com.talsalor.app.request.ui.details.AlbumDetailActivity
import com.talsalor.app.request.ui.details.ArtistDetailActivity
import com.talsalor.app.request.ui.details.PlaylistDetailActivity
import com.talsalor.app.request.ui.dialogs.CancelRequestDialogView
import com.talsalor.app.request.ui.dialogs.RequestDialogView
import com.talsalor.app.request.ui.list.ListAlbumsActivity
import com.talsalor.app.request.ui.list.ListArtistsActivity
import com.talsalor.app.request.ui.list.ListPlaylistsActivity
import com.talsalor.app.request.ui.list.ListTracksActivity
import com.talsalor.app.request.ui.spotify.SpotifyBrowseActivity
import com.talsalor.app.request.ui.spotify.SpotifyLibraryActivity
import com.talsalor.app.request.ui.talsalor.NewsAndTrendingActivity
import com.talsalor.app.request.ui.talsalor.PopularActivity
import com.talsalor.app.rotation.RotationModule
import com.talsalor.app.settings.SettingsModule
import com.talsalor.app.settings.ui.SettingsActivity
import com.talsalor.app.settings.ui.SettingsView
import com.talsalor.app.shared.network.connection.NetworkConnectionMonitor
import com.talsalor.app.show.ui.ShowActivity
import com.talsalor.app.show.ui.ShowTrackLikeView
import com.talsalor.app.station.StationModule
import com.talsalor.app.station.active.ui.ActiveStationActivity
import com.talsalor.app.station.active.ui.StationControlPanelView
import com.talsalor.app.station.active.ui.StationMuteButton
import com.talsalor.app.station.active.ui.StationPlayingView
import com.talsalor.app.station.active.ui.StationTrackLikeView
import com.talsalor.app.station.active.ui.TrackOptionsDialogView
import com.talsalor.app.station.chat.ui.ChatStatusCommentView
import com.talsalor.app.station.chat.ui.CommentDialogView
import com.talsalor.app.station.chat.ui.CommentItemView
import com.talsalor.app.station.chat.ui.ListenerDialogView
import com.talsalor.app.station.chat.ui.MentionSuggestionsView
import com.talsalor.app.station.chat.ui.StationCommentsView
import com.talsalor.app.station.chat.ui.StationReactionView
import com.talsalor.app.station.chat.ui.TipCommentView
import com.talsalor.app.station.guesting.ui.CancelGoOnAirDialogView
import com.talsalor.app.station.guesting.ui.GoOnAirTutorialDialogView
import com.talsalor.app.station.guesting.ui.StationGuestingView
import com.talsalor.app.station.hosts.ui.StationHostItemView
import com.talsalor.app.station.hosts.ui.StationHostsView
import com.talsalor.app.station.listeners.ui.ListenersActivity
import dagger.Subcomponent

@PerActivity
@Subcomponent(
    modules = [
        DirectMessagesModule::class,
        NotificationsModule::class,
        ProfileModule::class,
        RotationModule::class,
        SettingsModule::class,
        StationModule::class,
    ],
)
interface ActivityComponent {
    fun inject(activity: ClaimHandleActivity)
    fun inject(activity: ConfirmActivity)
    fun inject(activity: SignUpCongratsActivity)
    fun inject(activity: ConnectServiceActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: SetPasswordActivity)
    fun inject(activity: RecoverPasswordActivity)
    fun inject(activity: WelcomeActivity)
    /**
     * Injecting an activity does not reach the custom views inside it. Those views appear as
     * separate targets and must call inject themselves.
     */
    fun inject(activity: DirectMessageActivity)
    fun inject(view: DirectMessageConversationView)
    fun inject(activity: DirectMessagesActivity)
    fun inject(view: DirectMessagesListView)
    fun inject(view: SearchDirectMessagesView)
    fun inject(view: DiscoveryView)
    fun inject(view: HomeScheduledStationView)
    fun inject(view: ScheduledStationSelectView)
    fun inject(view: PreviewButtonView)
    fun inject(view: SearchStationsResultsView)
    fun inject(view: SearchStationsSeeAllView)
    fun inject(view: SearchStationsView)
    fun inject(activity: FollowersActivity)
    fun inject(activity: FollowingActivity)
    fun inject(activity: LaunchActivity)
    fun inject(view: ItemLeaderView)
    fun inject(view: LeaderboardView)
    fun inject(view: OnFireInfoView)
    /**
     * The play bar is its own target, so it receives field injection directly rather than relying
     * on the activity's injection.
     */
    fun inject(activity: MainActivity)
    fun inject(view: PlayBarView)
    fun inject(view: NotificationsView)
    fun inject(activity: StartActivity)
    /**
     * The only Fragment target. Fragments are also instantiated by the framework, so they use
     * field injection like the activities.
     */
    fun inject(fragment: VideoFragment)
    fun inject(view: BroadcastInviteDialogView)
    /**
     * ProfileModule is installed in this component, so its bindings are visible to these targets
     * and to every other target listed here.
     */
    fun inject(activity: ProfileActivity)
    fun inject(view: ProfileView)
    fun inject(view: UserFollowButton)
    fun inject(activity: PushNotificationsActivity)
    fun inject(view: ReportUserDialogView)
    fun inject(activity: RequestActivity)
    fun inject(activity: AlbumDetailActivity)
    fun inject(activity: ArtistDetailActivity)
    fun inject(activity: PlaylistDetailActivity)
    fun inject(view: CancelRequestDialogView)
    fun inject(view: RequestDialogView)
    fun inject(activity: ListAlbumsActivity)
    fun inject(activity: ListArtistsActivity)
    fun inject(activity: ListPlaylistsActivity)
    fun inject(activity: ListTracksActivity)
    fun inject(activity: SpotifyBrowseActivity)
    fun inject(activity: SpotifyLibraryActivity)
    fun inject(activity: NewsAndTrendingActivity)
    fun inject(activity: PopularActivity)
    fun inject(activity: SettingsActivity)
    fun inject(view: SettingsView)
    fun inject(activity: ShowActivity)
    fun inject(view: ShowTrackLikeView)
    fun inject(activity: ActiveStationActivity)
    fun inject(view: StationControlPanelView)
    fun inject(view: StationMuteButton)
    fun inject(view: StationPlayingView)
    fun inject(view: StationTrackLikeView)
    fun inject(view: TrackOptionsDialogView)
    /**
     * Per-comment item views each inject themselves, so an unscoped dependency they request is
     * created anew for every item.
     */
    fun inject(view: ChatStatusCommentView)
    fun inject(view: CommentDialogView)
    fun inject(view: CommentItemView)
    fun inject(view: ListenerDialogView)
    fun inject(view: MentionSuggestionsView)
    fun inject(view: StationCommentsView)
    fun inject(view: StationReactionView)
    fun inject(view: TipCommentView)
    fun inject(view: CancelGoOnAirDialogView)
    fun inject(view: GoOnAirTutorialDialogView)
    fun inject(view: StationGuestingView)
    fun inject(view: StationHostItemView)
    fun inject(view: StationHostsView)
    fun inject(activity: ListenersActivity)

    fun networkConnectionMonitor(): NetworkConnectionMonitor
}
