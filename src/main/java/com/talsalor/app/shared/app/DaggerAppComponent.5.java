package com.talsalor.app.shared.app;

import com.talsalor.app.auth.ui.claimhandle.ClaimHandleViewModel;
import com.talsalor.app.auth.ui.confirm.ConfirmViewModel;
import com.talsalor.app.auth.ui.connect.ConnectServiceViewModel;
import com.talsalor.app.auth.ui.login.LoginViewModel;
import com.talsalor.app.auth.ui.recover.RecoverPasswordViewModel;
import com.talsalor.app.auth.ui.welcome.WelcomeViewModel;
import com.talsalor.app.auth.ui.welcome.WelcomeViewModel_Factory;
import com.talsalor.app.auth.usecase.LogIn;
import com.talsalor.app.auth.usecase.SendPhoneConfirmationCode;
import com.talsalor.app.auth.usecase.SendResetInstructions;
import com.talsalor.app.auth.usecase.SignUp;
import com.talsalor.app.auth.usecase.VerifyCode;
import com.talsalor.app.directMessages.DirectMessagesModule;
import com.talsalor.app.directMessages.ui.DirectMessageConversationViewModel;
import com.talsalor.app.directMessages.ui.DirectMessagesListViewModel;
import com.talsalor.app.directMessages.ui.SearchDirectMessagesViewModel;
import com.talsalor.app.directMessages.usecase.SearchAccounts;
import com.talsalor.app.discovery.ui.DiscoveryViewModel;
import com.talsalor.app.discovery.ui.ScheduledStationSelectViewModel;
import com.talsalor.app.discovery.ui.search.SearchStationsSeeAllViewModel;
import com.talsalor.app.discovery.ui.search.SearchStationsViewModel;
import com.talsalor.app.follows.ui.FollowersViewModel;
import com.talsalor.app.follows.ui.FollowingViewModel;
import com.talsalor.app.launch.LaunchViewModel;
import com.talsalor.app.main.ui.MainViewModel;
import com.talsalor.app.notifications.NotificationsModule;
import com.talsalor.app.onboarding.ui.StartViewModel;
import com.talsalor.app.onboarding.ui.StartViewModel_Factory;
import com.talsalor.app.player.ui.BroadcastInviteViewModel;
import com.talsalor.app.player.usecase.DeclineBroadcastInvite;
import com.talsalor.app.profile.ProfileModule;
import com.talsalor.app.pushnotifications.ui.PushNotificationsViewModel;
import com.talsalor.app.request.ui.RequestActivityViewModel;
import com.talsalor.app.request.ui.details.AlbumDetailActivityViewModel;
import com.talsalor.app.request.ui.details.ArtistDetailActivityViewModel;
import com.talsalor.app.request.ui.details.PlaylistDetailActivityViewModel;
import com.talsalor.app.request.ui.dialogs.CancelRequestDialogViewModel;
import com.talsalor.app.request.ui.dialogs.RequestDialogViewModel;
import com.talsalor.app.request.ui.list.ListAlbumsActivityViewModel;
import com.talsalor.app.request.ui.list.ListArtistsActivityViewModel;
import com.talsalor.app.request.ui.list.ListPlaylistsActivityViewModel;
import com.talsalor.app.request.ui.list.ListTracksActivityViewModel;
import com.talsalor.app.request.ui.spotify.SpotifyBrowseActivityViewModel;
import com.talsalor.app.request.ui.spotify.SpotifyLibraryActivityViewModel;
import com.talsalor.app.request.ui.talsalor.NewAndTrendingActivityViewModel;
import com.talsalor.app.request.ui.talsalor.PopularActivityViewModel;
import com.talsalor.app.request.usecase.SearchSpotify;
import com.talsalor.app.request.usecase.SearchTopAndSuggestions;
import com.talsalor.app.settings.SettingsModule;
import com.talsalor.app.settings.ui.SettingsViewModel;
import com.talsalor.app.shared.activity.ActivityComponent;
import com.talsalor.app.shared.usecase.LaunchStationOrProfile;
import com.talsalor.app.shared.viewmodel.ViewModelFactory;
import com.talsalor.app.show.ui.ShowViewModel;
import com.talsalor.app.show.usecase.SwitchToShow;
import com.talsalor.app.station.StationModule_BroadcastServiceFactory;
import com.talsalor.app.station.StationModule_StationServiceFactory;
import com.talsalor.app.station.active.service.StationService;
import com.talsalor.app.station.active.ui.ActiveStationViewModel;
import com.talsalor.app.station.active.ui.StationControlPanelViewModel;
import com.talsalor.app.station.active.ui.StationPlayingViewModel;
import com.talsalor.app.station.active.usecase.SwitchToStation;
import com.talsalor.app.station.chat.ui.ChatTextFormatter;
import com.talsalor.app.station.chat.ui.StationCommentsViewModel;
import com.talsalor.app.station.chat.ui.StationReactionViewModel;
import com.talsalor.app.station.chat.usecase.TriggerCommentActions;
import com.talsalor.app.station.guesting.service.BroadcastService;
import com.talsalor.app.station.guesting.ui.CancelGoOnAirDialogViewViewModel;
import com.talsalor.app.station.guesting.ui.StationGuestingViewModel;
import com.talsalor.app.station.guesting.usecase.SetOwnGuestMute;
import com.talsalor.app.station.guesting.usecase.StopGuesting;
import com.talsalor.app.station.hosts.ui.StationHostsViewModel;
import com.talsalor.app.station.listeners.ui.ListenersViewModel;
import com.talsalor.app.station.listeners.usecase.SearchListeners;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference, so code here reaches app-level members through appComponent just as the nested
   * ActivityComponentImpl does through its own appComponent field.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * App-level StationService provider. ActivityComponentImpl declares its own field with the same
   * name, so inside that class this one is only reachable as appComponent.stationServiceProvider.
   */
  private Provider<StationService> stationServiceProvider;

  /**
   * App-level provider. ActivityComponentImpl has its own switchToStationProvider that shadows it,
   * so inside that class this one needs the appComponent prefix.
   */
  private Provider<SwitchToStation> switchToStationProvider;

  /**
   * Per-activity graph. It keeps its own module instances and Provider fields, and borrows
   * app-wide singletons and modules through the parent appComponent.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Parent component. It is set once in the constructor and is the only route to app-level
     * providers such as talsalorRetrofitProvider and appModule.
     */
    private final DaggerAppComponent appComponent;

    /**
     * These modules are created anew for each ActivityComponentImpl, so their bindings are not
     * shared between activity components.
     */
    private final ProfileModule profileModule;

    private final SettingsModule settingsModule;

    private final DirectMessagesModule directMessagesModule;

    private final NotificationsModule notificationsModule;

    /**
     * Self-reference kept alongside appComponent, so both levels of the graph are reached in the
     * same way.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Provider fields are not final because they are assigned after the constructor body starts,
     * in initialize and initialize2. They stay null until both have run.
     */
    private Provider<ActiveStationViewModel> activeStationViewModelProvider;

    private Provider<StationControlPanelViewModel> stationControlPanelViewModelProvider;

    private Provider<StationPlayingViewModel> stationPlayingViewModelProvider;

    private Provider<AlbumDetailActivityViewModel> albumDetailActivityViewModelProvider;

    private Provider<ArtistDetailActivityViewModel> artistDetailActivityViewModelProvider;

    private Provider<ClaimHandleViewModel> claimHandleViewModelProvider;

    private Provider<ConfirmViewModel> confirmViewModelProvider;

    private Provider<ConnectServiceViewModel> connectServiceViewModelProvider;

    private Provider<FollowersViewModel> followersViewModelProvider;

    private Provider<FollowingViewModel> followingViewModelProvider;

    private Provider<SendPhoneConfirmationCode> sendPhoneConfirmationCodeProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<VerifyCode> verifyCodeProvider;

    private Provider<LaunchViewModel> launchViewModelProvider;

    private Provider<ListenersViewModel> listenersViewModelProvider;

    private Provider<ListAlbumsActivityViewModel> listAlbumsActivityViewModelProvider;

    private Provider<ListArtistsActivityViewModel> listArtistsActivityViewModelProvider;

    private Provider<ListPlaylistsActivityViewModel> listPlaylistsActivityViewModelProvider;

    private Provider<ListTracksActivityViewModel> listTracksActivityViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NewAndTrendingActivityViewModel> newAndTrendingActivityViewModelProvider;

    private Provider<PlaylistDetailActivityViewModel> playlistDetailActivityViewModelProvider;

    private Provider<PopularActivityViewModel> popularActivityViewModelProvider;

    private Provider<PushNotificationsViewModel> pushNotificationsViewModelProvider;

    private Provider<ScheduledStationSelectViewModel> scheduledStationSelectViewModelProvider;

    private Provider<SearchListeners> searchListenersProvider;

    private Provider<RecoverPasswordViewModel> recoverPasswordViewModelProvider;

    private Provider<SendResetInstructions> sendResetInstructionsProvider;

    private Provider<SignUp> signUpProvider;

    private Provider<RequestActivityViewModel> requestActivityViewModelProvider;

    private Provider<CancelRequestDialogViewModel> cancelRequestDialogViewModelProvider;

    private Provider<RequestDialogViewModel> requestDialogViewModelProvider;

    private Provider<SearchAccounts> searchAccountsProvider;

    private Provider<SearchSpotify> searchSpotifyProvider;

    private Provider<SearchTopAndSuggestions> searchTopAndSuggestionsProvider;

    /**
     * Shadows DaggerAppComponent.switchToStationProvider. A bare name in this class means the
     * activity-level provider.
     */
    private Provider<SwitchToStation> switchToStationProvider;

    private Provider<TriggerCommentActions> triggerCommentActionsProvider;

    private Provider<SetOwnGuestMute> setOwnGuestMuteProvider;

    private Provider<StopGuesting> stopGuestingProvider;

    private Provider<SpotifyBrowseActivityViewModel> spotifyBrowseActivityViewModelProvider;

    private Provider<SpotifyLibraryActivityViewModel> spotifyLibraryActivityViewModelProvider;

    private Provider<ShowViewModel> showViewModelProvider;

    /**
     * Shadows the app-level field of the same name. The helper stationService() below does not
     * read this field; it calls the module factory directly.
     */
    private Provider<StationService> stationServiceProvider;

    private Provider<SwitchToShow> switchToShowProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<DirectMessageConversationViewModel> directMessageConversationViewModelProvider;

    private Provider<DirectMessagesListViewModel> directMessagesListViewModelProvider;

    private Provider<SearchDirectMessagesViewModel> searchDirectMessagesViewModelProvider;

    private Provider<CancelGoOnAirDialogViewViewModel> cancelGoOnAirDialogViewViewModelProvider;

    private Provider<DiscoveryViewModel> discoveryViewModelProvider;

    private Provider<StationHostsViewModel> stationHostsViewModelProvider;

    private Provider<StationGuestingViewModel> stationGuestingViewModelProvider;

    private Provider<StationCommentsViewModel> stationCommentsViewModelProvider;

    private Provider<StationReactionViewModel> stationReactionViewModelProvider;

    private Provider<SearchStationsSeeAllViewModel> searchStationsSeeAllViewModelProvider;

    private Provider<SearchStationsViewModel> searchStationsViewModelProvider;

    /**
     * Build the modules before initialize runs, so that provider wiring done there sees non-null
     * module fields.
     */
    private ActivityComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      this.profileModule = new ProfileModule();
      this.settingsModule = new SettingsModule();
      this.directMessagesModule = new DirectMessagesModule();
      this.notificationsModule = new NotificationsModule();

      // initialize must come before initialize2, and both must finish before any helper below is
      // used. The ViewModelFactory helpers pass the field's current value, so calling one earlier
      // would hand a null provider to the factory.
      initialize();
      initialize2();
    }

    /**
     * Not cached at this level. Each call asks the module again and reads
     * talsalorRetrofitProvider afresh, so two callers may get different StationService objects
     * unless the module returns a shared one.
     */
    private StationService stationService() {
      return StationModule_StationServiceFactory.stationService(appComponent.stationModule, appComponent.talsalorRetrofitProvider.get());
    }

    /**
     * The arguments follow the order of the LaunchStationOrProfile constructor: service,
     * talsalor player, station player, builder. A new use case is built on every call, with a
     * fresh stationService() lookup.
     */
    private LaunchStationOrProfile launchStationOrProfile() {
      return new LaunchStationOrProfile(stationService(), appComponent.talsalorPlayerProvider.get(), appComponent.stationPlayerProvider.get(), appComponent.stationBuilder());
    }

    /**
     * A new LogIn on every call. Auth and user services come from app-level methods, and update,
     * error-reporting and device-info collaborators come from app-level providers, so login shares
     * state with the rest of the app only through those app-level objects.
     */
    private LogIn logIn() {
      return new LogIn(appComponent.authService(), appComponent.userService(), appComponent.updateAuthProvider.get(), appComponent.updateUserProvider.get(), appComponent.errorReportingProvider.get(), appComponent.storeDeviceInfo());
    }

    /**
     * Each call wraps the same stored provider in a new ViewModelFactory. The view model is only
     * created when the factory asks the provider, not when this method runs.
     */
    private ViewModelFactory<ActiveStationViewModel> viewModelFactoryOfActiveStationViewModel() {
      return new ViewModelFactory<ActiveStationViewModel>(activeStationViewModelProvider);
    }

    private ViewModelFactory<AlbumDetailActivityViewModel> viewModelFactoryOfAlbumDetailActivityViewModel(
        ) {
      return new ViewModelFactory<AlbumDetailActivityViewModel>(albumDetailActivityViewModelProvider);
    }

    private ViewModelFactory<ArtistDetailActivityViewModel> viewModelFactoryOfArtistDetailActivityViewModel(
        ) {
      return new ViewModelFactory<ArtistDetailActivityViewModel>(artistDetailActivityViewModelProvider);
    }

    private ViewModelFactory<ClaimHandleViewModel> viewModelFactoryOfClaimHandleViewModel() {
      return new ViewModelFactory<ClaimHandleViewModel>(claimHandleViewModelProvider);
    }

    private ViewModelFactory<ConfirmViewModel> viewModelFactoryOfConfirmViewModel() {
      return new ViewModelFactory<ConfirmViewModel>(confirmViewModelProvider);
    }

    private ViewModelFactory<ConnectServiceViewModel> viewModelFactoryOfConnectServiceViewModel() {
      return new ViewModelFactory<ConnectServiceViewModel>(connectServiceViewModelProvider);
    }

    private ViewModelFactory<FollowersViewModel> viewModelFactoryOfFollowersViewModel() {
      return new ViewModelFactory<FollowersViewModel>(followersViewModelProvider);
    }

    private ViewModelFactory<FollowingViewModel> viewModelFactoryOfFollowingViewModel() {
      return new ViewModelFactory<FollowingViewModel>(followingViewModelProvider);
    }

    private ViewModelFactory<LoginViewModel> viewModelFactoryOfLoginViewModel() {
      return new ViewModelFactory<LoginViewModel>(loginViewModelProvider);
    }

    private ViewModelFactory<LaunchViewModel> viewModelFactoryOfLaunchViewModel() {
      return new ViewModelFactory<LaunchViewModel>(launchViewModelProvider);
    }

    private ViewModelFactory<ListenersViewModel> viewModelFactoryOfListenersViewModel() {
      return new ViewModelFactory<ListenersViewModel>(listenersViewModelProvider);
    }

    private ViewModelFactory<ListAlbumsActivityViewModel> viewModelFactoryOfListAlbumsActivityViewModel(
        ) {
      return new ViewModelFactory<ListAlbumsActivityViewModel>(listAlbumsActivityViewModelProvider);
    }

    private ViewModelFactory<ListArtistsActivityViewModel> viewModelFactoryOfListArtistsActivityViewModel(
        ) {
      return new ViewModelFactory<ListArtistsActivityViewModel>(listArtistsActivityViewModelProvider);
    }

    private ViewModelFactory<ListPlaylistsActivityViewModel> viewModelFactoryOfListPlaylistsActivityViewModel(
        ) {
      return new ViewModelFactory<ListPlaylistsActivityViewModel>(listPlaylistsActivityViewModelProvider);
    }

    private ViewModelFactory<ListTracksActivityViewModel> viewModelFactoryOfListTracksActivityViewModel(
        ) {
      return new ViewModelFactory<ListTracksActivityViewModel>(listTracksActivityViewModelProvider);
    }

    private ViewModelFactory<MainViewModel> viewModelFactoryOfMainViewModel() {
      return new ViewModelFactory<MainViewModel>(mainViewModelProvider);
    }

    private ViewModelFactory<NewAndTrendingActivityViewModel> viewModelFactoryOfNewAndTrendingActivityViewModel(
        ) {
      return new ViewModelFactory<NewAndTrendingActivityViewModel>(newAndTrendingActivityViewModelProvider);
    }

    private ViewModelFactory<PlaylistDetailActivityViewModel> viewModelFactoryOfPlaylistDetailActivityViewModel(
        ) {
      return new ViewModelFactory<PlaylistDetailActivityViewModel>(playlistDetailActivityViewModelProvider);
    }

    private ViewModelFactory<PopularActivityViewModel> viewModelFactoryOfPopularActivityViewModel() {
      return new ViewModelFactory<PopularActivityViewModel>(popularActivityViewModelProvider);
    }

    private ViewModelFactory<PushNotificationsViewModel> viewModelFactoryOfPushNotificationsViewModel(
        ) {
      return new ViewModelFactory<PushNotificationsViewModel>(pushNotificationsViewModelProvider);
    }

    private ViewModelFactory<RecoverPasswordViewModel> viewModelFactoryOfRecoverPasswordViewModel(
        ) {
      return new ViewModelFactory<RecoverPasswordViewModel>(recoverPasswordViewModelProvider);
    }

    private ViewModelFactory<RequestActivityViewModel> viewModelFactoryOfRequestActivityViewModel(
        ) {
      return new ViewModelFactory<RequestActivityViewModel>(requestActivityViewModelProvider);
    }

    private ViewModelFactory<ShowViewModel> viewModelFactoryOfShowViewModel() {
      return new ViewModelFactory<ShowViewModel>(showViewModelProvider);
    }

    private ViewModelFactory<SpotifyBrowseActivityViewModel> viewModelFactoryOfSpotifyBrowseActivityViewModel(
        ) {
      return new ViewModelFactory<SpotifyBrowseActivityViewModel>(spotifyBrowseActivityViewModelProvider);
    }

    private ViewModelFactory<SpotifyLibraryActivityViewModel> viewModelFactoryOfSpotifyLibraryActivityViewModel(
        ) {
      return new ViewModelFactory<SpotifyLibraryActivityViewModel>(spotifyLibraryActivityViewModelProvider);
    }

    /**
     * There is no stored Provider field for StartViewModel. The provider comes from
     * StartViewModel_Factory.create() on each call, so this helper does not depend on initialize
     * having run.
     */
    private ViewModelFactory<StartViewModel> viewModelFactoryOfStartViewModel() {
      return new ViewModelFactory<StartViewModel>(StartViewModel_Factory.create());
    }

    /**
     * Like StartViewModel, this uses WelcomeViewModel_Factory.create() instead of a field, so it
     * works even before initialize has run.
     */
    private ViewModelFactory<WelcomeViewModel> viewModelFactoryOfWelcomeViewModel() {
      return new ViewModelFactory<WelcomeViewModel>(WelcomeViewModel_Factory.create());
    }

    /**
     * Built from the app-level stationModule and the current Retrofit instance, and not stored at
     * this level. Every DeclineBroadcastInvite gets its own lookup.
     */
    private BroadcastService broadcastService() {
      return StationModule_BroadcastServiceFactory.broadcastService(appComponent.stationModule, appComponent.talsalorRetrofitProvider.get());
    }

    /**
     * Builds a new BroadcastService lookup each time it is called.
     */
    private DeclineBroadcastInvite declineBroadcastInvite() {
      return new DeclineBroadcastInvite(broadcastService());
    }

    /**
     * Built directly rather than through a ViewModelFactory. Every call creates a new view model,
     * a new DeclineBroadcastInvite and a new BroadcastService lookup, and takes the join use case
     * from the shared app-level provider.
     */
    private BroadcastInviteViewModel broadcastInviteViewModel() {
      return new BroadcastInviteViewModel(appComponent.joinBroadcastProvider.get(), declineBroadcastInvite());
    }

    private ViewModelFactory<CancelRequestDialogViewModel> viewModelFactoryOfCancelRequestDialogViewModel(
        ) {
      return new ViewModelFactory<CancelRequestDialogViewModel>(cancelRequestDialogViewModelProvider);
    }

    private ViewModelFactory<CancelGoOnAirDialogViewViewModel> viewModelFactoryOfCancelGoOnAirDialogViewViewModel(
        ) {
      return new ViewModelFactory<CancelGoOnAirDialogViewViewModel>(cancelGoOnAirDialogViewViewModelProvider);
    }

    private ChatTextFormatter chatTextFormatter() {
      // Uses the application-level Context from appModule rather than an activity context, so the
      // formatter can outlive a single activity without holding onto it.
      return new ChatTextFormatter(AppModule_ContextFactory.context(appComponent.appModule));
    }

    private ViewModelFactory<DirectMessageConversationViewModel> viewModelFactoryOfDirectMessageConversationViewModel(
        ) {
      return new ViewModelFactory<DirectMessageConversationViewModel>(directMessageConversationViewModelProvider);
    }

    private ViewModelFactory<SearchDirectMessagesViewModel> viewModelFactoryOfSearchDirectMessagesViewModel(
        ) {
      return new ViewModelFactory<SearchDirectMessagesViewModel>(searchDirectMessagesViewModelProvider);
    }

    private ViewModelFactory<DirectMessagesListViewModel> viewModelFactoryOfDirectMessagesListViewModel(
        ) {
      return new ViewModelFactory<DirectMessagesListViewModel>(directMessagesListViewModelProvider);
    }

    /**
     * Same pattern as the other factory helpers. It is only usable after
     * discoveryViewModelProvider has been assigned during construction.
     */
    private ViewModelFactory<DiscoveryViewModel> viewModelFactoryOfDiscoveryViewModel() {
      return new ViewModelFactory<DiscoveryViewModel>(discoveryViewModelProvider);
    }
  }
}
