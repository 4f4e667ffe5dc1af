package com.talsalor.app.shared.app;
import android.util.DisplayMetrics;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.talsalor.app.accounts.SubscribeToCurrentUser;
import com.talsalor.app.analytics.AnalyticsModule;
import com.talsalor.app.auth.AuthModule;
import com.talsalor.app.auth.AuthModule_AuthServiceFactory;
import com.talsalor.app.auth.AuthModule_UserServiceFactory;
import com.talsalor.app.auth.service.AuthService;
import com.talsalor.app.auth.service.UserService;
import com.talsalor.app.auth.usecase.ObserveAuth;
import com.talsalor.app.auth.usecase.ObserveUser;
import com.talsalor.app.auth.usecase.StoreDeviceInfo;
import com.talsalor.app.auth.usecase.UpdateAuth;
import com.talsalor.app.auth.usecase.UpdateUser;
import com.talsalor.app.discovery.DiscoveryModule;
import com.talsalor.app.leaderboard.LeaderboardModule;
import com.talsalor.app.main.MainModule;
import com.talsalor.app.notifications.UnreadCountStore;
import com.talsalor.app.notifications.usecase.HandleNotificationReceived;
import com.talsalor.app.onboarding.OnboardingModule;
import com.talsalor.app.player.StationPlayer;
import com.talsalor.app.player.broadcast.phenix.PhenixModule;
import com.talsalor.app.player.broadcast.phenix.auth.PhenixToken;
import com.talsalor.app.player.broadcast.phenix.auth.TokenPreferenceConverter;
import com.talsalor.app.player.info.TrackInfoCache;
import com.talsalor.app.player.provider.spotify.PlayerModule;
import com.talsalor.app.player.pusher.PusherModule;
import com.talsalor.app.player.pusher.observable.AccountEvents;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents;
import com.talsalor.app.player.pusher.observable.StationEvents;
import com.talsalor.app.player.pusher.store.ChannelStore;
import com.talsalor.app.player.usecase.BroadcastInviteHandler;
import com.talsalor.app.player.usecase.StoreCurrentMusicService;
import com.talsalor.app.player.usecase.SubscribeToStation;
import com.talsalor.app.profile.model.Profile;
import com.talsalor.app.request.RequestModule;
import com.talsalor.app.request.stores.TrackRequestStore;
import com.talsalor.app.rotation.RotationModule;
import com.talsalor.app.shared.activity.ForegroundActivityMonitor;
import com.talsalor.app.shared.network.NetworkModule;
import com.talsalor.app.shared.network.UnauthorizedResponseInterceptor;
import com.talsalor.app.shared.usecase.IsOwnUser;
import com.talsalor.app.show.ShowModule;
import com.talsalor.app.station.StationModule;
import com.talsalor.app.station.active.usecase.StationBuilder;
import com.talsalor.app.station.active.usecase.SwitchToStation;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Generated dependency graph for the app component. The helper factories below assemble
 * individual use cases and services from the providers and modules.
 */
public final class DaggerAppComponent implements AppComponent {
  private final RotationModule rotationModule;

  private final StationModule stationModule;

  private final AppModule appModule;

  private final AuthModule authModule;

  private final DaggerAppComponent appComponent = this;

  private Provider<ForegroundActivityMonitor> foregroundActivityMonitorProvider;

  private Provider<UpdateAuth> updateAuthProvider;

  private Provider<TokenPreferenceConverter> tokenPreferenceConverterProvider;

  private Provider<Preference<PhenixToken>> tokenPreferenceProvider;

  private Provider<Retrofit> talsalorRetrofitProvider;

  private Provider<UserService> userServiceProvider;

  private Provider<Preference<Profile>> userPreferenceProvider;

  private Provider<UpdateUser> updateUserProvider;

  private Provider<ObserveAuth> observeAuthProvider;

  private Provider<ObserveUser> observeUserProvider;

  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  private Provider<StoreDeviceInfo> storeDeviceInfoProvider;

  private Provider<SubscribeToCurrentUser> subscribeToCurrentUserProvider;

  private Provider<UnauthorizedResponseInterceptor> unauthorizedResponseInterceptorProvider;

  private Provider<Retrofit> talsalorAuthRetrofitProvider;

  private Provider<SwitchToStation> switchToStationProvider;

  private Provider<SubscribeToStation> subscribeToStationProvider;

  private Provider<UnreadCountStore> unreadCountStoreProvider;

  private Provider<StationPlayer> stationPlayerProvider;

  private Provider<StoreCurrentMusicService> storeCurrentMusicServiceProvider;

  private Provider<TrackInfoCache> trackInfoCacheProvider;

  private Provider<AccountEvents.BroadcastInvite> broadcastInviteProvider;

  private Provider<AccountEvents.BroadcastInviteCancelled> broadcastInviteCancelledProvider;

  private Provider<AccountEvents.BroadcastInviteExpired> broadcastInviteExpiredProvider;

  private Provider<AccountEvents.TrackRequestAccepted> trackRequestAcceptedProvider;

