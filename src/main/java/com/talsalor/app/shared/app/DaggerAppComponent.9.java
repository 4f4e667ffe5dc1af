package com.talsalor.app.shared.app;

import com.talsalor.app.auth.ui.claimhandle.ClaimHandleActivity;
import com.talsalor.app.auth.ui.claimhandle.ClaimHandleActivity_MembersInjector;
import com.talsalor.app.auth.ui.confirm.ConfirmActivity;
import com.talsalor.app.auth.ui.confirm.ConfirmActivity_MembersInjector;
import com.talsalor.app.auth.ui.congrats.SignUpCongratsActivity;
import com.talsalor.app.auth.ui.congrats.SignUpCongratsActivity_MembersInjector;
import com.talsalor.app.auth.ui.connect.ConnectServiceActivity;
import com.talsalor.app.auth.ui.connect.ConnectServiceActivity_MembersInjector;
import com.talsalor.app.auth.ui.login.LoginActivity;
import com.talsalor.app.auth.ui.login.LoginActivity_MembersInjector;
import com.talsalor.app.auth.ui.recover.RecoverPasswordActivity;
import com.talsalor.app.auth.ui.recover.RecoverPasswordActivity_MembersInjector;
import com.talsalor.app.auth.ui.welcome.WelcomeActivity;
import com.talsalor.app.auth.ui.welcome.WelcomeActivity_MembersInjector;
import com.talsalor.app.directMessages.ui.DirectMessageConversationView;
import com.talsalor.app.directMessages.ui.DirectMessageConversationView_MembersInjector;
import com.talsalor.app.directMessages.ui.DirectMessagesListView;
import com.talsalor.app.directMessages.ui.DirectMessagesListView_MembersInjector;
import com.talsalor.app.directMessages.ui.SearchDirectMessagesView;
import com.talsalor.app.directMessages.ui.SearchDirectMessagesView_MembersInjector;
import com.talsalor.app.discovery.ui.DiscoveryView;
import com.talsalor.app.discovery.ui.DiscoveryView_MembersInjector;
import com.talsalor.app.discovery.ui.HomeScheduledStationView;
import com.talsalor.app.discovery.ui.HomeScheduledStationView_MembersInjector;
import com.talsalor.app.discovery.ui.search.SearchStationsResultsView;
import com.talsalor.app.follows.ui.FollowersActivity;
import com.talsalor.app.follows.ui.FollowersActivity_MembersInjector;
import com.talsalor.app.follows.ui.FollowingActivity;
import com.talsalor.app.follows.ui.FollowingActivity_MembersInjector;
import com.talsalor.app.launch.LaunchActivity;
import com.talsalor.app.launch.LaunchActivity_MembersInjector;
import com.talsalor.app.leaderboard.ui.ItemLeaderView;
import com.talsalor.app.leaderboard.ui.ItemLeaderView_MembersInjector;
import com.talsalor.app.leaderboard.ui.LeaderboardView;
import com.talsalor.app.leaderboard.ui.LeaderboardView_MembersInjector;
import com.talsalor.app.main.ui.MainActivity;
import com.talsalor.app.main.ui.MainActivity_MembersInjector;
import com.talsalor.app.onboarding.ui.StartActivity;
import com.talsalor.app.onboarding.ui.StartActivity_MembersInjector;
import com.talsalor.app.player.ui.BroadcastInviteDialogView;
import com.talsalor.app.player.ui.BroadcastInviteDialogView_MembersInjector;
import com.talsalor.app.profile.ui.UserFollowButton;
import com.talsalor.app.pushnotifications.ui.PushNotificationsActivity;
import com.talsalor.app.pushnotifications.ui.PushNotificationsActivity_MembersInjector;
import com.talsalor.app.request.ui.RequestActivity;
import com.talsalor.app.request.ui.RequestActivity_MembersInjector;
import com.talsalor.app.request.ui.details.AlbumDetailActivity;
import com.talsalor.app.request.ui.details.AlbumDetailActivity_MembersInjector;
import com.talsalor.app.request.ui.details.ArtistDetailActivity;
import com.talsalor.app.request.ui.details.ArtistDetailActivity_MembersInjector;
import com.talsalor.app.request.ui.details.PlaylistDetailActivity;
import com.talsalor.app.request.ui.details.PlaylistDetailActivity_MembersInjector;
import com.talsalor.app.request.ui.dialogs.CancelRequestDialogView;
import com.talsalor.app.request.ui.dialogs.CancelRequestDialogView_MembersInjector;
import com.talsalor.app.request.ui.list.ListAlbumsActivity;
import com.talsalor.app.request.ui.list.ListAlbumsActivity_MembersInjector;
import com.talsalor.app.request.ui.list.ListArtistsActivity;
import com.talsalor.app.request.ui.list.ListArtistsActivity_MembersInjector;
import com.talsalor.app.request.ui.list.ListPlaylistsActivity;
import com.talsalor.app.request.ui.list.ListPlaylistsActivity_MembersInjector;
import com.talsalor.app.request.ui.list.ListTracksActivity;
import com.talsalor.app.request.ui.list.ListTracksActivity_MembersInjector;
import com.talsalor.app.request.ui.spotify.SpotifyBrowseActivity;
import com.talsalor.app.request.ui.spotify.SpotifyBrowseActivity_MembersInjector;
import com.talsalor.app.request.ui.spotify.SpotifyLibraryActivity;
import com.talsalor.app.request.ui.spotify.SpotifyLibraryActivity_MembersInjector;
import com.talsalor.app.request.ui.talsalor.NewsAndTrendingActivity;
import com.talsalor.app.request.ui.talsalor.NewsAndTrendingActivity_MembersInjector;
import com.talsalor.app.request.ui.talsalor.PopularActivity;
import com.talsalor.app.request.ui.talsalor.PopularActivity_MembersInjector;
import com.talsalor.app.shared.activity.ActivityComponent;
import com.talsalor.app.show.ui.ShowActivity;
import com.talsalor.app.show.ui.ShowActivity_MembersInjector;
import com.talsalor.app.station.active.ui.ActiveStationActivity;
import com.talsalor.app.station.active.ui.ActiveStationActivity_MembersInjector;
import com.talsalor.app.station.active.ui.TrackOptionsDialogView;
import com.talsalor.app.station.chat.ui.CommentDialogView;
import com.talsalor.app.station.chat.ui.CommentDialogView_MembersInjector;
import com.talsalor.app.station.chat.ui.CommentItemView;
import com.talsalor.app.station.chat.ui.CommentItemView_MembersInjector;
import com.talsalor.app.station.chat.ui.TipCommentView;
import com.talsalor.app.station.chat.usecase.TriggerCommentActions;
import com.talsalor.app.station.guesting.ui.CancelGoOnAirDialogView;
import com.talsalor.app.station.guesting.ui.CancelGoOnAirDialogView_MembersInjector;
import com.talsalor.app.station.listeners.ui.ListenersActivity;
import com.talsalor.app.station.listeners.ui.ListenersActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The root keeps a field pointing to itself so that code in this class reads app-wide providers
   * through the same name, appComponent, that the nested component uses.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * A static nested class has no hidden reference to an outer instance, so it reaches the root
   * only through its own appComponent field. That field must be set before any inject method runs,
   * or every access to a root provider throws a NullPointerException.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * This field is not final. It must be assigned before a CommentDialogView is injected, or
     * get() throws a NullPointerException. Unlike chatTextFormatter(), which is called on each
     * injection, this goes through a stored Provider, so how long the returned object lives is up
     * to that provider.
     */
    private Provider<TriggerCommentActions> triggerCommentActionsProvider;
    /**
     * Providers read through this field belong to the root. This component only builds the view
     * model factories and per-activity objects reached through its own methods.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Members are set only when inject is called. Until then the view's injected fields stay
     * unset, so the view must not use them before this call.
     */
    @Override
    public void inject(UserFollowButton view) {
      injectUserFollowButton(view);
    }

    @Override
    public void inject(TipCommentView view) {
      injectTipCommentView(view);
    }

    @Override
    public void inject(TrackOptionsDialogView view) {
      injectTrackOptionsDialogView(view);
    }

    @Override
    public void inject(SearchStationsResultsView view) {
      injectSearchStationsResultsView(view);
    }

    private ActiveStationActivity injectActiveStationActivity(ActiveStationActivity instance) {
      // Each helper returns the same instance it was given, after setting its members. The inject
      // overrides ignore that return value.
      ActiveStationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfActiveStationViewModel());
      return instance;
    }

    private AlbumDetailActivity injectAlbumDetailActivity(AlbumDetailActivity instance) {
      // This activity's member is called viewModelProvider, yet it is filled from a
      // viewModelFactoryOf method like the other activities. Keep the setter name as it is when
      // regenerating or renaming.
      AlbumDetailActivity_MembersInjector.injectViewModelProvider(instance, viewModelFactoryOfAlbumDetailActivityViewModel());
      return instance;
    }

    private ArtistDetailActivity injectArtistDetailActivity(ArtistDetailActivity instance) {
      ArtistDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfArtistDetailActivityViewModel());
      return instance;
    }

    private ClaimHandleActivity injectClaimHandleActivity(ClaimHandleActivity instance) {
      ClaimHandleActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfClaimHandleViewModel());
      return instance;
    }

    private ConfirmActivity injectConfirmActivity(ConfirmActivity instance) {
      ConfirmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfConfirmViewModel());
      return instance;
    }

    private ConnectServiceActivity injectConnectServiceActivity(ConnectServiceActivity instance) {
      // The Spotify authorizer comes from the root and is fetched at injection time. It is not
      // fetched when this component is built.
      ConnectServiceActivity_MembersInjector.injectAuthorizeSpotify(instance, appComponent.authorizeSpotifyProvider.get());
      ConnectServiceActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfConnectServiceViewModel());
      return instance;
    }

    private FollowersActivity injectFollowersActivity(FollowersActivity instance) {
      FollowersActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfFollowersViewModel());
      return instance;
    }

    private FollowingActivity injectFollowingActivity(FollowingActivity instance) {
      FollowingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfFollowingViewModel());
      return instance;
    }

    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      // ActivityComponentImpl.this is just this nested instance, so logIn() runs here and not on
      // the root. The four setters fill separate members, and none reads another.
      LaunchActivity_MembersInjector.injectLogIn(instance, DaggerAppComponent.ActivityComponentImpl.this.logIn());
      LaunchActivity_MembersInjector.injectUpdateAuth(instance, appComponent.updateAuthProvider.get());
      LaunchActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLaunchViewModel());
      // The deep link manager comes from the root provider, like updateAuth above. The login
      // action and view model factory come from this component.
      LaunchActivity_MembersInjector.injectBranchioDeeplinkManager(instance, appComponent.branchioDeeplinkManagerProvider.get());
      return instance;
    }

    private ListenersActivity injectListenersActivity(ListenersActivity instance) {
      ListenersActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfListenersViewModel());
      return instance;
    }

    private ListAlbumsActivity injectListAlbumsActivity(ListAlbumsActivity instance) {
      ListAlbumsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfListAlbumsActivityViewModel());
      return instance;
    }

    private ListArtistsActivity injectListArtistsActivity(ListArtistsActivity instance) {
      ListArtistsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfListArtistsActivityViewModel());
      return instance;
    }

    private ListPlaylistsActivity injectListPlaylistsActivity(ListPlaylistsActivity instance) {
      ListPlaylistsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfListPlaylistsActivityViewModel());
      return instance;
    }

    private ListTracksActivity injectListTracksActivity(ListTracksActivity instance) {
      ListTracksActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfListTracksActivityViewModel());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLoginViewModel());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMainViewModel());
      // launchStationOrProfile() is called once per injection. MainActivity, DiscoveryView,
      // LeaderboardView and ItemLeaderView each receive what that call returns at their own
      // injection time.
      MainActivity_MembersInjector.injectLaunchStationOrProfile(instance, DaggerAppComponent.ActivityComponentImpl.this.launchStationOrProfile());
      return instance;
    }

    private NewsAndTrendingActivity injectNewsAndTrendingActivity(NewsAndTrendingActivity instance) {
      NewsAndTrendingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfNewAndTrendingActivityViewModel());
      return instance;
    }

    private PlaylistDetailActivity injectPlaylistDetailActivity(PlaylistDetailActivity instance) {
      PlaylistDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPlaylistDetailActivityViewModel());
      return instance;
    }

    private PopularActivity injectPopularActivity(PopularActivity instance) {
      PopularActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPopularActivityViewModel());
      return instance;
    }

    private PushNotificationsActivity injectPushNotificationsActivity(
        PushNotificationsActivity instance) {
      PushNotificationsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPushNotificationsViewModel());
      return instance;
    }

    private RecoverPasswordActivity injectRecoverPasswordActivity(RecoverPasswordActivity instance) {
      RecoverPasswordActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRecoverPasswordViewModel());
      return instance;
    }

    private RequestActivity injectRequestActivity(RequestActivity instance) {
      RequestActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRequestActivityViewModel());
      return instance;
    }

    private ShowActivity injectShowActivity(ShowActivity instance) {
      ShowActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfShowViewModel());
      return instance;
    }

    private SignUpCongratsActivity injectSignUpCongratsActivity(SignUpCongratsActivity instance) {
      // This activity gets no view model factory. Observing the user from the root is its only
      // injected member.
      SignUpCongratsActivity_MembersInjector.injectObserveUser(instance, appComponent.observeUserProvider.get());
      return instance;
    }

    private SpotifyBrowseActivity injectSpotifyBrowseActivity(SpotifyBrowseActivity instance) {
      // Same pattern as the album detail screen: a member named viewModelProvider receives the
      // value of a viewModelFactoryOf method.
      SpotifyBrowseActivity_MembersInjector.injectViewModelProvider(instance, viewModelFactoryOfSpotifyBrowseActivityViewModel());
      return instance;
    }

    private SpotifyLibraryActivity injectSpotifyLibraryActivity(SpotifyLibraryActivity instance) {
      SpotifyLibraryActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSpotifyLibraryActivityViewModel());
      return instance;
    }

    private StartActivity injectStartActivity(StartActivity instance) {
      StartActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfStartViewModel());
      // The member named resources is filled from the root's provideVideosProvider. The value is
      // taken once, at injection.
      StartActivity_MembersInjector.injectResources(instance, appComponent.provideVideosProvider.get());
      return instance;
    }

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfWelcomeViewModel());
      return instance;
    }

    private BroadcastInviteDialogView injectBroadcastInviteDialogView(
        BroadcastInviteDialogView instance) {
      // This dialog receives a view model directly rather than a factory. Each injection gets
      // whatever broadcastInviteViewModel() returns at that moment.
      BroadcastInviteDialogView_MembersInjector.injectViewModel(instance, broadcastInviteViewModel());
      return instance;
    }

    private CancelRequestDialogView injectCancelRequestDialogView(
        CancelRequestDialogView instance) {
      CancelRequestDialogView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCancelRequestDialogViewModel());
      return instance;
    }

    private CancelGoOnAirDialogView injectCancelGoOnAirDialogView(
        CancelGoOnAirDialogView instance) {
      CancelGoOnAirDialogView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCancelGoOnAirDialogViewViewModel());
      return instance;
    }

    private CommentDialogView injectCommentDialogView(CommentDialogView instance) {
      // get() is called on every injection, not once per component. Two dialogs get the same
      // object only if the provider returns the same one.
      CommentDialogView_MembersInjector.injectTriggerCommentActions(instance, triggerCommentActionsProvider.get());
      return instance;
    }

    private CommentItemView injectCommentItemView(CommentItemView instance) {
      // The formatter is requested through a method on every injection. It is not held in a field
      // of this component.
      CommentItemView_MembersInjector.injectFormatter(instance, chatTextFormatter());
      return instance;
    }

    private DirectMessageConversationView injectDirectMessageConversationView(
        DirectMessageConversationView instance) {
      DirectMessageConversationView_MembersInjector.injectDirectMessageConversationViewModelFactory(instance, viewModelFactoryOfDirectMessageConversationViewModel());
      // isOwnUser() is a method on the root, called once per injected view. The three direct
      // message views each take their own result.
      DirectMessageConversationView_MembersInjector.injectIsOwnUser(instance, appComponent.isOwnUser());
      return instance;
    }

    private SearchDirectMessagesView injectSearchDirectMessagesView(
        SearchDirectMessagesView instance) {
      // Here isOwnUser is set before the factory, the reverse of the other two direct message
      // views. The setters are independent, so the order has no effect.
      SearchDirectMessagesView_MembersInjector.injectIsOwnUser(instance, appComponent.isOwnUser());
      SearchDirectMessagesView_MembersInjector.injectDirectMessagesViewModelFactory(instance, viewModelFactoryOfSearchDirectMessagesViewModel());
      return instance;
    }

    private DirectMessagesListView injectDirectMessagesListView(DirectMessagesListView instance) {
      DirectMessagesListView_MembersInjector.injectDirectMessagesListViewModelFactory(instance, viewModelFactoryOfDirectMessagesListViewModel());
      DirectMessagesListView_MembersInjector.injectIsOwnUser(instance, appComponent.isOwnUser());
      return instance;
    }

    private DiscoveryView injectDiscoveryView(DiscoveryView instance) {
      DiscoveryView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfDiscoveryViewModel());
      DiscoveryView_MembersInjector.injectLaunchStationOrProfile(instance, DaggerAppComponent.ActivityComponentImpl.this.launchStationOrProfile());
      // subscribeShow() is called separately for DiscoveryView and LeaderboardView, so each view
      // gets the value of its own call.
      DiscoveryView_MembersInjector.injectSubscribeShow(instance, subscribeShow());
      return instance;
    }

    private HomeScheduledStationView injectHomeScheduledStationView(
        HomeScheduledStationView instance) {
      // This view only observes follow state. It gets no view model factory and no launch action.
      HomeScheduledStationView_MembersInjector.injectObserveUserFollow(instance, observeUserFollow());
      return instance;
    }

    private LeaderboardView injectLeaderboardView(LeaderboardView instance) {
      LeaderboardView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLeaderboardViewModel());
      LeaderboardView_MembersInjector.injectLaunchStationOrProfile(instance, DaggerAppComponent.ActivityComponentImpl.this.launchStationOrProfile());
      LeaderboardView_MembersInjector.injectSubscribeShow(instance, subscribeShow());
      return instance;
    }

    private ItemLeaderView injectItemLeaderView(ItemLeaderView instance) {
      ItemLeaderView_MembersInjector.injectLaunchStationOrProfile(instance, DaggerAppComponent.ActivityComponentImpl.this.launchStationOrProfile());
      return instance;
    }
  }
}
