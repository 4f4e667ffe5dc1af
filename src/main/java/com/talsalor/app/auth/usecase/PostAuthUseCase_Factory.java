/*
 * Builds PostAuthUseCase from eight collaborators: the feature flag reducer, the socket connection
 * with its account and presence subscription use cases, a PhenixConnection, server time refresh,
 * push notification registration and analytics logging. Seven of them are resolved at
 * construction, while the PhenixConnection is handed over as a Lazy, so it is only obtained when
 * the use case first asks for it. create stores the providers, get builds a new use case each
 * time, and newInstance performs the actual constructor call.
 */
package com.talsalor.app.auth.usecase;

import com.talsalor.app.analytics.use_case.AnalyticsEventLoggingUseCase;
import com.talsalor.app.broadcast.phenix.PhenixConnection;
import com.talsalor.app.feature.broadcast.reducer.FeatureFlagReducer;
import com.talsalor.app.push_notification.use_case.PushNotificationRegistrationUseCase;
import com.talsalor.app.servertime.usecase.RefreshServerTime;
import com.talsalor.app.socket.usecase.SocketConnection;
import com.talsalor.app.socket.usecase.SubscribeToAccountEventsUseCase;
import com.talsalor.app.socket.usecase.SubscribeToPresenceEventsUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostAuthUseCase_Factory implements Factory<PostAuthUseCase> {
  private final Provider<FeatureFlagReducer> featureFlagReducerProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  /**
   * Kept as a raw provider rather than being called directly in get(); it is consumed only through
   * DoubleCheck.lazy.
   */
  private final Provider<PhenixConnection> phenixConnectionProvider;

  private final Provider<RefreshServerTime> refreshServerTimeProvider;

  private final Provider<SubscribeToAccountEventsUseCase> subscribeToAccountEventsUseCaseProvider;

  private final Provider<SubscribeToPresenceEventsUseCase> subscribeToPresenceEventsUseCaseProvider;

  private final Provider<PushNotificationRegistrationUseCase> pushNotificationRegistrationUseCaseProvider;

  private final Provider<AnalyticsEventLoggingUseCase> analyticsEventLoggingUseCaseProvider;

  /**
   * Only assigns the providers; none is invoked here, so building the factory never triggers a
   * PhenixConnection or socket setup.
   */
  public PostAuthUseCase_Factory(Provider<FeatureFlagReducer> featureFlagReducerProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<PhenixConnection> phenixConnectionProvider,
      Provider<RefreshServerTime> refreshServerTimeProvider,
      Provider<SubscribeToAccountEventsUseCase> subscribeToAccountEventsUseCaseProvider,
      Provider<SubscribeToPresenceEventsUseCase> subscribeToPresenceEventsUseCaseProvider,
      Provider<PushNotificationRegistrationUseCase> pushNotificationRegistrationUseCaseProvider,
      Provider<AnalyticsEventLoggingUseCase> analyticsEventLoggingUseCaseProvider) {
    this.featureFlagReducerProvider = featureFlagReducerProvider;
    this.socketConnectionProvider = socketConnectionProvider;
    this.phenixConnectionProvider = phenixConnectionProvider;
    this.refreshServerTimeProvider = refreshServerTimeProvider;
    this.subscribeToAccountEventsUseCaseProvider = subscribeToAccountEventsUseCaseProvider;
    this.subscribeToPresenceEventsUseCaseProvider = subscribeToPresenceEventsUseCaseProvider;
    this.pushNotificationRegistrationUseCaseProvider = pushNotificationRegistrationUseCaseProvider;
    this.analyticsEventLoggingUseCaseProvider = analyticsEventLoggingUseCaseProvider;
  }

  @Override
  public PostAuthUseCase get() {
    // DoubleCheck.lazy returns a Lazy that calls phenixConnectionProvider.get() on its first
    // get(), under double-checked locking, and returns that same value afterwards. A new Lazy is
    // made for every PostAuthUseCase, so the memoized value is kept per use case instance, not per
    // factory; if the provider hands out a shared object, the instances still end up sharing it.
    return newInstance(featureFlagReducerProvider.get(), socketConnectionProvider.get(), DoubleCheck.lazy(phenixConnectionProvider), refreshServerTimeProvider.get(), subscribeToAccountEventsUseCaseProvider.get(), subscribeToPresenceEventsUseCaseProvider.get(), pushNotificationRegistrationUseCaseProvider.get(), analyticsEventLoggingUseCaseProvider.get());
  }

  public static PostAuthUseCase_Factory create(
      Provider<FeatureFlagReducer> featureFlagReducerProvider,
      Provider<SocketConnection> socketConnectionProvider,
      Provider<PhenixConnection> phenixConnectionProvider,
      Provider<RefreshServerTime> refreshServerTimeProvider,
      Provider<SubscribeToAccountEventsUseCase> subscribeToAccountEventsUseCaseProvider,
      Provider<SubscribeToPresenceEventsUseCase> subscribeToPresenceEventsUseCaseProvider,
      Provider<PushNotificationRegistrationUseCase> pushNotificationRegistrationUseCaseProvider,
      Provider<AnalyticsEventLoggingUseCase> analyticsEventLoggingUseCaseProvider) {
    return new PostAuthUseCase_Factory(featureFlagReducerProvider, socketConnectionProvider, phenixConnectionProvider, refreshServerTimeProvider, subscribeToAccountEventsUseCaseProvider, subscribeToPresenceEventsUseCaseProvider, pushNotificationRegistrationUseCaseProvider, analyticsEventLoggingUseCaseProvider);
  }

  /**
   * Takes the Lazy itself rather than a PhenixConnection, so direct callers must wrap their own
   * value; the other arguments pass through in constructor order, unchecked.
   */
  public static PostAuthUseCase newInstance(FeatureFlagReducer featureFlagReducer,
      SocketConnection socketConnection, Lazy<PhenixConnection> phenixConnection,
      RefreshServerTime refreshServerTime, SubscribeToAccountEventsUseCase staeuc,
      SubscribeToPresenceEventsUseCase stpeuc, PushNotificationRegistrationUseCase pnruc,
      AnalyticsEventLoggingUseCase aeluc) {
    return new PostAuthUseCase(featureFlagReducer, socketConnection, phenixConnection, refreshServerTime, staeuc, stpeuc, pnruc, aeluc);
  }
}