  private Provider<AccountEvents.TrackRequestDeleted> trackRequestDeletedProvider;

  private Provider<ChannelStore.UserPresence> userPresenceProvider;

  private Provider<BroadcasterEvents.Unmuted> unmutedProvider;

  private Provider<BroadcasterEvents.Unsuspended> unsuspendedProvider;

  private Provider<StationEvents.TrackBite> trackBiteProvider;

  private Provider<StationEvents.TrackRequestedCleared> trackRequestedClearedProvider;

  private Provider<StationEvents.TrackBites> trackBitesProvider;

  private Provider<TrackRequestStore> trackRequestStoreProvider;

  /**
   * Private, so instances come only through builder(). All sixteen modules are passed in, but only
   * four are kept as fields.
   */
  private DaggerAppComponent(AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
      AuthModule authModuleParam, DiscoveryModule discoveryModuleParam, GsonModule gsonModuleParam,
      LeaderboardModule leaderboardModuleParam, MainModule mainModuleParam,
      NetworkModule networkModuleParam, OnboardingModule onboardingModuleParam,
      PlayerModule playerModuleParam, PhenixModule phenixModuleParam, PusherModule pusherModuleParam,
      RotationModule rotationModuleParam, ShowModule showModuleParam,
      StationModule stationModuleParam, RequestModule requestModuleParam) {
    // Only the modules that the helper methods below read after construction are stored. The rest
    // are used only while the providers are being wired.
    this.rotationModule = rotationModuleParam;
    this.stationModule = stationModuleParam;
    this.appModule = appModuleParam;
    this.authModule = authModuleParam;

    // The provider fields read by the helpers stay null until both initialize calls have run. No
    // helper may be called before the constructor returns.
    initialize(analyticsModuleParam, appModuleParam, authModuleParam, discoveryModuleParam, gsonModuleParam, leaderboardModuleParam, mainModuleParam, networkModuleParam, onboardingModuleParam, playerModuleParam, phenixModuleParam, pusherModuleParam, rotationModuleParam, showModuleParam, stationModuleParam, requestModuleParam);
    initialize2(analyticsModuleParam, appModuleParam, authModuleParam, discoveryModuleParam, gsonModuleParam, leaderboardModuleParam, mainModuleParam, networkModuleParam, onboardingModuleParam, playerModuleParam, phenixModuleParam, pusherModuleParam, rotationModuleParam, showModuleParam, stationModuleParam, requestModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new handler on every call, and nothing is cached here. Each dependency is taken from
   * its provider at call time, so the provider's own scope decides whether instances are shared.
   */
  private BroadcastInviteHandler broadcastInviteHandler() {
    return new BroadcastInviteHandler(stationPlayerProvider.get(), foregroundActivityMonitorProvider.get(), broadcastInviteProvider.get(), broadcastInviteCancelledProvider.get(), broadcastInviteExpiredProvider.get());
  }

  /**
   * Context, resources and the notification manager come straight from the AppModule factories on
   * every call rather than through a stored provider.
   */
  private HandleNotificationReceived handleNotificationReceived() {
    return new HandleNotificationReceived(AppModule_ContextFactory.context(appModule), AppModule_ResourcesFactory.resources(appModule), foregroundActivityMonitorProvider.get(), AppModule_NotificationManagerFactory.notificationManager(appModule));
  }

  /**
   * Uses the talsalor Retrofit instance. authService below uses the separate auth Retrofit, so
   * the two services do not share one client setup.
   */
  private UserService userService() {
    return AuthModule_UserServiceFactory.userService(authModule, talsalorRetrofitProvider.get());
  }

  /**
   * Resources are resolved first and then handed to the module, so the metrics always come from
   * the same Resources the app module exposes.
   */
  private DisplayMetrics displayMetrics() {
    return AppModule_DisplayMetricsFactory.displayMetrics(appModule, AppModule_ResourcesFactory.resources(appModule));
  }

  /**
   * Each call builds a fresh UserService and DisplayMetrics through the helpers above. Auth state
   * and shared preferences come from the stored providers.
   */
  private StoreDeviceInfo storeDeviceInfo() {
    return new StoreDeviceInfo(observeAuthProvider.get(), userService(), displayMetrics(), provideRxSharedPreferencesProvider.get());
  }

  /**
   * Uses the auth-specific Retrofit provider, not talsalorRetrofitProvider. Swapping them would
   * send auth calls through the other client.
   */
  private AuthService authService() {
    return AuthModule_AuthServiceFactory.authService(authModule, talsalorAuthRetrofitProvider.get());
  }

  /**
   * Its only dependency is the current user observable. A new builder is created on each call.
   */
  private StationBuilder stationBuilder() {
    return new StationBuilder(observeUserProvider.get());
  }

  /**
   * Shares the same ObserveUser provider as stationBuilder. A new instance is created on each
   * call.
   */
  private IsOwnUser isOwnUser() {
    return new IsOwnUser(observeUserProvider.get());
  }

}
