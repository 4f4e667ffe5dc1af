package com.talsalor.app.shared.app;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.pusher.client.PusherOptions;
import com.pusher.client.connection.ConnectionState;
import com.talsalor.app.analytics.AnalyticsModule;
import com.talsalor.app.analytics.AnalyticsModule_AnalyticServicesFactory;
import com.talsalor.app.analytics.services.AnalyticService;
import com.talsalor.app.auth.AuthModule;
import com.talsalor.app.auth.AuthModule_UserServiceFactory;
import com.talsalor.app.auth.usecase.ObserveAuth;
import com.talsalor.app.auth.usecase.StoreDeviceInfo_Factory;
import com.talsalor.app.auth.usecase.UpdateUser_Factory;
import com.talsalor.app.directMessages.service.DiscoveryService;
import com.talsalor.app.discovery.DiscoveryModule;
import com.talsalor.app.discovery.DiscoveryModule_ProvideDiscoveryServiceFactory;
import com.talsalor.app.discovery.DiscoveryModule_ProvidesReelServiceFactory;
import com.talsalor.app.discovery.DiscoveryModule_ProvidesUnreadServiceFactory;
import com.talsalor.app.discovery.service.UnreadService;
import com.talsalor.app.discovery.ui.preview.PreviewPlayer;
import com.talsalor.app.discovery.ui.preview.PreviewPlayer_Factory;
import com.talsalor.app.discovery.usecase.GetDiscovery;
import com.talsalor.app.discovery.usecase.GetDiscovery_Factory;
import com.talsalor.app.home.service.ReelService;
import com.talsalor.app.launch.usecase.OpenedAppBefore;
import com.talsalor.app.launch.usecase.OpenedAppBefore_Factory;
import com.talsalor.app.leaderboard.LeaderboardModule;
import com.talsalor.app.leaderboard.LeaderboardModule_LeaderboardServiceFactory;
import com.talsalor.app.leaderboard.service.LeaderboardService;
import com.talsalor.app.main.MainModule;
import com.talsalor.app.main.MainModule_ProvideShareServiceFactory;
import com.talsalor.app.main.service.ShareService;
import com.talsalor.app.main.store.BranchioLinkStore;
import com.talsalor.app.main.store.BranchioLinkStore_Factory;
import com.talsalor.app.main.usecase.BranchioDeeplinkManager;
import com.talsalor.app.main.usecase.BranchioDeeplinkManager_Factory;
import com.talsalor.app.main.usecase.DeepLinkRouter;
import com.talsalor.app.main.usecase.DeepLinkRouter_Factory;
import com.talsalor.app.notifications.UnreadCountStore_Factory;
import com.talsalor.app.notifications.usecase.SetUnreadNotificationsCount_Factory;
import com.talsalor.app.onboarding.OnboardingModule;
import com.talsalor.app.onboarding.OnboardingModule_DidCompleteOnboardingPreferenceFactory;
import com.talsalor.app.onboarding.OnboardingModule_PhoneCountryCodeFactory;
import com.talsalor.app.onboarding.OnboardingModule_ProvideVideosFactory;
import com.talsalor.app.onboarding.model.OnboardingResource;
import com.talsalor.app.onboarding.usecase.DidCompleteOnboarding;
import com.talsalor.app.onboarding.usecase.DidCompleteOnboarding_Factory;
import com.talsalor.app.player.TalsalorPlayer_Factory;
import com.talsalor.app.player.broadcast.BroadcastPlayer;
import com.talsalor.app.player.broadcast.phenix.PhenixModule;
import com.talsalor.app.player.provider.MusicPlayerDelegate;
import com.talsalor.app.player.provider.spotify.PlayerModule;
import com.talsalor.app.player.provider.spotify.PlayerModule_SpotifyRedirectUriFactory;
import com.talsalor.app.player.provider.spotify.PlayerModule_SpotifyScopesFactory;
import com.talsalor.app.player.provider.spotify.usecase.AuthorizeSpotify;
import com.talsalor.app.player.provider.spotify.usecase.AuthorizeSpotify_Factory;
import com.talsalor.app.player.provider.spotify.usecase.GetSpotifyUserInfo;
import com.talsalor.app.player.provider.spotify.usecase.GetSpotifyUserInfo_Factory;
import com.talsalor.app.player.provider.spotify.usecase.GetTrackInfo;
import com.talsalor.app.player.pusher.ConnectToPusher;
import com.talsalor.app.player.pusher.ConnectToPusher_Factory;
import com.talsalor.app.player.pusher.PusherModule;
import com.talsalor.app.player.pusher.PusherModule_ProvideConnectionStateFactory;
import com.talsalor.app.player.pusher.PusherModule_ProvideErrorRelayFactory;
import com.talsalor.app.player.pusher.model.PusherError;
import com.talsalor.app.player.pusher.observable.AccountEvents;
import com.talsalor.app.player.pusher.observable.AccountEvents_TrackRequestAccepted_Factory;
import com.talsalor.app.player.pusher.observable.AccountEvents_TrackRequestDeleted_Factory;
import com.talsalor.app.player.pusher.observable.ListenerCountEvents;
import com.talsalor.app.player.pusher.observable.ListenerCountEvents_GuestListenerCount_Factory;
import com.talsalor.app.player.pusher.observable.ListenerCountEvents_ListenerCount_Factory;
import com.talsalor.app.player.pusher.observable.ObservePusherErrors;
import com.talsalor.app.player.pusher.observable.ObservePusherErrors_Factory;
import com.talsalor.app.player.pusher.observable.StationChatEvents;
import com.talsalor.app.player.pusher.observable.StationChatEvents_BatchedChatsPosted_Factory;
import com.talsalor.app.player.pusher.observable.StationChatEvents_ChatPosted_Factory;
import com.talsalor.app.player.pusher.observable.StationChatEvents_ChatRemoved_Factory;
import com.talsalor.app.player.pusher.observable.StationChatEvents_ChatStatusUpdated_Factory;
import com.talsalor.app.player.pusher.observable.StationEvents;
import com.talsalor.app.player.pusher.observable.StationEvents_Emoji_Factory;
import com.talsalor.app.player.pusher.observable.StationEvents_TrackBite_Factory;
import com.talsalor.app.player.pusher.observable.StationEvents_TrackBites_Factory;
import com.talsalor.app.player.pusher.observable.StationEvents_TrackRequestedCleared_Factory;
import com.talsalor.app.player.pusher.store.ChannelStore;
import com.talsalor.app.player.pusher.store.PusherStore;
import com.talsalor.app.player.pusher.util.CreatePusher;
import com.talsalor.app.player.pusher.util.CreatePusher_Factory;
import com.talsalor.app.player.store.RadioModeStore;
import com.talsalor.app.player.usecase.IsPlaying;
import com.talsalor.app.player.usecase.IsPlaying_Factory;
import com.talsalor.app.player.usecase.JoinBroadcast;
import com.talsalor.app.player.usecase.JoinBroadcast_Factory;
import com.talsalor.app.player.usecase.StoreCurrentMusicService_Factory;
import com.talsalor.app.profile.store.FollowStore;
import com.talsalor.app.profile.store.FollowStore_Factory;
import com.talsalor.app.request.RequestModule;
import com.talsalor.app.request.RequestModule_ProvideRequestServiceFactory;
import com.talsalor.app.request.RequestModule_ProvideSpotifySearchServiceFactory;
import com.talsalor.app.request.service.RequestService;
import com.talsalor.app.request.service.SpotifySearchService;
import com.talsalor.app.request.stores.MostPopularAllTimeStore;
import com.talsalor.app.request.stores.MostPopularAllTimeStore_Factory;
import com.talsalor.app.request.stores.MostPopularWeekStore;
import com.talsalor.app.request.stores.MostPopularWeekStore_Factory;
import com.talsalor.app.request.stores.RecentSearchesStore;
import com.talsalor.app.request.stores.RecentSearchesStore_Factory;
import com.talsalor.app.request.stores.SpotifyFeaturedPlaylistsStore_Factory;
import com.talsalor.app.request.stores.SpotifyNewAlbumReleasesStore_Factory;
import com.talsalor.app.request.stores.TrackRequestStore_Factory;
import com.talsalor.app.request.usecase.RequestTrack_Factory;
import com.talsalor.app.rotation.RotationModule;
import com.talsalor.app.rotation.RotationModule_RotationServiceFactory;
import com.talsalor.app.rotation.usecase.RotationStore_Factory;
import com.talsalor.app.shared.ErrorReportingImpl;
import com.talsalor.app.shared.network.NetworkModule;
import com.talsalor.app.shared.network.NetworkModule_PingServiceFactory;
import com.talsalor.app.shared.network.connection.NetworkConnectionMonitor;
import com.talsalor.app.shared.network.connection.NetworkConnectionMonitor_Factory;
import com.talsalor.app.shared.network.connection.PingService;
import com.talsalor.app.shared.response.GUnZipper;
import com.talsalor.app.shared.usecase.ForegroundState;
import com.talsalor.app.shared.usecase.IsOwnUser;
import com.talsalor.app.show.ShowModule;
import com.talsalor.app.show.ShowModule_MediaPlayerFactory;
import com.talsalor.app.show.ShowModule_ShowServiceFactory;
import com.talsalor.app.show.store.ShowStore_Factory;
import com.talsalor.app.show.usecase.ShowMediaPlayer_Factory;
import com.talsalor.app.show.usecase.ShowPlayer_Factory;
import com.talsalor.app.show.usecase.ShowTrackPlayer_Factory;
import com.talsalor.app.station.StationModule;
import com.talsalor.app.station.StationModule_BroadcastServiceFactory;
import com.talsalor.app.station.StationModule_ChatServiceFactory;
import com.talsalor.app.station.StationModule_EmojiServiceFactory;
import com.talsalor.app.station.active.service.EmojiService;
import com.talsalor.app.station.active.stores.StationPageStore_Factory;
import com.talsalor.app.station.active.usecase.BroadcastState;
import com.talsalor.app.station.active.usecase.GetListenersCount;
import com.talsalor.app.station.active.usecase.GetListenersCount_Factory;
import com.talsalor.app.station.active.usecase.GetReplacementTrack;
import com.talsalor.app.station.active.usecase.OwnBroadcaster;
import com.talsalor.app.station.active.usecase.OwnBroadcaster_Factory;
import com.talsalor.app.station.active.usecase.SendEmoji_Factory;
import com.talsalor.app.station.active.usecase.SwitchToStation_Factory;
import com.talsalor.app.station.chat.service.ChatService;
import com.talsalor.app.station.chat.usecase.StationChatStatusStore_Factory;
import com.talsalor.app.station.chat.usecase.StationChatStore_Factory;
import com.talsalor.app.station.guesting.service.BroadcastService;
import com.talsalor.app.station.guesting.store.HasGuestedBefore;
import com.talsalor.app.station.guesting.store.HasGuestedBefore_Factory;
import com.talsalor.app.station.guesting.usecase.RequestToGuest_Factory;

