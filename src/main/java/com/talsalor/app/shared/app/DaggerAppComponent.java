package com.talsalor.app.shared.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.instabug.library.okhttplogger.InstabugOkhttpInterceptor;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.pusher.client.PusherOptions;
import com.pusher.client.connection.ConnectionState;
import com.talsalor.app.analytics.services.AnalyticService;
import com.talsalor.app.auth.AuthPreferenceConverter;
import com.talsalor.app.auth.model.Auth;
import com.talsalor.app.auth.network.AuthInterceptor;
import com.talsalor.app.auth.service.AuthService;
import com.talsalor.app.auth.usecase.GetRefreshableAuth;
import com.talsalor.app.auth.usecase.ObserveAuth;
import com.talsalor.app.auth.usecase.ObserveUser;
import com.talsalor.app.directMessages.service.DiscoveryService;
import com.talsalor.app.discovery.service.UnreadService;
import com.talsalor.app.discovery.ui.preview.PreviewPlayer;
import com.talsalor.app.discovery.usecase.GetDiscovery;
import com.talsalor.app.home.service.ReelService;
import com.talsalor.app.launch.usecase.OpenedAppBefore;
import com.talsalor.app.leaderboard.service.LeaderboardService;
import com.talsalor.app.main.service.ShareService;
import com.talsalor.app.main.store.BranchioLinkStore;
import com.talsalor.app.main.usecase.BranchioDeeplinkManager;
import com.talsalor.app.main.usecase.DeepLinkRouter;
import com.talsalor.app.notifications.usecase.SetUnreadNotificationsCount;
import com.talsalor.app.onboarding.model.OnboardingResource;
import com.talsalor.app.onboarding.usecase.DidCompleteOnboarding;
import com.talsalor.app.player.LogAudioStatus;
import com.talsalor.app.player.QueuePlayer;
import com.talsalor.app.player.StationPlayer;
import com.talsalor.app.player.TalsalorPlayer;
import com.talsalor.app.player.broadcast.BroadcastPlayer;
import com.talsalor.app.player.broadcast.BuildPublisherTags;
import com.talsalor.app.player.broadcast.FrameSpeechAnalyser;
import com.talsalor.app.player.broadcast.phenix.auth.PhenixTokenStore;
import com.talsalor.app.player.broadcast.phenix.service.PhenixService;
import com.talsalor.app.player.broadcast.phenix.store.PhenixStore;
import com.talsalor.app.player.broadcast.phenix.usecase.ConnectToPhenix;
import com.talsalor.app.player.broadcast.phenix.usecase.GetPhenixOptions;
import com.talsalor.app.player.broadcast.phenix.usecase.GetPublisherOptions;
import com.talsalor.app.player.broadcast.phenix.usecase.GetSubscriberOptions;
import com.talsalor.app.player.provider.MusicPlayerDelegate;
import com.talsalor.app.player.provider.spotify.SpotifyPlayerProvider;
import com.talsalor.app.player.provider.spotify.SpotifyTrackPlayer;
import com.talsalor.app.player.provider.spotify.network.SpotifyApiInterceptor;
import com.talsalor.app.player.provider.spotify.network.SpotifyAuthenticator;
import com.talsalor.app.player.provider.spotify.service.SpotifyApiService;
import com.talsalor.app.player.provider.spotify.service.SpotifyAuthService;
import com.talsalor.app.player.provider.spotify.store.SpotifyAuthStore;
import com.talsalor.app.player.provider.spotify.usecase.AuthorizeSpotify;
import com.talsalor.app.player.provider.spotify.usecase.FetchSpotifyTrackInfo;
import com.talsalor.app.player.provider.spotify.usecase.GetSpotifyUserInfo;
import com.talsalor.app.player.provider.spotify.usecase.GetTrackInfo;
import com.talsalor.app.player.provider.spotify.usecase.RefreshSpotifyAuthorization;
import com.talsalor.app.player.pusher.ConnectToPusher;
import com.talsalor.app.player.pusher.model.PusherError;
import com.talsalor.app.player.pusher.observable.AccountEvents;
import com.talsalor.app.player.pusher.observable.BroadcastEvents;
import com.talsalor.app.player.pusher.observable.BroadcasterEvents;
import com.talsalor.app.player.pusher.observable.ListenerCountEvents;
import com.talsalor.app.player.pusher.observable.ObservePusherErrors;
import com.talsalor.app.player.pusher.observable.QueueEvents;
import com.talsalor.app.player.pusher.observable.StationChatEvents;
import com.talsalor.app.player.pusher.observable.StationEvents;
import com.talsalor.app.player.pusher.service.PusherService;
import com.talsalor.app.player.pusher.store.ChannelStore;
import com.talsalor.app.player.pusher.store.PusherStore;
import com.talsalor.app.player.pusher.util.CreatePusher;
import com.talsalor.app.player.pusher.util.PusherAuthorizer;
import com.talsalor.app.player.store.RadioModeStore;
import com.talsalor.app.player.usecase.IsPlaying;
import com.talsalor.app.player.usecase.JoinBroadcast;
import com.talsalor.app.profile.store.FollowStore;
import com.talsalor.app.request.service.RequestService;
import com.talsalor.app.request.service.SpotifySearchService;
import com.talsalor.app.request.stores.MostPopularAllTimeStore;
import com.talsalor.app.request.stores.MostPopularWeekStore;
import com.talsalor.app.request.stores.RecentSearchesStore;
import com.talsalor.app.request.stores.SpotifyFeaturedPlaylistsStore;
import com.talsalor.app.request.stores.SpotifyNewAlbumReleasesStore;
import com.talsalor.app.request.usecase.RequestTrack;
import com.talsalor.app.rotation.network.RotationService;
import com.talsalor.app.rotation.usecase.RotationStore;
import com.talsalor.app.shared.ErrorReportingImpl;
import com.talsalor.app.shared.activity.ForegroundActivityMonitor;
import com.talsalor.app.shared.network.AppVersionInterceptor;
import com.talsalor.app.shared.network.connection.NetworkConnectionMonitor;
import com.talsalor.app.shared.network.connection.PingService;
import com.talsalor.app.shared.response.GUnZipper;
import com.talsalor.app.shared.usecase.CompleteLogout;
import com.talsalor.app.shared.usecase.ForegroundState;
import com.talsalor.app.shared.usecase.IsOwnUser;
import com.talsalor.app.show.service.ShowService;
import com.talsalor.app.show.store.ShowStore;
import com.talsalor.app.show.usecase.ShowMediaPlayer;
import com.talsalor.app.show.usecase.ShowPlayer;
import com.talsalor.app.show.usecase.ShowTrackPlayer;
import com.talsalor.app.station.active.service.EmojiService;
import com.talsalor.app.station.active.service.StationService;
import com.talsalor.app.station.active.stores.StationPageStore;
import com.talsalor.app.station.active.usecase.BroadcastState;
import com.talsalor.app.station.active.usecase.GetListenersCount;
import com.talsalor.app.station.active.usecase.GetReplacementTrack;
import com.talsalor.app.station.active.usecase.OwnBroadcaster;
import com.talsalor.app.station.active.usecase.QueueState;
import com.talsalor.app.station.active.usecase.SendEmoji;
import com.talsalor.app.station.active.usecase.StationBuilder;
import com.talsalor.app.station.active.usecase.StationStore;
import com.talsalor.app.station.chat.service.ChatService;
import com.talsalor.app.station.chat.usecase.StationChatStatusStore;
import com.talsalor.app.station.chat.usecase.StationChatStore;
import com.talsalor.app.station.guesting.service.BroadcastService;
import com.talsalor.app.station.guesting.store.HasGuestedBefore;
import com.talsalor.app.station.guesting.usecase.RequestToGuest;
import com.talsalor.app.station.hosts.store.HostSpeechStore;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Holds the provider fields that supply the app's injected dependencies, such as
// stores, services, players, network clients and preferences.
public final class DaggerAppComponent implements AppComponent {
    /**
     * Callers should go through get() on these fields rather than keep the results. Under
     * javax.inject.Provider, each get() may hand back a shared instance or a new one, depending on
     * how that type is bound.
     */
    private Provider<List<AnalyticService>> analyticServicesProvider;
    /**
     * Six fields here share the type Provider<String>: baseUrl, appVersion, spotifyBaseUrl,
     * spotifyRedirectUri, phoneCountryCode and prefix. Only the field used tells them apart, so
     * assigning or reading the wrong one still compiles.
     */
    private Provider<String> baseUrlProvider;
    private Provider<Gson> gsonProvider;
    private Provider<InstabugOkhttpInterceptor> instabugNetworkInterceptorProvider;
    private Provider<HttpLoggingInterceptor.Logger> loggerProvider;
    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    /**
     * Three OkHttpClient providers exist: httpClientProvider, authHttpClientProvider and
     * spotifyClientProvider. They have the same type, so swapping them compiles without complaint.
     * The only difference is which interceptors and authenticator each client was built with.
     */
    private Provider<OkHttpClient> httpClientProvider;
    private Provider<RxJava2CallAdapterFactory> provideCallAdapterFactoryProvider;
    private Provider<GsonConverterFactory> provideConverterFactoryProvider;
    private Provider<AuthPreferenceConverter> authPreferenceConverterProvider;
    private Provider<EmojiService> emojiServiceProvider;
    private Provider<PhenixService> phenixServiceProvider;
    private Provider<RequestService> provideRequestServiceProvider;
    private Provider<SpotifySearchService> provideSpotifySearchServiceProvider;
    private Provider<RotationService> rotationServiceProvider;
    private Provider<ShareService> provideShareServiceProvider;
    private Provider<ShowService> showServiceProvider;
    private Provider<StationService> stationServiceProvider;
    private Provider<SharedPreferences> provideSharedPreferencesProvider;
    private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;
    private Provider<AppVersionInterceptor> appVersionInterceptorProvider;
    private Provider<AudioManager> audioManagerProvider;
    private Provider<MediaPlayer> mediaPlayerProvider;
    private Provider<String> appVersionProvider;
    private Provider<AuthInterceptor> authInterceptorProvider;
    /**
     * Kept separate from httpClientProvider so that AuthInterceptor applies only to requests made
     * through this client.
     */
    private Provider<OkHttpClient> authHttpClientProvider;
    private Provider<String> spotifyBaseUrlProvider;
    /**
     * Array-typed, so the String[] each call returns can be changed in place by whoever receives
     * it.
     */
    private Provider<String[]> spotifyScopesProvider;
    private Provider<String> spotifyRedirectUriProvider;
    private Provider<SpotifyAuthenticator> spotifyAuthenticatorProvider;
    private Provider<SpotifyApiInterceptor> spotifyApiInterceptorProvider;
    /**
     * SpotifyAuthenticator and SpotifyApiInterceptor belong with this client, not with the
     * Talsalor clients. Mixing them would send Spotify credentials to the wrong host, or leave
     * them off Spotify calls.
     */
    private Provider<OkHttpClient> spotifyClientProvider;
    /**
     * Two Retrofit providers exist, this one and talsalorAuthRetrofitProvider. The Spotify and
     * Talsalor API services each need the matching instance, and the shared type will not catch
     * a mix-up.
     */
    private Provider<Retrofit> spotifyRetrofitProvider;
    private Provider<Context> contextProvider;
    private Provider<BroadcastState> broadcastStateProvider;
    private Provider<StationChatStore> stationChatStoreProvider;
    private Provider<StationChatStatusStore> stationChatStatusStoreProvider;
    private Provider<ShowStore> showStoreProvider;
    private Provider<SpotifyAuthStore> spotifyAuthStoreProvider;
    private Provider<PhenixStore> phenixStoreProvider;
    private Provider<PhenixTokenStore> phenixTokenStoreProvider;
    private Provider<HostSpeechStore> hostSpeechStoreProvider;
    private Provider<RecentSearchesStore> recentSearchesStoreProvider;
    private Provider<MostPopularAllTimeStore> mostPopularAllTimeStoreProvider;
    private Provider<MostPopularWeekStore> mostPopularWeekStoreProvider;
    private Provider<RotationStore> rotationStoreProvider;
    private Provider<SpotifyFeaturedPlaylistsStore> spotifyFeaturedPlaylistsStoreProvider;
    private Provider<SpotifyNewAlbumReleasesStore> spotifyNewAlbumReleasesStoreProvider;
    private Provider<RadioModeStore> radioModeStoreProvider;
    private Provider<ChatService> chatServiceProvider;
    private Provider<AuthService> authServiceProvider;
    private Provider<Retrofit> talsalorAuthRetrofitProvider;
    private Provider<DeepLinkRouter> deepLinkRouterProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<SpotifyAuthService> spotifyTokenServiceProvider;
    private Provider<SpotifyApiService> spotifyUserServiceProvider;
    private Provider<RefreshSpotifyAuthorization> refreshSpotifyAuthorizationProvider;
    private Provider<GetSpotifyUserInfo> getSpotifyUserInfoProvider;
    /**
     * This holds the raw Preference<Boolean>. didCompleteOnboardingProvider further down supplies
     * the DidCompleteOnboarding use case, a different type.
     */
    private Provider<Preference<Boolean>> didCompleteOnboardingPreferenceProvider;
    private Provider<DisplayMetrics> displayMetricsProvider;
    private Provider<List<OnboardingResource>> provideVideosProvider;

