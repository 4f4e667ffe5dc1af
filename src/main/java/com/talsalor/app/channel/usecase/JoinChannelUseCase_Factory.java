/*
 * Builds JoinChannelUseCase objects for Dagger from four providers: a channel repository, a
 * channel-event subscription use case, a subscription use case and a release-party analytics use
 * case. create or the constructor stores the providers, and none is resolved until get runs. get
 * resolves all four on each call and passes them to newInstance, which calls the
 * JoinChannelUseCase constructor in the same order.
 */
package com.talsalor.app.channel.usecase;

import com.talsalor.app.channel.repository.ChannelRepository;
import com.talsalor.app.release_party.use_case.ReleasePartyAnalyticsUseCase;
import com.talsalor.app.socket.usecase.SubscribeToChannelEventsUseCase;
import com.talsalor.app.subscription.use_case.SubscriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JoinChannelUseCase_Factory implements Factory<JoinChannelUseCase> {
  private final Provider<ChannelRepository> repositoryProvider;

  private final Provider<SubscribeToChannelEventsUseCase> subscriberProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  private final Provider<ReleasePartyAnalyticsUseCase> releasePartyAnalyticsUseCaseProvider;

  public JoinChannelUseCase_Factory(Provider<ChannelRepository> repositoryProvider,
      Provider<SubscribeToChannelEventsUseCase> subscriberProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ReleasePartyAnalyticsUseCase> releasePartyAnalyticsUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscriberProvider = subscriberProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.releasePartyAnalyticsUseCaseProvider = releasePartyAnalyticsUseCaseProvider;
  }

  /**
   * Each call resolves the providers again and returns a new JoinChannelUseCase. Resolution
   * follows argument order, so a provider that throws stops the later ones from being asked.
   */
  @Override
  public JoinChannelUseCase get() {
    return newInstance(repositoryProvider.get(), subscriberProvider.get(), subscriptionUseCaseProvider.get(), releasePartyAnalyticsUseCaseProvider.get());
  }

  /**
   * Wraps the four providers unchanged, and no dependency is resolved here.
   */
  public static JoinChannelUseCase_Factory create(
      Provider<ChannelRepository> repositoryProvider,
      Provider<SubscribeToChannelEventsUseCase> subscriberProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<ReleasePartyAnalyticsUseCase> releasePartyAnalyticsUseCaseProvider) {
    return new JoinChannelUseCase_Factory(repositoryProvider, subscriberProvider, subscriptionUseCaseProvider, releasePartyAnalyticsUseCaseProvider);
  }

  /**
   * Maps arguments by position to the JoinChannelUseCase constructor. The four parameter types all
   * differ, so a wrong order fails to compile.
   */
  public static JoinChannelUseCase newInstance(ChannelRepository repository,
      SubscribeToChannelEventsUseCase subscriber, SubscriptionUseCase subscriptionUseCase,
      ReleasePartyAnalyticsUseCase releasePartyAnalyticsUseCase) {
    return new JoinChannelUseCase(repository, subscriber, subscriptionUseCase, releasePartyAnalyticsUseCase);
  }
}
