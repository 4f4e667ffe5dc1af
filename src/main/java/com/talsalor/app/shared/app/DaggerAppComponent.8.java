package com.talsalor.app.shared.app;
import com.talsalor.app.auth.ui.claimhandle.ClaimHandleActivity;
import com.talsalor.app.auth.ui.confirm.ConfirmActivity;
import com.talsalor.app.auth.ui.congrats.SignUpCongratsActivity;
import com.talsalor.app.auth.ui.connect.ConnectServiceActivity;
import com.talsalor.app.auth.ui.login.LoginActivity;
import com.talsalor.app.auth.ui.recover.RecoverPasswordActivity;
import com.talsalor.app.auth.ui.welcome.WelcomeActivity;
import com.talsalor.app.directMessages.ui.DirectMessageConversationView;
import com.talsalor.app.directMessages.ui.DirectMessagesListView;
import com.talsalor.app.directMessages.ui.SearchDirectMessagesView;
import com.talsalor.app.discovery.ui.DiscoveryView;
import com.talsalor.app.discovery.ui.HomeScheduledStationView;
import com.talsalor.app.discovery.ui.ScheduledStationSelectView;
import com.talsalor.app.discovery.ui.ScheduledStationSelectViewModel;
import com.talsalor.app.discovery.ui.ScheduledStationSelectViewModel_Factory;
import com.talsalor.app.discovery.ui.preview.PreviewButtonView;
import com.talsalor.app.discovery.ui.search.SearchStationsSeeAllView;
import com.talsalor.app.discovery.ui.search.SearchStationsSeeAllViewModel;
import com.talsalor.app.discovery.ui.search.SearchStationsSeeAllViewModel_Factory;
import com.talsalor.app.discovery.ui.search.SearchStationsView;
import com.talsalor.app.discovery.ui.search.SearchStationsViewModel;
import com.talsalor.app.discovery.ui.search.SearchStationsViewModel_Factory;
import com.talsalor.app.follows.ui.FollowersActivity;
import com.talsalor.app.follows.ui.FollowingActivity;
import com.talsalor.app.launch.LaunchActivity;
import com.talsalor.app.leaderboard.ui.ItemLeaderView;
import com.talsalor.app.leaderboard.ui.LeaderboardView;
import com.talsalor.app.main.ui.MainActivity;
import com.talsalor.app.main.ui.playbar.PlayBarView;
import com.talsalor.app.notifications.ui.NotificationsView;
import com.talsalor.app.onboarding.ui.StartActivity;
import com.talsalor.app.player.ui.BroadcastInviteDialogView;
import com.talsalor.app.profile.ui.ProfileView;
import com.talsalor.app.profile.usecase.FollowUser;
import com.talsalor.app.profile.usecase.ObserveUserFollow;
import com.talsalor.app.pushnotifications.ui.PushNotificationsActivity;
import com.talsalor.app.report.service.ReportService;
import com.talsalor.app.report.ui.ReportUserDialogView;
import com.talsalor.app.report.ui.ReportUserViewModel;
import com.talsalor.app.report.ui.ReportUserViewModel_Factory;
import com.talsalor.app.report.usecase.ReportUser;
import com.talsalor.app.report.usecase.ReportUser_Factory;
import com.talsalor.app.request.ui.RequestActivity;
import com.talsalor.app.request.ui.details.AlbumDetailActivity;
import com.talsalor.app.request.ui.details.ArtistDetailActivity;
import com.talsalor.app.request.ui.details.PlaylistDetailActivity;
import com.talsalor.app.request.ui.dialogs.CancelRequestDialogView;
import com.talsalor.app.request.ui.dialogs.RequestDialogView;
import com.talsalor.app.request.ui.dialogs.RequestDialogViewModel;
import com.talsalor.app.request.ui.dialogs.RequestDialogViewModel_Factory;
import com.talsalor.app.request.ui.list.ListAlbumsActivity;
import com.talsalor.app.request.ui.list.ListArtistsActivity;
import com.talsalor.app.request.ui.list.ListPlaylistsActivity;
import com.talsalor.app.request.ui.list.ListTracksActivity;
import com.talsalor.app.request.ui.spotify.SpotifyBrowseActivity;
import com.talsalor.app.request.ui.spotify.SpotifyLibraryActivity;
import com.talsalor.app.request.ui.talsalor.NewsAndTrendingActivity;
import com.talsalor.app.request.ui.talsalor.PopularActivity;
import com.talsalor.app.settings.SettingsModule;
import com.talsalor.app.settings.SettingsModule_ProvidesSettingsServiceFactory;
import com.talsalor.app.settings.service.SettingsService;
import com.talsalor.app.settings.ui.SettingsView;
import com.talsalor.app.settings.ui.SettingsViewModel;
import com.talsalor.app.settings.ui.SettingsViewModel_Factory;
import com.talsalor.app.settings.usecase.Logout;
import com.talsalor.app.settings.usecase.Logout_Factory;
import com.talsalor.app.shared.activity.ActivityComponent;
import com.talsalor.app.shared.network.connection.NetworkConnectionMonitor;
import com.talsalor.app.show.ui.ShowActivity;
import com.talsalor.app.show.ui.ShowTrackLikeView;
import com.talsalor.app.station.StationModule_ReportServiceFactory;
import com.talsalor.app.station.active.ui.ActiveStationActivity;
import com.talsalor.app.station.active.ui.StationControlPanelView;
import com.talsalor.app.station.active.ui.StationControlPanelViewModel;
import com.talsalor.app.station.active.ui.StationControlPanelViewModel_Factory;
import com.talsalor.app.station.active.ui.StationMuteButton;
import com.talsalor.app.station.active.ui.StationPlayingView;
import com.talsalor.app.station.active.ui.StationPlayingViewModel;
import com.talsalor.app.station.active.ui.StationPlayingViewModel_Factory;
import com.talsalor.app.station.active.ui.StationTrackLikeView;
import com.talsalor.app.station.chat.service.ChatService;
import com.talsalor.app.station.chat.ui.CommentDialogView;
import com.talsalor.app.station.chat.ui.CommentItemView;
import com.talsalor.app.station.chat.ui.ListenerDialogView;
import com.talsalor.app.station.chat.ui.MentionSuggestionsView;
import com.talsalor.app.station.chat.ui.StationCommentsView;
import com.talsalor.app.station.chat.ui.StationCommentsViewModel;
import com.talsalor.app.station.chat.ui.StationCommentsViewModel_Factory;
import com.talsalor.app.station.chat.ui.StationReactionView;
import com.talsalor.app.station.chat.ui.StationReactionViewModel;
import com.talsalor.app.station.chat.ui.StationReactionViewModel_Factory;
import com.talsalor.app.station.chat.usecase.PostChat;
import com.talsalor.app.station.chat.usecase.PostChat_Factory;
import com.talsalor.app.station.chat.usecase.TriggerCommentActions;
import com.talsalor.app.station.guesting.service.BroadcastService;
import com.talsalor.app.station.guesting.ui.CancelGoOnAirDialogView;
import com.talsalor.app.station.guesting.ui.StationGuestingView;
import com.talsalor.app.station.guesting.ui.StationGuestingViewModel;
import com.talsalor.app.station.guesting.ui.StationGuestingViewModel_Factory;
import com.talsalor.app.station.guesting.usecase.SetOwnGuestMute;
import com.talsalor.app.station.guesting.usecase.SetOwnGuestMute_Factory;
import com.talsalor.app.station.hosts.ui.StationHostItemView;
import com.talsalor.app.station.hosts.ui.StationHostsView;
import com.talsalor.app.station.hosts.ui.StationHostsViewModel;
import com.talsalor.app.station.hosts.ui.StationHostsViewModel_Factory;
import com.talsalor.app.station.listeners.ui.ListenersActivity;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are muted because provider values are cast back to concrete
 * types, as in networkConnectionMonitor below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Points at this same instance, so shared providers are read the same way here and from
  // ActivityComponentImpl, which must go through an explicit reference.
  private final DaggerAppComponent appComponent = this;

  // These are app-wide providers. ActivityComponentImpl declares fields with the same names, and
  // its own code reads its own copies, not these.
  private Provider<BroadcastService> broadcastServiceProvider;

  private Provider<ChatService> chatServiceProvider;

  // Static nested class, so it has no implicit outer instance. Every app-wide binding is reached
  // through the appComponent field, and that field must be set before initialize2 runs.
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Only used to build the settings service provider for logout and the settings screen.
     */
    private final SettingsModule settingsModule;

    private final DaggerAppComponent appComponent;

    /**
     * Separate from DaggerAppComponent.broadcastServiceProvider. setOwnGuestMuteProvider captures
     * this field, not the outer one.
     */
    private Provider<BroadcastService> broadcastServiceProvider;

    private Provider<ChatService> chatServiceProvider;

    private Provider<ReportService> reportServiceProvider;

    private Provider<ReportUser> reportUserProvider;

    private Provider<ObserveUserFollow> observeUserFollowProvider;

    private Provider<FollowUser> followUserProvider;

    private Provider<SetOwnGuestMute> setOwnGuestMuteProvider;

    private Provider<PostChat> postChatProvider;

    private Provider<TriggerCommentActions> triggerCommentActionsProvider;

    private Provider<SettingsService> providesSettingsServiceProvider;

    private Provider<Logout> logoutProvider;

    private Provider<ReportUserViewModel> reportUserViewModelProvider;

    private Provider<RequestDialogViewModel> requestDialogViewModelProvider;

    private Provider<ScheduledStationSelectViewModel> scheduledStationSelectViewModelProvider;

    private Provider<SearchStationsViewModel> searchStationsViewModelProvider;

    private Provider<SearchStationsSeeAllViewModel> searchStationsSeeAllViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<StationCommentsViewModel> stationCommentsViewModelProvider;

    private Provider<StationControlPanelViewModel> stationControlPanelViewModelProvider;

    private Provider<StationGuestingViewModel> stationGuestingViewModelProvider;

    private Provider<StationHostsViewModel> stationHostsViewModelProvider;

    private Provider<StationPlayingViewModel> stationPlayingViewModelProvider;

    private Provider<StationReactionViewModel> stationReactionViewModelProvider;

    /**
     * Wires the view-model providers. Each factory stores the provider references it gets at call
     * time, so every provider read here, local or on appComponent, must already hold its final
     * value. Assigning one later does not reach factories created here, which keep null. Nothing
     * is built yet; instances are made only when get() is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize2() {
      // The nested assignments run inside out. reportServiceProvider is set first, then
      // reportUserProvider, then the view-model provider. All three fields end up filled by this
      // one line, and both report providers use the app-wide Retrofit provider.
      this.reportUserViewModelProvider = ReportUserViewModel_Factory.create(reportUserProvider = ReportUser_Factory.create(reportServiceProvider = StationModule_ReportServiceFactory.create(appComponent.stationModule, appComponent.talsalorRetrofitProvider)));
      this.requestDialogViewModelProvider = RequestDialogViewModel_Factory.create(appComponent.requestTrackProvider, appComponent.stationPlayerProvider, appComponent.broadcastStateProvider);
      this.scheduledStationSelectViewModelProvider = ScheduledStationSelectViewModel_Factory.create(observeUserFollowProvider, followUserProvider);
      this.searchStationsViewModelProvider = SearchStationsViewModel_Factory.create(appComponent.providesReelServiceProvider);
      this.searchStationsSeeAllViewModelProvider = SearchStationsSeeAllViewModel_Factory.create(appComponent.providesReelServiceProvider);
      // providesSettingsServiceProvider is assigned inline, before Logout_Factory.create receives
      // it. This line must stay before the settings view model line, which reads logoutProvider.
      this.logoutProvider = Logout_Factory.create(providesSettingsServiceProvider = SettingsModule_ProvidesSettingsServiceFactory.create(settingsModule, appComponent.talsalorRetrofitProvider), appComponent.completeLogoutProvider);
      // completeLogoutProvider goes both to Logout and straight to the view model, so the view
      // model can reach it with or without going through Logout.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponent.musicPlayerDelegateProvider, logoutProvider, appComponent.completeLogoutProvider);
      this.stationCommentsViewModelProvider = StationCommentsViewModel_Factory.create(appComponent.observeUserProvider, appComponent.stationChatStoreProvider);
      this.stationControlPanelViewModelProvider = StationControlPanelViewModel_Factory.create(followUserProvider, appComponent.requestTrackProvider, appComponent.stationPlayerProvider, appComponent.requestToGuestProvider, observeUserFollowProvider, appComponent.hasGuestedBeforeProvider);
      // broadcastServiceProvider is this component's field and is not set in this method, so it
      // must be assigned earlier. This line must also come before the guesting view model line,
      // which captures setOwnGuestMuteProvider.
      this.setOwnGuestMuteProvider = SetOwnGuestMute_Factory.create(appComponent.broadcastStateProvider, appComponent.broadcastPlayerProvider, broadcastServiceProvider, appComponent.isOwnUserProvider);
      // If the previous line were moved below this one, the factory would capture a null mute
      // provider.
      this.stationGuestingViewModelProvider = StationGuestingViewModel_Factory.create(appComponent.broadcastStateProvider, setOwnGuestMuteProvider, appComponent.ownBroadcasterProvider);
      this.stationHostsViewModelProvider = StationHostsViewModel_Factory.create(appComponent.broadcastStateProvider, appComponent.hostSpeechStoreProvider, appComponent.isPlayingProvider);
      this.stationPlayingViewModelProvider = StationPlayingViewModel_Factory.create(appComponent.musicPlayerDelegateProvider, appComponent.queuePlayerProvider, appComponent.stationPlayerProvider, appComponent.broadcastStateProvider);
      // chatServiceProvider is this component's own field and must already be set.
      // postChatProvider has to be assigned before the reaction view model line that captures it.
      this.postChatProvider = PostChat_Factory.create(chatServiceProvider, appComponent.chatPostedProvider, appComponent.observeUserProvider, appComponent.chatRemovedProvider);
      // triggerCommentActionsProvider is not assigned here, so it must be set before initialize2
      // runs. It is passed together with postChatProvider from the line above.
      this.stationReactionViewModelProvider = StationReactionViewModel_Factory.create(appComponent.stationPlayerProvider, appComponent.sendEmojiProvider, postChatProvider, triggerCommentActionsProvider, appComponent.stationChatStatusStoreProvider);
    }

    @Override
    public NetworkConnectionMonitor networkConnectionMonitor() {
      // Each call asks the app-wide provider again, so whether callers share one monitor depends
      // on how that provider is scoped. The cast throws ClassCastException if the provider yields
      // another type.
      return (NetworkConnectionMonitor) appComponent.networkConnectionMonitorProvider.get();
    }

    /**
     * Each overload hands off to a type-specific helper. Java picks the overload by the argument's
     * static type, so a subclass passed as its parent type receives only the parent's injections.
     */
    @Override
    public void inject(ActiveStationActivity activity) {
      injectActiveStationActivity(activity);
    }

    @Override
    public void inject(AlbumDetailActivity activity) {
      injectAlbumDetailActivity(activity);
    }

    @Override
    public void inject(ArtistDetailActivity activity) {
      injectArtistDetailActivity(activity);
    }

    @Override
    public void inject(ClaimHandleActivity activity) {
      injectClaimHandleActivity(activity);
    }

    @Override
    public void inject(ConfirmActivity activity) {
      injectConfirmActivity(activity);
    }

    @Override
    public void inject(ConnectServiceActivity activity) {
      injectConnectServiceActivity(activity);
    }

    @Override
    public void inject(FollowersActivity activity) {
      injectFollowersActivity(activity);
    }

    @Override
    public void inject(FollowingActivity activity) {
      injectFollowingActivity(activity);
    }

    @Override
    public void inject(LaunchActivity activity) {
      injectLaunchActivity(activity);
    }

    @Override
    public void inject(ListenersActivity activity) {
      injectListenersActivity(activity);
    }

    @Override
    public void inject(ListAlbumsActivity activity) {
      injectListAlbumsActivity(activity);
    }

    @Override
    public void inject(ListArtistsActivity activity) {
      injectListArtistsActivity(activity);
    }

    @Override
    public void inject(ListPlaylistsActivity activity) {
      injectListPlaylistsActivity(activity);
    }

    @Override
    public void inject(ListTracksActivity activity) {
      injectListTracksActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(NewsAndTrendingActivity activity) {
      injectNewsAndTrendingActivity(activity);
    }

    @Override
    public void inject(PlaylistDetailActivity activity) {
      injectPlaylistDetailActivity(activity);
    }

    @Override
    public void inject(PopularActivity activity) {
      injectPopularActivity(activity);
    }

    @Override
    public void inject(PushNotificationsActivity activity) {
      injectPushNotificationsActivity(activity);
    }

    @Override
    public void inject(RecoverPasswordActivity activity) {
      injectRecoverPasswordActivity(activity);
    }

    @Override
    public void inject(RequestActivity activity) {
      injectRequestActivity(activity);
    }

    @Override
    public void inject(ShowActivity activity) {
      injectShowActivity(activity);
    }

    @Override
    public void inject(SignUpCongratsActivity activity) {
      injectSignUpCongratsActivity(activity);
    }

    @Override
    public void inject(SpotifyBrowseActivity activity) {
      injectSpotifyBrowseActivity(activity);
    }

    @Override
    public void inject(SpotifyLibraryActivity activity) {
      injectSpotifyLibraryActivity(activity);
    }

    @Override
    public void inject(StartActivity activity) {
      injectStartActivity(activity);
    }

    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }

    /**
     * Custom views go through the same component as activities, so they read the same
     * per-component view-model providers set up in initialize2.
     */
    @Override
    public void inject(BroadcastInviteDialogView view) {
      injectBroadcastInviteDialogView(view);
    }

    @Override
    public void inject(CancelRequestDialogView view) {
      injectCancelRequestDialogView(view);
    }

    @Override
    public void inject(CancelGoOnAirDialogView view) {
      injectCancelGoOnAirDialogView(view);
    }

    @Override
    public void inject(CommentDialogView view) {
      injectCommentDialogView(view);
    }

    @Override
    public void inject(CommentItemView view) {
      injectCommentItemView(view);
    }

    @Override
    public void inject(DirectMessageConversationView view) {
      injectDirectMessageConversationView(view);
    }

    @Override
    public void inject(SearchDirectMessagesView view) {
      injectSearchDirectMessagesView(view);
    }

    @Override
    public void inject(DirectMessagesListView view) {
      injectDirectMessagesListView(view);
    }

    @Override
    public void inject(DiscoveryView view) {
      injectDiscoveryView(view);
    }

    @Override
    public void inject(HomeScheduledStationView view) {
      injectHomeScheduledStationView(view);
    }

    @Override
    public void inject(LeaderboardView view) {
      injectLeaderboardView(view);
    }

    @Override
    public void inject(ItemLeaderView view) {
      injectItemLeaderView(view);
    }

    @Override
    public void inject(ListenerDialogView view) {
      injectListenerDialogView(view);
    }

    @Override
    public void inject(MentionSuggestionsView view) {
      injectMentionSuggestionsView(view);
    }

    @Override
    public void inject(NotificationsView view) {
      injectNotificationsView(view);
    }

    @Override
    public void inject(PlayBarView view) {
      injectPlayBarView(view);
    }

    @Override
    public void inject(PreviewButtonView view) {
      injectPreviewButtonView(view);
    }

    @Override
    public void inject(ProfileView view) {
      injectProfileView(view);
    }

    @Override
    public void inject(ReportUserDialogView view) {
      injectReportUserDialogView(view);
    }

    @Override
    public void inject(RequestDialogView view) {
      injectRequestDialogView(view);
    }

    /**
     * ScheduledStationSelectView's view model depends on the follow providers that initialize2
     * expects to be set already.
     */
    @Override
    public void inject(ScheduledStationSelectView view) {
      injectScheduledStationSelectView(view);
    }

    @Override
    public void inject(SearchStationsView view) {
      injectSearchStationsView(view);
    }

    @Override
    public void inject(SearchStationsSeeAllView view) {
      injectSearchStationsSeeAllView(view);
    }

    /**
     * SettingsView depends on logoutProvider, which is only non-null once initialize2 has run.
     */
    @Override
    public void inject(SettingsView view) {
      injectSettingsView(view);
    }

    @Override
    public void inject(ShowTrackLikeView view) {
      injectShowTrackLikeView(view);
    }

    @Override
    public void inject(StationCommentsView view) {
      injectStationCommentsView(view);
    }

    @Override
    public void inject(StationControlPanelView view) {
      injectStationControlPanelView(view);
    }

    /**
     * StationGuestingView's view model depends on setOwnGuestMuteProvider, which in turn needs
     * this component's broadcastServiceProvider.
     */
    @Override
    public void inject(StationGuestingView view) {
      injectStationGuestingView(view);
    }

    @Override
    public void inject(StationHostItemView view) {
      injectStationHostItemView(view);
    }

    @Override
    public void inject(StationHostsView view) {
      injectStationHostsView(view);
    }

    @Override
    public void inject(StationPlayingView view) {
      injectStationPlayingView(view);
    }

    @Override
    public void inject(StationMuteButton view) {
      injectStationMuteButton(view);
    }

    @Override
    public void inject(StationTrackLikeView view) {
      injectStationTrackLikeView(view);
    }

    /**
     * StationReactionView's view model depends on postChatProvider and
     * triggerCommentActionsProvider, so both must be wired before this injection is used.
     */
    @Override
    public void inject(StationReactionView view) {
      injectStationReactionView(view);
    }
  }
}