    private Provider<ReelService> providesReelServiceProvider;
    private Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider;
    private Provider<PingService> pingServiceProvider;
    private Provider<ForegroundActivityMonitor> foregroundActivityMonitorProvider;
    private Provider<BranchioDeeplinkManager> branchioDeeplinkManagerProvider;
    private Provider<Application> appProvider;
    private Provider<BranchioLinkStore> branchioLinkStoreProvider;
    private Provider<GetRefreshableAuth> getRefreshableAuthProvider;
    private Provider<ForegroundState> foregroundStateProvider;
    /**
     * The stored Auth preference is distinct from authPreferenceConverterProvider, which supplies
     * the AuthPreferenceConverter type.
     */
    private Provider<Preference<Auth>> authPreferenceProvider;
    private Provider<AuthorizeSpotify> authorizeSpotifyProvider;
    private Provider<FetchSpotifyTrackInfo> fetchSpotifyTrackInfoProvider;
    private Provider<SpotifyTrackPlayer> spotifyTrackPlayerProvider;
    private Provider<IsOwnUser> isOwnUserProvider;
    private Provider<ObserveAuth> observeAuthProvider;
    private Provider<ObserveUser> observeUserProvider;
    private Provider<MusicPlayerDelegate> musicPlayerDelegateProvider;
    private Provider<SpotifyPlayerProvider> spotifyPlayerProvider;
    private Provider<DidCompleteOnboarding> didCompleteOnboardingProvider;
    private Provider<PusherStore> pusherStoreProvider;
    private Provider<String> phoneCountryCodeProvider;
    private Provider<LeaderboardService> leaderboardServiceProvider;
    private Provider<CompleteLogout> completeLogoutProvider;
    private Provider<PreviewPlayer> previewPlayerProvider;
    private Provider<IsPlaying> isPlayingProvider;
    private Provider<JoinBroadcast> joinBroadcastProvider;
    private Provider<GetDiscovery> getDiscoveryProvider;
    private Provider<FollowStore> followStoreProvider;
    private Provider<ShowTrackPlayer> showTrackPlayerProvider;
    private Provider<ShowMediaPlayer> showMediaPlayerProvider;
    private Provider<ShowPlayer> showPlayerProvider;
    private Provider<LogAudioStatus> logAudioStatusProvider;
    private Provider<BroadcastPlayer> broadcastPlayerProvider;
    private Provider<DiscoveryService> provideDiscoveryServiceProvider;
    private Provider<BuildPublisherTags> buildPublisherTagsProvider;
    private Provider<QueuePlayer> queuePlayerProvider;
    private Provider<StationPlayer> stationPlayerProvider;
    private Provider<TalsalorPlayer> talsalorPlayerProvider;
    private Provider<FrameSpeechAnalyser> frameSpeechAnalyserProvider;
    private Provider<SetUnreadNotificationsCount> setUnreadNotificationsCountProvider;
    private Provider<UnreadService> providesUnreadServiceProvider;

