/*
 * Supplies JoinStationUseCase instances to Dagger from four providers: the station repository, the
 * station event subscription use case, the subscription use case and the release party analytics
 * use case. The factory holds the providers until get is called. get then resolves each one in
 * field order and passes the results to newInstance, the single constructor call. newInstance can
 * also be used without providers when all four objects are already at hand.
 */
package com.talsalor.app.station.usecase;

import com.talsalor.app.release_party.use_case.ReleasePartyAnalyticsUseCase;
import com.talsalor.app.socket.usecase.SubscribeToStationEventsUseCase;
import com.talsalor.app.station.repo.StationRepository;
import com.talsalor.app.subscription.use_case.SubscriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JoinStationUseCase_Factory implements Factory<JoinStationUseCase> {
  private final Provider<StationRepository> stationRepositoryProvider;

  /**
   * Despite its short name, this provider yields a SubscribeToStationEventsUseCase, passed to the
   * constructor as its second argument.
   */
  private final Provider<SubscribeToStationEventsUseCase> subscriberProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<ReleasePartyAnalyticsUseCase> releasePartyAnalyticsUseCaseProvider;

  public JoinStationUseCase_Factory(Provider<StationRepository> stationRepositoryProvider,
      Provider<SubscribeToStationEventsUseCase> subscriberProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ReleasePartyAnalyticsUseCase> releasePartyAnalyticsUseCaseProvider) {
    this.stationRepositoryProvider = stationRepositoryProvider;
    this.subscriberProvider = subscriberProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.releasePartyAnalyticsUseCaseProvider = releasePartyAnalyticsUseCaseProvider;
  }

  @Override
  public JoinStationUseCase get() {
    // Resolves the providers left to right and builds a new JoinStationUseCase on every call; an
    // exception from any provider stops the call before construction.
    return newInstance(stationRepositoryProvider.get(), subscriberProvider.get(), subscriptionUseCaseProvider.get(), releasePartyAnalyticsUseCaseProvider.get());
  }

  public static JoinStationUseCase_Factory create(
      Provider<StationRepository> stationRepositoryProvider,
      Provider<SubscribeToStationEventsUseCase> subscriberProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ReleasePartyAnalyticsUseCase> releasePartyAnalyticsUseCaseProvider) {
    return new JoinStationUseCase_Factory(stationRepositoryProvider, subscriberProvider, subscriptionUseCaseProvider, releasePartyAnalyticsUseCaseProvider);
  }

  /**
   * Parameter order is repository, subscriber, subscription, analytics, and it has to line up with
   * the JoinStationUseCase constructor.
   */
  public static JoinStationUseCase newInstance(StationRepository stationRepository,
      SubscribeToStationEventsUseCase subscriber, SubscriptionUseCase subscriptionUseCase,
      ReleasePartyAnalyticsUseCase releasePartyAnalyticsUseCase) {
    return new JoinStationUseCase(stationRepository, subscriber, subscriptionUseCase, releasePartyAnalyticsUseCase);
  }
}
