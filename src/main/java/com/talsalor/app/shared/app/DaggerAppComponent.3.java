package com.talsalor.app.shared.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.instabug.library.okhttplogger.InstabugOkhttpInterceptor;
import com.pusher.client.PusherOptions;
import com.talsalor.app.accounts.SubscribeToCurrentUser_Factory;
import com.talsalor.app.analytics.AnalyticsModule;
import com.talsalor.app.auth.AuthModule;
import com.talsalor.app.auth.AuthModule_AuthPreferenceFactory;
import com.talsalor.app.auth.AuthModule_AuthServiceFactory;
import com.talsalor.app.auth.AuthModule_UserPreferenceFactory;
import com.talsalor.app.auth.AuthPreferenceConverter;
import com.talsalor.app.auth.AuthPreferenceConverter_Factory;
import com.talsalor.app.auth.model.Auth;
import com.talsalor.app.auth.network.AuthInterceptor;
import com.talsalor.app.auth.network.AuthInterceptor_Factory;
import com.talsalor.app.auth.service.AuthService;
import com.talsalor.app.auth.usecase.GetRefreshableAuth;
import com.talsalor.app.auth.usecase.GetRefreshableAuth_Factory;
import com.talsalor.app.auth.usecase.ObserveAuth;
import com.talsalor.app.auth.usecase.ObserveAuth_Factory;
import com.talsalor.app.auth.usecase.ObserveUser;
import com.talsalor.app.auth.usecase.ObserveUser_Factory;
import com.talsalor.app.auth.usecase.UpdateAuth_Factory;
import com.talsalor.app.discovery.DiscoveryModule;
import com.talsalor.app.leaderboard.LeaderboardModule;
import com.talsalor.app.main.MainModule;
import com.talsalor.app.onboarding.OnboardingModule;
import com.talsalor.app.player.LogAudioStatus;
import com.talsalor.app.player.LogAudioStatus_Factory;
import com.talsalor.app.player.QueuePlayer;
import com.talsalor.app.player.QueuePlayer_Factory;
import com.talsalor.app.player.StationPlayer_Factory;
import com.talsalor.app.player.broadcast.BroadcastPlayer;
import com.talsalor.app.player.broadcast.BroadcastPlayer_Factory;
import com.talsalor.app.player.broadcast.BuildPublisherTags;
import com.talsalor.app.player.broadcast.BuildPublisherTags_Factory;
import com.talsalor.app.player.broadcast.FrameSpeechAnalyser;
import com.talsalor.app.player.broadcast.FrameSpeechAnalyser_Factory;
import com.talsalor.app.player.broadcast.phenix.PhenixModule;
import com.talsalor.app.player.broadcast.phenix.PhenixModule_PhenixServiceFactory;
import com.talsalor.app.player.broadcast.phenix.PhenixModule_TokenPreferenceFactory;
import com.talsalor.app.player.broadcast.phenix.auth.PhenixTokenStore;
import com.talsalor.app.player.broadcast.phenix.auth.PhenixTokenStore_Factory;
import com.talsalor.app.player.broadcast.phenix.auth.TokenPreferenceConverter_Factory;
import com.talsalor.app.player.broadcast.phenix.service.PhenixService;
import com.talsalor.app.player.broadcast.phenix.store.PhenixStore;
import com.talsalor.app.player.broadcast.phenix.store.PhenixStore_Factory;
import com.talsalor.app.player.broadcast.phenix.usecase.ConnectToPhenix;
import com.talsalor.app.player.broadcast.phenix.usecase.ConnectToPhenix_Factory;
import com.talsalor.app.player.broadcast.phenix.usecase.GetPhenixOptions;
import com.talsalor.app.player.broadcast.phenix.usecase.GetPhenixOptions_Factory;
import com.talsalor.app.player.broadcast.phenix.usecase.GetPublisherOptions;
import com.talsalor.app.player.broadcast.phenix.usecase.GetPublisherOptions_Factory;
import com.talsalor.app.player.broadcast.phenix.usecase.GetSubscriberOptions;
import com.talsalor.app.player.broadcast.phenix.usecase.GetSubscriberOptions_Factory;
import com.talsalor.app.player.info.TrackInfoCache_Factory;
import com.talsalor.app.player.provider.MusicPlayerDelegate;
import com.talsalor.app.player.provider.MusicPlayerDelegate_Factory;
import com.talsalor.app.player.provider.spotify.PlayerModule;
import com.talsalor.app.player.provider.spotify.PlayerModule_SpotifyPlayerProviderFactory;
import com.talsalor.app.player.provider.spotify.SpotifyTrackPlayer_Factory;
import com.talsalor.app.player.provider.spotify.network.SpotifyApiInterceptor_Factory;
import com.talsalor.app.player.provider.spotify.network.SpotifyAuthenticator_Factory;
import com.talsalor.app.player.provider.spotify.store.SpotifyAuthStore_Factory;
import com.talsalor.app.player.provider.spotify.usecase.FetchSpotifyTrackInfo;
import com.talsalor.app.player.provider.spotify.usecase.FetchSpotifyTrackInfo_Factory;
import com.talsalor.app.player.provider.spotify.usecase.GetTrackInfo;
import com.talsalor.app.player.provider.spotify.usecase.GetTrackInfo_Factory;
import com.talsalor.app.player.provider.spotify.usecase.RefreshSpotifyAuthorization;
import com.talsalor.app.player.provider.spotify.usecase.RefreshSpotifyAuthorization_Factory;
import com.talsalor.app.player.provider.spotify.usecase.SpotifyPlayerDelegate_Factory;
import com.talsalor.app.player.pusher.PusherModule;
import com.talsalor.app.player.pusher.PusherModule_ProvidePusherOptionsFactory;
import com.talsalor.app.player.pusher.PusherModule_PusherServiceFactory;
import com.talsalor.app.player.pusher.observable.AccountEvents;
import com.talsalor.app.player.pusher.observable.AccountEvents_BroadcastInviteCancelled_Factory;
import com.talsalor.app.player.pusher.observable.AccountEvents_BroadcastInviteExpired_Factory;
import com.talsalor.app.player.pusher.observable.AccountEvents_BroadcastInvite_Factory;
import com.talsalor.app.player.pusher.observable.BroadcastEvents;
import com.talsalor.app.player.pusher.observable.BroadcastEvents_BroadcastEnd_Factory;
import com.talsalor.app.player.pusher.observable.BroadcastEvents_BroadcastStart_Factory;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents_Added_Factory;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents_AllowedUnMute_Factory;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents_BroadcastModeChanged_Factory;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents_Muted_Factory;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents_Removed_Factory;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents_Unmuted_Factory;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents_Unsuspended_Factory;
import com.talsalor.app.player.pusher.observable.QueueEvents;
import com.talsalor.app.player.pusher.observable.QueueEvents_QueueUpdate_Factory;
import com.talsalor.app.player.pusher.service.PusherService;
import com.talsalor.app.player.pusher.store.ChannelStore;
import com.talsalor.app.player.pusher.store.ChannelStore_Account_Factory;
import com.talsalor.app.player.pusher.store.ChannelStore_Broadcast_Factory;
import com.talsalor.app.player.pusher.store.ChannelStore_Chats_Factory;
import com.talsalor.app.player.pusher.store.ChannelStore_ListenerCount_Factory;
import com.talsalor.app.player.pusher.store.ChannelStore_Queue_Factory;
import com.talsalor.app.player.pusher.store.ChannelStore_StationPrivate_Factory;
import com.talsalor.app.player.pusher.store.ChannelStore_Station_Factory;
import com.talsalor.app.player.pusher.store.ChannelStore_UserPresence_Factory;
import com.talsalor.app.player.pusher.store.PusherStore;
import com.talsalor.app.player.pusher.store.PusherStore_Factory;
import com.talsalor.app.player.pusher.util.PusherAuthorizer;
import com.talsalor.app.player.pusher.util.PusherAuthorizer_Factory;
import com.talsalor.app.player.store.RadioModeStore;
import com.talsalor.app.player.store.RadioModeStore_Factory;
import com.talsalor.app.player.usecase.SubscribeToStation_Factory;
import com.talsalor.app.request.RequestModule;
import com.talsalor.app.rotation.RotationModule;
import com.talsalor.app.shared.ErrorReportingImpl;
import com.talsalor.app.shared.activity.ForegroundActivityMonitor;
import com.talsalor.app.shared.activity.ForegroundActivityMonitor_Factory;
import com.talsalor.app.shared.network.AppVersionInterceptor;
import com.talsalor.app.shared.network.AppVersionInterceptor_Factory;
import com.talsalor.app.shared.network.NetworkModule;
import com.talsalor.app.shared.network.NetworkModule_AppVersionFactory;
import com.talsalor.app.shared.network.NetworkModule_AuthHttpClientFactory;
import com.talsalor.app.shared.network.NetworkModule_BaseUrlFactory;
import com.talsalor.app.shared.network.NetworkModule_HttpClientFactory;
import com.talsalor.app.shared.network.NetworkModule_InstabugNetworkInterceptorFactory;
import com.talsalor.app.shared.network.NetworkModule_LoggerFactory;
import com.talsalor.app.shared.network.NetworkModule_LoggingInterceptorFactory;
import com.talsalor.app.shared.network.NetworkModule_PrefixFactory;
import com.talsalor.app.shared.network.NetworkModule_ProvideCallAdapterFactoryFactory;
import com.talsalor.app.shared.network.NetworkModule_ProvideConverterFactoryFactory;
import com.talsalor.app.shared.network.NetworkModule_SpotifyBaseUrlFactory;
import com.talsalor.app.shared.network.NetworkModule_SpotifyClientFactory;
import com.talsalor.app.shared.network.NetworkModule_SpotifyRetrofitFactory;
import com.talsalor.app.shared.network.NetworkModule_SpotifyTokenServiceFactory;
import com.talsalor.app.shared.network.NetworkModule_SpotifyUserServiceFactory;
import com.talsalor.app.shared.network.NetworkModule_TalsalorAuthRetrofitFactory;
import com.talsalor.app.shared.network.NetworkModule_TalsalorRetrofitFactory;
import com.talsalor.app.shared.network.ServerErrorResponseInterceptor_Factory;
import com.talsalor.app.shared.network.UnauthorizedResponseInterceptor_Factory;
import com.talsalor.app.shared.response.GUnZipper;
import com.talsalor.app.shared.response.GUnZipper_Factory;
import com.talsalor.app.shared.usecase.CompleteLogout;
import com.talsalor.app.shared.usecase.CompleteLogout_Factory;
import com.talsalor.app.shared.usecase.ForegroundState;
import com.talsalor.app.shared.usecase.ForegroundState_Factory;
import com.talsalor.app.shared.usecase.IsOwnUser;
import com.talsalor.app.shared.usecase.IsOwnUser_Factory;
import com.talsalor.app.show.ShowModule;
import com.talsalor.app.station.StationModule;
import com.talsalor.app.station.StationModule_StationServiceFactory;
import com.talsalor.app.station.active.usecase.BroadcastState;
import com.talsalor.app.station.active.usecase.BroadcastState_Factory;
import com.talsalor.app.station.active.usecase.GetReplacementTrack;
import com.talsalor.app.station.active.usecase.GetReplacementTrack_Factory;
import com.talsalor.app.station.active.usecase.QueueState;
import com.talsalor.app.station.active.usecase.QueueState_Factory;
import com.talsalor.app.station.active.usecase.StationBuilder_Factory;
import com.talsalor.app.station.active.usecase.StationStore_Factory;
import com.talsalor.app.station.hosts.store.HostSpeechStore;
import com.talsalor.app.station.hosts.store.HostSpeechStore_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one Provider per binding. Providers wrapped in DoubleCheck create their object on the
 * first get() and return that same object on every later call, so it is shared for the life of
 * this component. Unwrapped providers create a new object on each get(). Whether a type is shared
 * depends only on whether its provider is wrapped, not on the class itself.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ChannelStore.Account> accountProvider;

  private Provider<BroadcasterEvents.Added> addedProvider;

  private Provider<BroadcasterEvents.AllowedUnMute> allowedUnMuteProvider;

  private Provider<Application> appProvider;

  private Provider<AppVersionInterceptor> appVersionInterceptorProvider;

  private Provider<String> appVersionProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<OkHttpClient> authHttpClientProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<AuthPreferenceConverter> authPreferenceConverterProvider;

  private Provider<Preference<Auth>> authPreferenceProvider;

  private Provider<AuthService> authServiceProvider;

  private Provider<String> baseUrlProvider;

  private Provider<BroadcastEvents.BroadcastEnd> broadcastEndProvider;

  private Provider<AccountEvents.BroadcastInviteCancelled> broadcastInviteCancelledProvider;

  private Provider<AccountEvents.BroadcastInviteExpired> broadcastInviteExpiredProvider;

  private Provider<AccountEvents.BroadcastInvite> broadcastInviteProvider;

  private Provider<BroadcasterEvents.BroadcastModeChanged> broadcastModeChangedProvider;

  private Provider<BroadcastPlayer> broadcastPlayerProvider;

  private Provider<ChannelStore.Broadcast> broadcastProvider;

  private Provider<BroadcastEvents.BroadcastStart> broadcastStartProvider;

  private Provider<BroadcastState> broadcastStateProvider;

  private Provider<BuildPublisherTags> buildPublisherTagsProvider;

  private Provider<ChannelStore.Chats> chatsProvider;

  private Provider<CompleteLogout> completeLogoutProvider;

  private Provider<ConnectToPhenix> connectToPhenixProvider;

  private Provider<Context> contextProvider;

  private Provider<ErrorReportingImpl> errorReportingProvider;

  private Provider<FetchSpotifyTrackInfo> fetchSpotifyTrackInfoProvider;

  private Provider<ForegroundActivityMonitor> foregroundActivityMonitorProvider;

  private Provider<ForegroundState> foregroundStateProvider;

  private Provider<FrameSpeechAnalyser> frameSpeechAnalyserProvider;

  private Provider<GUnZipper> gUnZipperProvider;

  private Provider<GetPhenixOptions> getPhenixOptionsProvider;

  private Provider<GetPublisherOptions> getPublisherOptionsProvider;

  private Provider<GetRefreshableAuth> getRefreshableAuthProvider;

  private Provider<GetReplacementTrack> getReplacementTrackProvider;

  private Provider<GetSubscriberOptions> getSubscriberOptionsProvider;

  private Provider<GetTrackInfo> getTrackInfoProvider;

  private Provider<Gson> gsonProvider;

  private Provider<HostSpeechStore> hostSpeechStoreProvider;

  private Provider<OkHttpClient> httpClientProvider;

  private Provider<InstabugOkhttpInterceptor> instabugNetworkInterceptorProvider;

  private Provider<IsOwnUser> isOwnUserProvider;

  private Provider<ChannelStore.ListenerCount> listenerCountProvider;

  private Provider<LogAudioStatus> logAudioStatusProvider;

  private Provider<HttpLoggingInterceptor.Logger> loggerProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<MusicPlayerDelegate> musicPlayerDelegateProvider;

  private Provider<BroadcasterEvents.Muted> mutedProvider;

  private Provider<ObserveAuth> observeAuthProvider;

  private Provider<ObserveUser> observeUserProvider;

  private Provider<PhenixService> phenixServiceProvider;

  private Provider<PhenixStore> phenixStoreProvider;

  private Provider<PhenixTokenStore> phenixTokenStoreProvider;

  private Provider<String> prefixProvider;

  private Provider<RxJava2CallAdapterFactory> provideCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideConverterFactoryProvider;

  private Provider<PusherOptions> providePusherOptionsProvider;

  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<PusherAuthorizer> pusherAuthorizerProvider;

  private Provider<PusherService> pusherServiceProvider;

  private Provider<PusherStore> pusherStoreProvider;

  private Provider<QueuePlayer> queuePlayerProvider;

  private Provider<ChannelStore.Queue> queueProvider;

  private Provider<QueueState> queueStateProvider;

  private Provider<QueueEvents.QueueUpdate> queueUpdateProvider;

  private Provider<RadioModeStore> radioModeStoreProvider;

  private Provider<RefreshSpotifyAuthorization> refreshSpotifyAuthorizationProvider;

  private Provider<String> spotifyBaseUrlProvider;

  // Providers are wired in dependency order: each one is built only after those it uses.
  private void initialize(final AnalyticsModule analyticsModuleParam, final AppModule appModuleParam,
      final AuthModule authModuleParam, final DiscoveryModule discoveryModuleParam,
      final GsonModule gsonModuleParam, final LeaderboardModule leaderboardModuleParam,
      final MainModule mainModuleParam, final NetworkModule networkModuleParam,
      final OnboardingModule onboardingModuleParam, final PlayerModule playerModuleParam,
      final PhenixModule phenixModuleParam, final PusherModule pusherModuleParam,
      final RotationModule rotationModuleParam, final ShowModule showModuleParam,
      final StationModule stationModuleParam, final RequestModule requestModuleParam) {
    // The factories called below store the Provider reference they are given. A field must
    // therefore be assigned before the line that passes it on. Moving a line above the assignment
    // of a provider it uses would pass null, and the failure would only show on the first get().
    this.foregroundActivityMonitorProvider =
        DoubleCheck.provider(ForegroundActivityMonitor_Factory.create());
    // Not wrapped, so each get() asks the module again. appProvider and contextProvider feed many
    // bindings below, so they must stay near the top.
    this.appProvider = AppModule_AppFactory.create(appModuleParam);
    // Shared so every store reads and writes the same SharedPreferences object. The Rx wrapper,
    // the auth preference, the user preference, the Phenix token preference and CompleteLogout all
    // depend on it, directly or through the Rx wrapper.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, appProvider));
    this.provideRxSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideRxSharedPreferencesFactory.create(
                appModuleParam, provideSharedPreferencesProvider));
    // One Gson instance is passed to converters, the HTTP logger, every Pusher event parser and
    // GUnZipper. A change to its configuration affects all of them.
    this.gsonProvider = DoubleCheck.provider(GsonModule_GsonFactory.create(gsonModuleParam));
    this.spotifyAuthStoreProvider =
        DoubleCheck.provider(
            SpotifyAuthStore_Factory.create(
                provideRxSharedPreferencesProvider, gsonProvider));
    this.contextProvider = AppModule_ContextFactory.create(appModuleParam);
    // Not wrapped: each get() builds a new Spotify player from the module. SpotifyTrackPlayer
    // below is wrapped, so in practice it asks for one when it is created.
    this.spotifyPlayerProvider =
        PlayerModule_SpotifyPlayerProviderFactory.create(playerModuleParam, contextProvider);
    this.audioManagerProvider = DoubleCheck.provider(AppModule_AudioManagerFactory.create(appModuleParam, contextProvider));
    // Not wrapped, so each consumer gets its own LogAudioStatus. They all use the one shared
    // AudioManager.
    this.logAudioStatusProvider = LogAudioStatus_Factory.create(audioManagerProvider);
    this.authPreferenceConverterProvider = AuthPreferenceConverter_Factory.create(gsonProvider);
    this.authPreferenceProvider =
        DoubleCheck.provider(
            AuthModule_AuthPreferenceFactory.create(
                authModuleParam, authPreferenceConverterProvider, provideRxSharedPreferencesProvider));
    // ObserveAuth and UpdateAuth read and write the same shared Preference<Auth>. An update made
    // through one is seen by the other.
    this.observeAuthProvider = DoubleCheck.provider(ObserveAuth_Factory.create(authPreferenceProvider));
    this.updateAuthProvider = DoubleCheck.provider(UpdateAuth_Factory.create(authPreferenceProvider));
    this.appVersionProvider = DoubleCheck.provider(NetworkModule_AppVersionFactory.create(networkModuleParam));
    // Added to all three HTTP clients below. Every request, including Spotify requests, carries
    // the same version value.
    this.appVersionInterceptorProvider = AppVersionInterceptor_Factory.create(appVersionProvider);
    this.instabugNetworkInterceptorProvider =
        NetworkModule_InstabugNetworkInterceptorFactory.create(networkModuleParam);
    this.loggerProvider = NetworkModule_LoggerFactory.create(networkModuleParam, gsonProvider);
    this.loggingInterceptorProvider =
        NetworkModule_LoggingInterceptorFactory.create(networkModuleParam, loggerProvider);
    // This client has no AuthInterceptor and no unauthorized-response handling, and it must stay
    // that way. AuthInterceptor needs GetRefreshableAuth, which needs AuthService, which is built
    // on this client. Adding AuthInterceptor here would make a cycle.
    this.authHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_AuthHttpClientFactory.create(
                networkModuleParam,
                appVersionInterceptorProvider,
                instabugNetworkInterceptorProvider,
                loggingInterceptorProvider));
    // Shared by all three Retrofit instances. The converter factory below is not wrapped, so each
    // Retrofit gets its own converter, all backed by the one Gson.
    this.provideCallAdapterFactoryProvider =
        DoubleCheck.provider(NetworkModule_ProvideCallAdapterFactoryFactory.create(networkModuleParam));
    this.provideConverterFactoryProvider =
        NetworkModule_ProvideConverterFactoryFactory.create(networkModuleParam, gsonProvider);
    this.prefixProvider = DoubleCheck.provider(NetworkModule_PrefixFactory.create(networkModuleParam));
    // The base URL is derived from the shared prefix. The same prefix also goes to
    // SubscribeToStation and SubscribeToCurrentUser below, so changing it moves the REST base URL
    // and those subscriptions together.
    this.baseUrlProvider =
        DoubleCheck.provider(NetworkModule_BaseUrlFactory.create(networkModuleParam, prefixProvider));
    this.talsalorAuthRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_TalsalorAuthRetrofitFactory.create(
                networkModuleParam,
                authHttpClientProvider,
                provideCallAdapterFactoryProvider,
                provideConverterFactoryProvider,
                baseUrlProvider));
    // Not wrapped. Only the shared GetRefreshableAuth holds it, so there is one AuthService in
    // practice.
    this.authServiceProvider =
        AuthModule_AuthServiceFactory.create(authModuleParam, talsalorAuthRetrofitProvider);
    // Refreshing auth uses the auth-only client above, so a refresh request never passes back
    // through AuthInterceptor.
    this.getRefreshableAuthProvider =
        DoubleCheck.provider(
            GetRefreshableAuth_Factory.create(
                observeAuthProvider, updateAuthProvider, authServiceProvider));
    this.errorReportingProvider = DoubleCheck.provider(AppModule_ErrorReportingFactory.create(appModuleParam));
    // Not wrapped: AuthInterceptor and UnauthorizedResponseInterceptor each get their own
    // CompleteLogout. Any state needed across both must live in the shared stores passed in.
    this.completeLogoutProvider =
        CompleteLogout_Factory.create(
            contextProvider,
            spotifyAuthStoreProvider,
            errorReportingProvider,
            provideRxSharedPreferencesProvider);
    this.authInterceptorProvider =
        AuthInterceptor_Factory.create(getRefreshableAuthProvider, completeLogoutProvider);
    this.unauthorizedResponseInterceptorProvider =
        UnauthorizedResponseInterceptor_Factory.create(completeLogoutProvider);
    // The main client. Only this client gets AuthInterceptor and the server-error and unauthorized
    // interceptors. The arguments must stay in the order of the factory's parameters, because
    // three of them share a type.
    this.httpClientProvider =
        DoubleCheck.provider(
            NetworkModule_HttpClientFactory.create(
                networkModuleParam,
                authInterceptorProvider,
                appVersionInterceptorProvider,
                ServerErrorResponseInterceptor_Factory.create(),
                unauthorizedResponseInterceptorProvider,
                instabugNetworkInterceptorProvider,
                loggingInterceptorProvider));
    // Shares the base URL with the auth Retrofit but uses the authenticated client. All app
    // services built below (Spotify token, Phenix, station, Pusher) go through this one.
    this.talsalorRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_TalsalorRetrofitFactory.create(
                networkModuleParam,
                httpClientProvider,
                provideCallAdapterFactoryProvider,
                provideConverterFactoryProvider,
                baseUrlProvider));
    // Spotify tokens are refreshed through the app's own backend on the main client, not through
    // the Spotify client. This keeps the Spotify authenticator from depending on the client it is
    // attached to.
    this.spotifyTokenServiceProvider =
        NetworkModule_SpotifyTokenServiceFactory.create(
            networkModuleParam, talsalorRetrofitProvider);
    this.refreshSpotifyAuthorizationProvider =
        DoubleCheck.provider(
            RefreshSpotifyAuthorization_Factory.create(
                spotifyAuthStoreProvider, spotifyTokenServiceProvider, contextProvider));
    // The player and the Spotify HTTP authenticator use the same shared
    // RefreshSpotifyAuthorization and SpotifyAuthStore, so both see a refreshed token.
    this.spotifyTrackPlayerProvider =
        DoubleCheck.provider(
            SpotifyTrackPlayer_Factory.create(
                spotifyPlayerProvider,
                audioManagerProvider,
                logAudioStatusProvider,
                spotifyAuthStoreProvider,
                SpotifyPlayerDelegate_Factory.create(),
                refreshSpotifyAuthorizationProvider));
    this.spotifyApiInterceptorProvider =
        DoubleCheck.provider(SpotifyApiInterceptor_Factory.create(spotifyAuthStoreProvider));
    // Not wrapped: a new authenticator is created whenever one is requested. Since the Spotify
    // client is wrapped, that happens once.
    this.spotifyAuthenticatorProvider =
        SpotifyAuthenticator_Factory.create(
            spotifyAuthStoreProvider, refreshSpotifyAuthorizationProvider);
    // The Spotify client gets its own interceptor and authenticator. It does not get the app's
    // AuthInterceptor, so app credentials are never added to Spotify requests.
    this.spotifyClientProvider =
        DoubleCheck.provider(
            NetworkModule_SpotifyClientFactory.create(
                networkModuleParam,
                spotifyApiInterceptorProvider,
                spotifyAuthenticatorProvider,
                instabugNetworkInterceptorProvider,
                loggingInterceptorProvider));
    this.spotifyBaseUrlProvider =
        DoubleCheck.provider(NetworkModule_SpotifyBaseUrlFactory.create(networkModuleParam));
    this.spotifyRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_SpotifyRetrofitFactory.create(
                networkModuleParam,
                spotifyClientProvider,
                provideCallAdapterFactoryProvider,
                provideConverterFactoryProvider,
                spotifyBaseUrlProvider));
    this.spotifyUserServiceProvider =
        NetworkModule_SpotifyUserServiceFactory.create(networkModuleParam, spotifyRetrofitProvider);
    this.fetchSpotifyTrackInfoProvider =
        DoubleCheck.provider(FetchSpotifyTrackInfo_Factory.create(spotifyUserServiceProvider));
    // One MusicPlayerDelegate is shared by radio mode, the broadcast player, GetTrackInfo and the
    // queue player. State set by one of them is seen by the others.
    this.musicPlayerDelegateProvider =
        DoubleCheck.provider(
            MusicPlayerDelegate_Factory.create(
                spotifyAuthStoreProvider, spotifyTrackPlayerProvider, fetchSpotifyTrackInfoProvider));
    this.radioModeStoreProvider =
        DoubleCheck.provider(RadioModeStore_Factory.create(musicPlayerDelegateProvider));
    this.tokenPreferenceConverterProvider = TokenPreferenceConverter_Factory.create(gsonProvider);
    this.tokenPreferenceProvider =
        DoubleCheck.provider(
            PhenixModule_TokenPreferenceFactory.create(
                phenixModuleParam,
                tokenPreferenceConverterProvider,
                provideRxSharedPreferencesProvider));
    // Phenix token calls go to the app backend through the main authenticated client.
    this.phenixServiceProvider =
        PhenixModule_PhenixServiceFactory.create(phenixModuleParam, talsalorRetrofitProvider);
    this.phenixTokenStoreProvider =
        DoubleCheck.provider(PhenixTokenStore_Factory.create(tokenPreferenceProvider, phenixServiceProvider));
    this.phenixStoreProvider = DoubleCheck.provider(PhenixStore_Factory.create());
    // Phenix options are built from the same app version and base URL as the REST clients.
    this.getPhenixOptionsProvider =
        DoubleCheck.provider(GetPhenixOptions_Factory.create(appVersionProvider, baseUrlProvider));
    this.connectToPhenixProvider =
        DoubleCheck.provider(
            ConnectToPhenix_Factory.create(
                appProvider,
                phenixTokenStoreProvider,
                phenixStoreProvider,
                getPhenixOptionsProvider));
    this.getSubscriberOptionsProvider = DoubleCheck.provider(GetSubscriberOptions_Factory.create());
    this.getPublisherOptionsProvider =
        DoubleCheck.provider(GetPublisherOptions_Factory.create(gsonProvider));
    this.hostSpeechStoreProvider = DoubleCheck.provider(HostSpeechStore_Factory.create());
    // Not wrapped, so each request gets a new analyser. All analysers write into the one shared
    // HostSpeechStore.
    this.frameSpeechAnalyserProvider = FrameSpeechAnalyser_Factory.create(hostSpeechStoreProvider);
    this.buildPublisherTagsProvider =
        BuildPublisherTags_Factory.create(observeAuthProvider, appVersionProvider, gsonProvider);
    // One StationStore is shared by BroadcastState, QueueState and StationPlayer.
    this.stationStoreProvider = DoubleCheck.provider(StationStore_Factory.create());
    // Every ChannelStore below wraps this single PusherStore.
    this.pusherStoreProvider = DoubleCheck.provider(PusherStore_Factory.create());
    // Most broadcaster events subscribe on the Broadcast channel. It must be assigned before the
    // event providers that follow.
    this.broadcastProvider = DoubleCheck.provider(ChannelStore_Broadcast_Factory.create(pusherStoreProvider));
    broadcastStartProvider = DoubleCheck.provider(BroadcastEvents_BroadcastStart_Factory.create(broadcastProvider, gsonProvider));
    broadcastEndProvider = DoubleCheck.provider(BroadcastEvents_BroadcastEnd_Factory.create(broadcastProvider, gsonProvider));
    broadcastModeChangedProvider = DoubleCheck.provider(BroadcasterEvents_BroadcastModeChanged_Factory.create(broadcastProvider, gsonProvider));
    unsuspendedProvider = DoubleCheck.provider(BroadcasterEvents_Unsuspended_Factory.create(broadcastProvider, gsonProvider));
    // AllowedUnMute listens on the Account channel, not the Broadcast channel. accountProvider
    // must be assigned before it and before the invite events further down.
    this.accountProvider = DoubleCheck.provider(ChannelStore_Account_Factory.create(pusherStoreProvider));
    allowedUnMuteProvider = DoubleCheck.provider(BroadcasterEvents_AllowedUnMute_Factory.create(accountProvider, gsonProvider));
    addedProvider = DoubleCheck.provider(BroadcasterEvents_Added_Factory.create(broadcastProvider, gsonProvider));
    removedProvider = DoubleCheck.provider(BroadcasterEvents_Removed_Factory.create(broadcastProvider, gsonProvider));
    mutedProvider = DoubleCheck.provider(BroadcasterEvents_Muted_Factory.create(broadcastProvider, gsonProvider));
    unmutedProvider = DoubleCheck.provider(BroadcasterEvents_Unmuted_Factory.create(broadcastProvider, gsonProvider));
    // The arguments are all event providers and are passed in the factory's parameter order.
    // Swapping two of them would route one event type's stream into another's slot.
    broadcastStateProvider =
        DoubleCheck.provider(BroadcastState_Factory.create(
                stationStoreProvider,
                broadcastStartProvider,
                broadcastEndProvider,
                broadcastModeChangedProvider,
                unsuspendedProvider,
                allowedUnMuteProvider,
                addedProvider,
                removedProvider,
                mutedProvider,
                unmutedProvider));
    // Unlike the auth preference, the user preference is built from Gson directly rather than
    // through a converter binding.
    this.userPreferenceProvider =
        DoubleCheck.provider(
            AuthModule_UserPreferenceFactory.create(
                authModuleParam, gsonProvider, provideRxSharedPreferencesProvider));
    this.observeUserProvider = DoubleCheck.provider(ObserveUser_Factory.create(userPreferenceProvider));
    // Not wrapped, so each consumer has its own IsOwnUser. All of them read the shared
    // ObserveUser.
    this.isOwnUserProvider = IsOwnUser_Factory.create(observeUserProvider);
    this.broadcastPlayerProvider =
        DoubleCheck.provider(
            BroadcastPlayer_Factory.create(
                observeAuthProvider,
                audioManagerProvider,
                connectToPhenixProvider,
                getSubscriberOptionsProvider,
                getPublisherOptionsProvider,
                phenixStoreProvider,
                phenixTokenStoreProvider,
                musicPlayerDelegateProvider,
                frameSpeechAnalyserProvider,
                buildPublisherTagsProvider,
                broadcastStateProvider,
                isOwnUserProvider));
    this.stationProvider = DoubleCheck.provider(ChannelStore_Station_Factory.create(pusherStoreProvider));
    this.stationPrivateProvider =
        DoubleCheck.provider(ChannelStore_StationPrivate_Factory.create(pusherStoreProvider));
    this.chatsProvider = DoubleCheck.provider(ChannelStore_Chats_Factory.create(pusherStoreProvider));
    this.listenerCountProvider =
        DoubleCheck.provider(ChannelStore_ListenerCount_Factory.create(pusherStoreProvider));
    this.queueProvider = DoubleCheck.provider(ChannelStore_Queue_Factory.create(pusherStoreProvider));
    // Built from the Application, not from ForegroundActivityMonitor. Both are shared, but neither
    // is built from the other.
    this.foregroundStateProvider = DoubleCheck.provider(ForegroundState_Factory.create(appProvider));
    // Takes the Broadcast channel as well as the station channels. Subscribing to a station
    // therefore uses the same Broadcast channel object that the broadcaster events listen on.
    this.subscribeToStationProvider =
        DoubleCheck.provider(
            SubscribeToStation_Factory.create(
                prefixProvider,
                stationProvider,
                stationPrivateProvider,
                chatsProvider,
                listenerCountProvider,
                queueProvider,
                broadcastProvider,
                foregroundStateProvider));
    // Not wrapped. QueueUpdate is shared, so in practice it holds the only GUnZipper.
    this.gUnZipperProvider = GUnZipper_Factory.create(gsonProvider);
    this.queueUpdateProvider =
        DoubleCheck.provider(QueueEvents_QueueUpdate_Factory.create(queueProvider, gsonProvider, gUnZipperProvider));
    this.queueStateProvider =
        DoubleCheck.provider(QueueState_Factory.create(stationStoreProvider, queueUpdateProvider));
    this.trackInfoCacheProvider = DoubleCheck.provider(TrackInfoCache_Factory.create());
    this.getTrackInfoProvider =
        DoubleCheck.provider(
            GetTrackInfo_Factory.create(trackInfoCacheProvider, musicPlayerDelegateProvider));
    // Not wrapped. Both GetReplacementTrack and StationPlayer hold it, and each gets its own
    // service instance from the main Retrofit.
    this.stationServiceProvider =
        StationModule_StationServiceFactory.create(stationModuleParam, talsalorRetrofitProvider);
    this.getReplacementTrackProvider =
        DoubleCheck.provider(GetReplacementTrack_Factory.create(stationServiceProvider));
    this.queuePlayerProvider =
        DoubleCheck.provider(
            QueuePlayer_Factory.create(
                queueStateProvider,
                musicPlayerDelegateProvider,
                getTrackInfoProvider,
                getReplacementTrackProvider,
                audioManagerProvider));
    // Not wrapped. StationPlayer and BroadcastInvite each get their own StationBuilder, so it must
    // be assigned before both.
    this.stationBuilderProvider = StationBuilder_Factory.create(observeUserProvider);
    this.stationPlayerProvider =
        DoubleCheck.provider(
            StationPlayer_Factory.create(
                radioModeStoreProvider,
                broadcastPlayerProvider,
                subscribeToStationProvider,
                queuePlayerProvider,
                foregroundStateProvider,
                stationServiceProvider,
                stationBuilderProvider,
                stationStoreProvider));
    // Invite events need a StationBuilder, so they are wired after it, not with the other event
    // providers.
    this.broadcastInviteProvider =
        DoubleCheck.provider(
            AccountEvents_BroadcastInvite_Factory.create(
                accountProvider, gsonProvider, stationBuilderProvider));
    this.broadcastInviteCancelledProvider =
        DoubleCheck.provider(
            AccountEvents_BroadcastInviteCancelled_Factory.create(accountProvider, gsonProvider));
    this.broadcastInviteExpiredProvider =
        DoubleCheck.provider(
            AccountEvents_BroadcastInviteExpired_Factory.create(accountProvider, gsonProvider));
    this.userPresenceProvider =
        DoubleCheck.provider(ChannelStore_UserPresence_Factory.create(pusherStoreProvider));
    this.subscribeToCurrentUserProvider =
        DoubleCheck.provider(
            SubscribeToCurrentUser_Factory.create(
                prefixProvider,
                observeUserProvider,
                observeAuthProvider,
                accountProvider,
                userPresenceProvider));
    // The Pusher service also goes through the main authenticated client, so channel authorization
    // requests carry the app's auth.
    this.pusherServiceProvider =
        PusherModule_PusherServiceFactory.create(pusherModuleParam, talsalorRetrofitProvider);
    this.pusherAuthorizerProvider =
        PusherAuthorizer_Factory.create(pusherServiceProvider, gsonProvider);
    // Nothing else in this component depends on the Pusher options, so they can be wired last.
    this.providePusherOptionsProvider =
        DoubleCheck.provider(
            PusherModule_ProvidePusherOptionsFactory.create(
                pusherModuleParam, pusherAuthorizerProvider));
  }
}