    private Provider<ErrorReportingImpl> errorReportingProvider;
    private Provider<GUnZipper> gUnZipperProvider;
    private Provider<GetTrackInfo> getTrackInfoProvider;
    private Provider<OpenedAppBefore> openedAppBeforeProvider;
    private Provider<BroadcastService> broadcastServiceProvider;
    private Provider<String> prefixProvider;
    private Provider<GetReplacementTrack> getReplacementTrackProvider;
    private Provider<QueueState> queueStateProvider;
    /**
     * ChannelStore.ListenerCount is a different type from ListenerCountEvents.ListenerCount, which
     * is held in listenerCountProvider2. The "2" suffix only keeps the two field names apart.
     */
    private Provider<ChannelStore.ListenerCount> listenerCountProvider;
    private Provider<ChannelStore.Station> stationProvider;
    private Provider<AccountEvents.BroadcastInvite> broadcastInviteProvider;
    private Provider<BroadcastEvents.BroadcastStart> broadcastStartProvider;
    private Provider<StationEvents.Emoji> emojiProvider;
    private Provider<StationChatEvents.ChatPosted> chatPostedProvider;
    private Provider<StationChatEvents.ChatStatusUpdated> chatStatusUpdatedProvider;
    private Provider<StationChatEvents.ChatRemoved> chatRemovedProvider;
    private Provider<QueueEvents.QueueUpdate> queueUpdateProvider;
    private Provider<BroadcasterEvents.BroadcastModeChanged> broadcastModeChangedProvider;
    private Provider<BroadcasterEvents.Added> addedProvider;
    private Provider<BroadcasterEvents.Removed> removedProvider;
    private Provider<BroadcasterEvents.Muted> mutedProvider;
    private Provider<BroadcasterEvents.AllowedUnMute> allowedUnMuteProvider;
    private Provider<ListenerCountEvents.GuestListenerCount> guestListenerCountProvider;
    private Provider<BroadcastEvents.BroadcastEnd> broadcastEndProvider;
    private Provider<StationChatEvents.BatchedChatsPosted> batchedChatsPostedProvider;
    private Provider<AccountEvents.BroadcastInviteExpired> broadcastInviteExpiredProvider;
    private Provider<AccountEvents.BroadcastInviteCancelled> broadcastInviteCancelledProvider;
    /**
     * A PublishRelay passes on only the PusherError values emitted after a subscriber attaches.
     * Errors emitted before anyone subscribes are not replayed later.
     */
    private Provider<PublishRelay<PusherError>> provideErrorRelayProvider;
    private Provider<ObservePusherErrors> observePusherErrorsProvider;
    private Provider<PusherOptions> providePusherOptionsProvider;
    private Provider<PusherAuthorizer> pusherAuthorizerProvider;
    /**
     * A BehaviorRelay replays the latest ConnectionState to each new subscriber. Late observers
     * therefore see the current connection state at once, without waiting for the next change.
     */
    private Provider<BehaviorRelay<ConnectionState>> provideConnectionStateProvider;
    private Provider<ConnectToPusher> connectToPusherProvider;
    private Provider<GetPhenixOptions> getPhenixOptionsProvider;
    private Provider<GetPublisherOptions> getPublisherOptionsProvider;
    private Provider<ConnectToPhenix> connectToPhenixProvider;
    private Provider<GetSubscriberOptions> getSubscriberOptionsProvider;
    private Provider<PusherService> pusherServiceProvider;
    private Provider<CreatePusher> createPusherProvider;
    /**
     * The ChannelStore nested types (Broadcast, StationPrivate, Chats, Account, Queue, Station and
     * ListenerCount) each have their own provider. A change to one channel store's binding does
     * not affect the others.
     */
    private Provider<ChannelStore.Broadcast> broadcastProvider;
    private Provider<ChannelStore.StationPrivate> stationPrivateProvider;
    private Provider<ChannelStore.Chats> chatsProvider;
    /**
     * This field holds the ListenerCountEvents.ListenerCount type, which differs from
     * ChannelStore.ListenerCount in listenerCountProvider.
     */
    private Provider<ListenerCountEvents.ListenerCount> listenerCountProvider2;
    private Provider<ChannelStore.Account> accountProvider;
    private Provider<ChannelStore.Queue> queueProvider;
    private Provider<GetListenersCount> getListenersCountProvider;
    private Provider<RequestTrack> requestTrackProvider;
    private Provider<StationStore> stationStoreProvider;
    private Provider<OwnBroadcaster> ownBroadcasterProvider;
    private Provider<StationBuilder> stationBuilderProvider;
    private Provider<StationPageStore> stationPageStoreProvider;
    private Provider<SendEmoji> sendEmojiProvider;
    private Provider<RequestToGuest> requestToGuestProvider;
    private Provider<HasGuestedBefore> hasGuestedBeforeProvider;
}