import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

/**
 * Dagger component for the app graph. Each field holds one Provider. Fields wrapped in
 * DoubleCheck.provider build their object on the first get() and return that same instance
 * afterwards, with thread-safe double-checked locking. Fields holding a bare factory build a new
 * object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ChannelStore.Account> accountProvider;

  private Provider<List<AnalyticService>> analyticServicesProvider;

  private Provider<AuthorizeSpotify> authorizeSpotifyProvider;

  private Provider<StationChatEvents.BatchedChatsPosted> batchedChatsPostedProvider;

  private Provider<BranchioDeeplinkManager> branchioDeeplinkManagerProvider;

  private Provider<BranchioLinkStore> branchioLinkStoreProvider;

  private Provider<AccountEvents.BroadcastInviteCancelled> broadcastInviteCancelledProvider;

  private Provider<AccountEvents.BroadcastInviteExpired> broadcastInviteExpiredProvider;

  private Provider<AccountEvents.BroadcastInvite> broadcastInviteProvider;

  private Provider<BroadcastPlayer> broadcastPlayerProvider;

  private Provider<BroadcastService> broadcastServiceProvider;

  private Provider<BroadcastState> broadcastStateProvider;

  private Provider<StationChatEvents.ChatPosted> chatPostedProvider;

  private Provider<StationChatEvents.ChatRemoved> chatRemovedProvider;

  private Provider<ChatService> chatServiceProvider;

  private Provider<StationChatEvents.ChatStatusUpdated> chatStatusUpdatedProvider;

  private Provider<ChannelStore.Chats> chatsProvider;

  private Provider<ConnectToPusher> connectToPusherProvider;

  private Provider<Context> contextProvider;

  private Provider<CreatePusher> createPusherProvider;

  private Provider<DeepLinkRouter> deepLinkRouterProvider;

  private Provider<Preference<Boolean>> didCompleteOnboardingPreferenceProvider;

  private Provider<DidCompleteOnboarding> didCompleteOnboardingProvider;

  private Provider<DisplayMetrics> displayMetricsProvider;

  private Provider<StationEvents.Emoji> emojiProvider;

  private Provider<EmojiService> emojiServiceProvider;

  private Provider<ErrorReportingImpl> errorReportingProvider;

  private Provider<FollowStore> followStoreProvider;

  private Provider<ForegroundState> foregroundStateProvider;

  private Provider<GUnZipper> gUnZipperProvider;

  private Provider<GetDiscovery> getDiscoveryProvider;

  private Provider<GetListenersCount> getListenersCountProvider;

  private Provider<GetReplacementTrack> getReplacementTrackProvider;

  private Provider<GetSpotifyUserInfo> getSpotifyUserInfoProvider;

  private Provider<GetTrackInfo> getTrackInfoProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ListenerCountEvents.GuestListenerCount> guestListenerCountProvider;

  private Provider<HasGuestedBefore> hasGuestedBeforeProvider;

  private Provider<IsOwnUser> isOwnUserProvider;

  private Provider<IsPlaying> isPlayingProvider;

  private Provider<JoinBroadcast> joinBroadcastProvider;

  private Provider<LeaderboardService> leaderboardServiceProvider;

  private Provider<ChannelStore.ListenerCount> listenerCountProvider;

  /**
   * The suffix 2 keeps this apart from listenerCountProvider, which holds
   * ChannelStore.ListenerCount. This one holds ListenerCountEvents.ListenerCount, and it is built
   * from that channel provider.
   */
  private Provider<ListenerCountEvents.ListenerCount> listenerCountProvider2;

  private Provider<MediaPlayer> mediaPlayerProvider;

  private Provider<MostPopularAllTimeStore> mostPopularAllTimeStoreProvider;

  private Provider<MostPopularWeekStore> mostPopularWeekStoreProvider;

  private Provider<MusicPlayerDelegate> musicPlayerDelegateProvider;

  private Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider;

  private Provider<ObserveAuth> observeAuthProvider;

  private Provider<ObservePusherErrors> observePusherErrorsProvider;

  private Provider<OpenedAppBefore> openedAppBeforeProvider;

  private Provider<OwnBroadcaster> ownBroadcasterProvider;

  private Provider<String> phoneCountryCodeProvider;

  private Provider<PingService> pingServiceProvider;

  private Provider<PreviewPlayer> previewPlayerProvider;

  private Provider<BehaviorRelay<ConnectionState>> provideConnectionStateProvider;

  private Provider<DiscoveryService> provideDiscoveryServiceProvider;

  private Provider<PublishRelay<PusherError>> provideErrorRelayProvider;

  private Provider<PusherOptions> providePusherOptionsProvider;

  private Provider<RequestService> provideRequestServiceProvider;

  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  private Provider<ShareService> provideShareServiceProvider;

  private Provider<SpotifySearchService> provideSpotifySearchServiceProvider;

  private Provider<List<OnboardingResource>> provideVideosProvider;

  private Provider<ReelService> providesReelServiceProvider;

  private Provider<UnreadService> providesUnreadServiceProvider;

  private Provider<PusherStore> pusherStoreProvider;

  private Provider<RadioModeStore> radioModeStoreProvider;

  private Provider<RecentSearchesStore> recentSearchesStoreProvider;

  // Wires the pusher, show, station, spotify, onboarding, discovery and chat providers.
  private void initialize2(final AnalyticsModule analyticsModule, final AppModule appModule,
      final AuthModule authModule, final DiscoveryModule discoveryModule,
      final GsonModule gsonModule, final LeaderboardModule leaderboardModule,
      final MainModule mainModule, final NetworkModule networkModule,
      final OnboardingModule onboardingModule, final PlayerModule playerModule,
      final PhenixModule phenixModule, final PusherModule pusherModule,
      final RotationModule rotationModule, final ShowModule showModule,
      final StationModule stationModule, final RequestModule requestModule) {
    // Order matters in this method. Each factory keeps the Provider reference it is given at
    // create() time. A field must therefore be assigned before it appears as an argument below.
    // Provider fields that are read here but never assigned here must already be set when this
    // method runs. That includes providePusherOptionsProvider, pusherStoreProvider,
    // stationPlayerProvider and the Retrofit providers.
    this.createPusherProvider = DoubleCheck.provider(CreatePusher_Factory.create(providePusherOptionsProvider));
    // Scoped, so ConnectToPusher and every other consumer of the connection state share one
    // BehaviorRelay. A new subscriber gets the latest state replayed at once.
    this.provideConnectionStateProvider = DoubleCheck.provider(PusherModule_ProvideConnectionStateFactory.create(pusherModule));
    // Scoped, so errors pushed by ConnectToPusher reach every subscriber of this one PublishRelay.
    // Only errors emitted after subscribing are seen.
    this.provideErrorRelayProvider = DoubleCheck.provider(PusherModule_ProvideErrorRelayFactory.create(pusherModule));
    // Must follow 316 to 318, which assign the three providers passed here.
    this.connectToPusherProvider = DoubleCheck.provider(ConnectToPusher_Factory.create(createPusherProvider, pusherStoreProvider, provideConnectionStateProvider, provideErrorRelayProvider));
    // Wraps the single scoped ConnectToPusher, so it observes the same connection that the rest of
    // the app uses.
    this.observePusherErrorsProvider = DoubleCheck.provider(ObservePusherErrors_Factory.create(connectToPusherProvider));
    this.resourcesProvider = AppModule_ResourcesFactory.create(appModule);
    // Unscoped, so each injection receives a newly built List of services.
    this.analyticServicesProvider = AnalyticsModule_AnalyticServicesFactory.create(analyticsModule, contextProvider, resourcesProvider);
    // This is the only service here built from talsalorAuthRetrofitProvider. The others use
    // talsalorRetrofitProvider or spotifyRetrofitProvider.
    this.pingServiceProvider = NetworkModule_PingServiceFactory.create(networkModule, talsalorAuthRetrofitProvider);
    this.networkConnectionMonitorProvider = DoubleCheck.provider(NetworkConnectionMonitor_Factory.create(foregroundStateProvider, pingServiceProvider));
    this.showStoreProvider = DoubleCheck.provider(ShowStore_Factory.create());
    this.showServiceProvider = ShowModule_ShowServiceFactory.create(showModule, talsalorRetrofitProvider);
    // Unscoped, so each get() asks ShowModule for a MediaPlayer. Only the scoped ShowMediaPlayer
    // on the next line takes this provider here.
    this.mediaPlayerProvider = ShowModule_MediaPlayerFactory.create(showModule);
    this.showMediaPlayerProvider = DoubleCheck.provider(ShowMediaPlayer_Factory.create(mediaPlayerProvider));
    this.showTrackPlayerProvider = DoubleCheck.provider(ShowTrackPlayer_Factory.create(radioModeStoreProvider, musicPlayerDelegateProvider, getReplacementTrackProvider));
    // Needs 325, 326, 328 and 329 first. Because all of these are scoped except
    // showServiceProvider, the single ShowPlayer shares them with any other injection point.
    this.showPlayerProvider = DoubleCheck.provider(ShowPlayer_Factory.create(showStoreProvider, showServiceProvider, showMediaPlayerProvider, showTrackPlayerProvider, getTrackInfoProvider));
    // Needs showPlayerProvider from 330. It is read later by isPlayingProvider (364) and
    // switchToStationProvider (367).
    this.talsalorPlayerProvider = DoubleCheck.provider(TalsalorPlayer_Factory.create(stationPlayerProvider, showPlayerProvider, contextProvider));
    this.stationPageStoreProvider = DoubleCheck.provider(StationPageStore_Factory.create());
    this.listenerCountProvider2 = DoubleCheck.provider(ListenerCountEvents_ListenerCount_Factory.create(listenerCountProvider, gsonProvider));
    this.guestListenerCountProvider = DoubleCheck.provider(ListenerCountEvents_GuestListenerCount_Factory.create(listenerCountProvider, gsonProvider));
    // Needs both event providers from 333 and 334.
    this.getListenersCountProvider = DoubleCheck.provider(GetListenersCount_Factory.create(listenerCountProvider2, guestListenerCountProvider, stationPlayerProvider));
    this.ownBroadcasterProvider = DoubleCheck.provider(OwnBroadcaster_Factory.create(broadcastStateProvider, isOwnUserProvider));
    // Emoji events are built from stationPrivateProvider and decoded with gUnZipperProvider. Most
    // other StationEvents here use stationProvider.
    this.emojiProvider = DoubleCheck.provider(StationEvents_Emoji_Factory.create(stationPrivateProvider, gsonProvider, gUnZipperProvider));
    this.emojiServiceProvider = StationModule_EmojiServiceFactory.create(stationModule, talsalorRetrofitProvider);
    // Needs emojiProvider and emojiServiceProvider from the two lines above.
    this.sendEmojiProvider = DoubleCheck.provider(SendEmoji_Factory.create(emojiProvider, emojiServiceProvider, stationStoreProvider));
    this.provideSpotifySearchServiceProvider = RequestModule_ProvideSpotifySearchServiceFactory.create(requestModule, spotifyRetrofitProvider);
    this.recentSearchesStoreProvider = DoubleCheck.provider(RecentSearchesStore_Factory.create(provideRxSharedPreferencesProvider, gsonProvider));
    this.userServiceProvider = AuthModule_UserServiceFactory.create(authModule, talsalorRetrofitProvider);
    // Scoped, and built only from userPreferenceProvider.
    this.updateUserProvider = DoubleCheck.provider(UpdateUser_Factory.create(userPreferenceProvider));
    this.displayMetricsProvider = AppModule_DisplayMetricsFactory.create(appModule, resourcesProvider);
    // Unscoped, so each injection gets its own StoreDeviceInfo. It needs userServiceProvider (342)
    // and displayMetricsProvider (344) first.
    this.storeDeviceInfoProvider = StoreDeviceInfo_Factory.create(observeAuthProvider, userServiceProvider, displayMetricsProvider, provideRxSharedPreferencesProvider);
    this.spotifyRedirectUriProvider = DoubleCheck.provider(PlayerModule_SpotifyRedirectUriFactory.create(playerModule));
    this.spotifyScopesProvider = DoubleCheck.provider(PlayerModule_SpotifyScopesFactory.create(playerModule));
    this.getSpotifyUserInfoProvider = GetSpotifyUserInfo_Factory.create(spotifyUserServiceProvider);
    // Unscoped. The scoped AuthorizeSpotify on the next line keeps the one instance it receives.
    this.storeCurrentMusicServiceProvider = StoreCurrentMusicService_Factory.create(spotifyAuthStoreProvider, spotifyTokenServiceProvider, errorReportingProvider);
    // Needs the redirect URI, scopes, user-info and store-current-service providers from 346 to
    // 349.
    this.authorizeSpotifyProvider = DoubleCheck.provider(AuthorizeSpotify_Factory.create(spotifyRedirectUriProvider, spotifyScopesProvider, spotifyAuthStoreProvider, spotifyTokenServiceProvider, getSpotifyUserInfoProvider, storeCurrentMusicServiceProvider));
    // Scoped, so DidCompleteOnboarding and any other consumer read and write the same
    // Preference<Boolean>.
    this.didCompleteOnboardingPreferenceProvider = DoubleCheck.provider(OnboardingModule_DidCompleteOnboardingPreferenceFactory.create(onboardingModule, provideRxSharedPreferencesProvider));
    this.didCompleteOnboardingProvider = DoubleCheck.provider(DidCompleteOnboarding_Factory.create(didCompleteOnboardingPreferenceProvider));
    this.openedAppBeforeProvider = DoubleCheck.provider(OpenedAppBefore_Factory.create(provideRxSharedPreferencesProvider));
    this.branchioLinkStoreProvider = DoubleCheck.provider(BranchioLinkStore_Factory.create(provideRxSharedPreferencesProvider, gsonProvider));
    // Needs branchioLinkStoreProvider from the line above. The manager then shares the single
    // scoped store.
    this.branchioDeeplinkManagerProvider = DoubleCheck.provider(BranchioDeeplinkManager_Factory.create(gsonProvider, branchioLinkStoreProvider));
    this.spotifyNewAlbumReleasesStoreProvider = DoubleCheck.provider(SpotifyNewAlbumReleasesStore_Factory.create());
    this.spotifyFeaturedPlaylistsStoreProvider = DoubleCheck.provider(SpotifyFeaturedPlaylistsStore_Factory.create());
    this.mostPopularWeekStoreProvider = DoubleCheck.provider(MostPopularWeekStore_Factory.create());
    this.mostPopularAllTimeStoreProvider = DoubleCheck.provider(MostPopularAllTimeStore_Factory.create());
    this.provideShareServiceProvider = DoubleCheck.provider(MainModule_ProvideShareServiceFactory.create(mainModule, talsalorRetrofitProvider));
    // Needs the scoped share service from 360.
    this.deepLinkRouterProvider = DoubleCheck.provider(DeepLinkRouter_Factory.create(provideShareServiceProvider));
    this.provideRequestServiceProvider = RequestModule_ProvideRequestServiceFactory.create(requestModule, talsalorRetrofitProvider);
    this.phoneCountryCodeProvider = DoubleCheck.provider(OnboardingModule_PhoneCountryCodeFactory.create(onboardingModule, contextProvider));
    // Needs talsalorPlayerProvider from 331, so it must stay below that line.
    this.isPlayingProvider = DoubleCheck.provider(IsPlaying_Factory.create(talsalorPlayerProvider));
    this.provideVideosProvider = DoubleCheck.provider(OnboardingModule_ProvideVideosFactory.create(onboardingModule));
    this.broadcastServiceProvider = StationModule_BroadcastServiceFactory.create(stationModule, talsalorRetrofitProvider);
    // Unscoped. The scoped JoinBroadcast on the next line keeps the one instance it receives.
    this.switchToStationProvider = SwitchToStation_Factory.create(stationServiceProvider, talsalorPlayerProvider, stationPlayerProvider, stationBuilderProvider);
    // Needs broadcastServiceProvider (366), switchToStationProvider (367) and isPlayingProvider
    // (364).
    this.joinBroadcastProvider = DoubleCheck.provider(JoinBroadcast_Factory.create(broadcastServiceProvider, switchToStationProvider, isPlayingProvider, broadcastPlayerProvider));
    this.trackRequestStoreProvider = DoubleCheck.provider(TrackRequestStore_Factory.create());
    // Track-request-cleared events are built from the station channel provider. The accepted and
    // deleted events on the next two lines use accountProvider.
    this.trackRequestedClearedProvider = DoubleCheck.provider(StationEvents_TrackRequestedCleared_Factory.create(stationProvider, gsonProvider));
    this.trackRequestAcceptedProvider = DoubleCheck.provider(AccountEvents_TrackRequestAccepted_Factory.create(accountProvider, gsonProvider));
    this.trackRequestDeletedProvider = DoubleCheck.provider(AccountEvents_TrackRequestDeleted_Factory.create(accountProvider, gsonProvider));
    // Needs the store and the three event providers from 369 to 372. It also needs both request
    // services from 340 and 362.
    this.requestTrackProvider = DoubleCheck.provider(RequestTrack_Factory.create(stationPlayerProvider, provideRequestServiceProvider, provideSpotifySearchServiceProvider, trackRequestStoreProvider, trackRequestedClearedProvider, trackRequestAcceptedProvider, trackRequestDeletedProvider, gsonProvider));
    // Unscoped, so each get() builds a new HasGuestedBefore over the shared RxSharedPreferences.
    this.hasGuestedBeforeProvider = HasGuestedBefore_Factory.create(provideRxSharedPreferencesProvider);
    // Needs broadcastServiceProvider (366), hasGuestedBeforeProvider (374) and
    // ownBroadcasterProvider (336).
    this.requestToGuestProvider = DoubleCheck.provider(RequestToGuest_Factory.create(stationPlayerProvider, broadcastStateProvider, broadcastServiceProvider, hasGuestedBeforeProvider, broadcastInviteProvider, broadcastInviteExpiredProvider, broadcastInviteCancelledProvider, ownBroadcasterProvider));
    this.provideDiscoveryServiceProvider = DiscoveryModule_ProvideDiscoveryServiceFactory.create(discoveryModule, talsalorRetrofitProvider);
    this.providesReelServiceProvider = DiscoveryModule_ProvidesReelServiceFactory.create(discoveryModule, talsalorRetrofitProvider);
    this.providesUnreadServiceProvider = DiscoveryModule_ProvidesUnreadServiceFactory.create(discoveryModule, talsalorRetrofitProvider);
    this.unreadCountStoreProvider = DoubleCheck.provider(UnreadCountStore_Factory.create());
    // Unscoped. Every instance still writes into the single scoped UnreadCountStore from 379.
    this.setUnreadNotificationsCountProvider = SetUnreadNotificationsCount_Factory.create(unreadCountStoreProvider);
    // Needs the reel and unread services (377, 378) and the unread setter (380).
    this.getDiscoveryProvider = DoubleCheck.provider(GetDiscovery_Factory.create(providesReelServiceProvider, providesUnreadServiceProvider, setUnreadNotificationsCountProvider));
    this.followStoreProvider = DoubleCheck.provider(FollowStore_Factory.create());
    this.leaderboardServiceProvider = LeaderboardModule_LeaderboardServiceFactory.create(leaderboardModule, talsalorRetrofitProvider);
    this.previewPlayerProvider = DoubleCheck.provider(PreviewPlayer_Factory.create());
    this.rotationServiceProvider = RotationModule_RotationServiceFactory.create(rotationModule, talsalorRetrofitProvider);
    // Needs rotationServiceProvider from 385.
    this.rotationStoreProvider = DoubleCheck.provider(RotationStore_Factory.create(rotationServiceProvider));
    this.chatStatusUpdatedProvider = DoubleCheck.provider(StationChatEvents_ChatStatusUpdated_Factory.create(chatsProvider, gsonProvider));
    // Needs chatStatusUpdatedProvider from 387.
    this.stationChatStatusStoreProvider = DoubleCheck.provider(StationChatStatusStore_Factory.create(stationStoreProvider, chatStatusUpdatedProvider));
    this.chatServiceProvider = StationModule_ChatServiceFactory.create(stationModule, talsalorRetrofitProvider);
    // Batched chats are decoded with gUnZipperProvider. Single chat posts and removals on the next
    // two lines are not.
    this.batchedChatsPostedProvider = DoubleCheck.provider(StationChatEvents_BatchedChatsPosted_Factory.create(chatsProvider, gsonProvider, gUnZipperProvider));
    this.chatPostedProvider = DoubleCheck.provider(StationChatEvents_ChatPosted_Factory.create(chatsProvider, gsonProvider));
    this.chatRemovedProvider = DoubleCheck.provider(StationChatEvents_ChatRemoved_Factory.create(chatsProvider, gsonProvider));
    this.trackBiteProvider = DoubleCheck.provider(StationEvents_TrackBite_Factory.create(stationProvider, gsonProvider));
    this.trackBitesProvider = DoubleCheck.provider(StationEvents_TrackBites_Factory.create(stationProvider, gsonProvider));
    // Must stay last. It needs the chat status store (388), the chat service (389) and every chat
    // and track-bite event provider from 387 to 394.
    this.stationChatStoreProvider = DoubleCheck.provider(StationChatStore_Factory.create(stationStoreProvider, foregroundStateProvider, stationChatStatusStoreProvider, chatServiceProvider, contextProvider, batchedChatsPostedProvider, chatPostedProvider, chatRemovedProvider, trackBiteProvider, trackBitesProvider, getTrackInfoProvider, isOwnUserProvider));
  }
}
