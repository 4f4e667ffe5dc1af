/*
 * Builds LogoutUseCase from fourteen collaborators, each held behind its own provider: the live
 * content service delegate, settings, the socket connection and its account and presence
 * subscription use cases, listening logs reporting, the account cache, the data store and cache
 * clearing use cases, Spotify authorization, analytics logging, subscription, threads actions and
 * the push notification repository. create wraps the providers once; get resolves every provider
 * and hands the results to newInstance, which calls the LogoutUseCase constructor. The factory
 * keeps no state beyond the provider references, so it can serve any number of get calls.
 */
package com.talsalor.app.auth.usecase;

import com.talsalor.app.account.store.AccountCache;
import com.talsalor.app.analytics.use_case.AnalyticsEventLoggingUseCase;
import com.talsalor.app.listeninglogs.usecase.ListeningLogsReportingUseCase;
import com.talsalor.app.push_notification.repo.PushNotificationRepository;
import com.talsalor.app.settings.SettingsRepository;
import com.talsalor.app.socket.usecase.SocketConnection;
import com.talsalor.app.socket.usecase.SubscribeToAccountEventsUseCase;
import com.talsalor.app.socket.usecase.SubscribeToPresenceEventsUseCase;
import com.talsalor.app.spotify.auth.usecase.AuthorizeSpotifyUseCase;
import com.talsalor.app.station.service.LiveContentServiceDelegate;
import com.talsalor.app.subscription.use_case.SubscriptionUseCase;
import com.talsalor.app.threads.use_case.ThreadsActionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * The fields are final and set only in the constructor; their order mirrors the LogoutUseCase
   * constructor, which is the order in which get() passes values on.
   */
  private final Provider<LiveContentServiceDelegate> serviceDelegateProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SubscribeToAccountEventsUseCase> subscribeToAccountEventsUseCaseProvider;

  private final Provider<SubscribeToPresenceEventsUseCase> subscribeToPresenceEventsUseCaseProvider;

  private final Provider<ListeningLogsReportingUseCase> listeningLogsReportingUseCaseProvider;

  private final Provider<AccountCache> accountCacheProvider;

  /**
   * ClearDataStoreUseCase and ClearCacheUseCase have factories of the same shape in this package;
   * whether these providers are backed by them depends on how the component binds them, so
   * LogoutUseCase may receive new or shared instances.
   */
  private final Provider<ClearDataStoreUseCase> clearDataStoreUseCaseProvider;

  private final Provider<ClearCacheUseCase> clearCacheUseCaseProvider;

  private final Provider<AuthorizeSpotifyUseCase> spotifyUseCaseProvider;

  private final Provider<AnalyticsEventLoggingUseCase> analyticsEventLoggingUseCaseProvider;

  /**
   * SocketConnection and both socket subscription use cases are also dependencies of
   * PostAuthUseCase, so a change to the binding of these types affects login and logout alike.
   */
  private final Provider<SocketConnection> socketConnectionProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<ThreadsActionsUseCase> threadsActionsUseCaseProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  /**
   * Stores the providers without calling them; nothing is built until get() is invoked, so
   * constructing the factory touches none of the dependencies.
   */
  public LogoutUseCase_Factory(Provider<LiveContentServiceDelegate> serviceDelegateProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SubscribeToAccountEventsUseCase> subscribeToAccountEventsUseCaseProvider,
      Provider<SubscribeToPresenceEventsUseCase> subscribeToPresenceEventsUseCaseProvider,
      Provider<ListeningLogsReportingUseCase> listeningLogsReportingUseCaseProvider,
      Provider<AccountCache> accountCacheProvider,
      Provider<ClearDataStoreUseCase> clearDataStoreUseCaseProvider,
      Provider<ClearCacheUseCase> clearCacheUseCaseProvider,
      Provider<AuthorizeSpotifyUseCase> spotifyUseCaseProvider,
      Provider<AnalyticsEventLoggingUseCase> analyticsEventLoggingUseCaseProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ThreadsActionsUseCase> threadsActionsUseCaseProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    this.serviceDelegateProvider = serviceDelegateProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.subscribeToAccountEventsUseCaseProvider = subscribeToAccountEventsUseCaseProvider;
    this.subscribeToPresenceEventsUseCaseProvider = subscribeToPresenceEventsUseCaseProvider;
    this.listeningLogsReportingUseCaseProvider = listeningLogsReportingUseCaseProvider;
    this.accountCacheProvider = accountCacheProvider;
    this.clearDataStoreUseCaseProvider = clearDataStoreUseCaseProvider;
    this.clearCacheUseCaseProvider = clearCacheUseCaseProvider;
    this.spotifyUseCaseProvider = spotifyUseCaseProvider;
    this.analyticsEventLoggingUseCaseProvider = analyticsEventLoggingUseCaseProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.threadsActionsUseCaseProvider = threadsActionsUseCaseProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Resolves all fourteen providers eagerly, left to right, before constructing. Unlike
    // PostAuthUseCase, nothing here is wrapped in a Lazy, so every dependency is created or
    // fetched at this point even if a given logout path never uses it. A provider that throws
    // aborts the whole construction, and no LogoutUseCase is returned.
    return newInstance(serviceDelegateProvider.get(), settingsRepositoryProvider.get(), subscribeToAccountEventsUseCaseProvider.get(), subscribeToPresenceEventsUseCaseProvider.get(), listeningLogsReportingUseCaseProvider.get(), accountCacheProvider.get(), clearDataStoreUseCaseProvider.get(), clearCacheUseCaseProvider.get(), spotifyUseCaseProvider.get(), analyticsEventLoggingUseCaseProvider.get(), socketConnectionProvider.get(), subscriptionUseCaseProvider.get(), threadsActionsUseCaseProvider.get(), pushNotificationRepositoryProvider.get());
  }

  /**
   * Static entry point for obtaining a factory; it adds nothing to the constructor and allocates a
   * new factory on each call, unlike the single holder instance used for GoogleCredentialsUseCase.
   */
  public static LogoutUseCase_Factory create(
      Provider<LiveContentServiceDelegate> serviceDelegateProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SubscribeToAccountEventsUseCase> subscribeToAccountEventsUseCaseProvider,
      Provider<SubscribeToPresenceEventsUseCase> subscribeToPresenceEventsUseCaseProvider,
      Provider<ListeningLogsReportingUseCase> listeningLogsReportingUseCaseProvider,
      Provider<AccountCache> accountCacheProvider,
      Provider<ClearDataStoreUseCase> clearDataStoreUseCaseProvider,
      Provider<ClearCacheUseCase> clearCacheUseCaseProvider,
      Provider<AuthorizeSpotifyUseCase> spotifyUseCaseProvider,
      Provider<AnalyticsEventLoggingUseCase> analyticsEventLoggingUseCaseProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ThreadsActionsUseCase> threadsActionsUseCaseProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    return new LogoutUseCase_Factory(serviceDelegateProvider, settingsRepositoryProvider, subscribeToAccountEventsUseCaseProvider, subscribeToPresenceEventsUseCaseProvider, listeningLogsReportingUseCaseProvider, accountCacheProvider, clearDataStoreUseCaseProvider, clearCacheUseCaseProvider, spotifyUseCaseProvider, analyticsEventLoggingUseCaseProvider, socketConnectionProvider, subscriptionUseCaseProvider, threadsActionsUseCaseProvider, pushNotificationRepositoryProvider);
  }

  /**
   * Passes its arguments to the LogoutUseCase constructor in the same order with no checks, so a
   * caller that already holds the dependencies can build the use case without any providers; the
   * short parameter names are positional only.
   */
  public static LogoutUseCase newInstance(LiveContentServiceDelegate serviceDelegate,
      SettingsRepository settingsRepository, SubscribeToAccountEventsUseCase staeuc,
      SubscribeToPresenceEventsUseCase stpeuc, ListeningLogsReportingUseCase llruc,
      AccountCache accountCache, ClearDataStoreUseCase cdsuc, ClearCacheUseCase ccuc,
      AuthorizeSpotifyUseCase spotifyUseCase, AnalyticsEventLoggingUseCase aeluc,
      SocketConnection socketConnection, SubscriptionUseCase subscriptionUseCase,
      ThreadsActionsUseCase tauc, PushNotificationRepository pushNotificationRepository) {
    return new LogoutUseCase(serviceDelegate, settingsRepository, staeuc, stpeuc, llruc, accountCache, cdsuc, ccuc, spotifyUseCase, aeluc, socketConnection, subscriptionUseCase, tauc, pushNotificationRepository);
  }
}
