/*
 * Builds JoinLiveContentUseCase objects for dependency injection from the active-live-content
 * lookup, the general live-content use case, station and channel join use cases, and the
 * subscription use case. get() resolves three of these right away, but passes the station-join and
 * channel-join providers as Lazy wrappers, so neither join use case is created until the built
 * object asks for it. Each get() returns a new use case.
 */
package com.talsalor.app.livecontent.usecase;

import com.talsalor.app.channel.usecase.JoinChannelUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.station.usecase.JoinStationUseCase;
import com.talsalor.app.subscription.use_case.SubscriptionUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinLiveContentUseCase_Factory implements Factory<JoinLiveContentUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<LiveContentUseCase> liveContentUseCaseProvider;

  private final Provider<JoinStationUseCase> joinStationUseCaseProvider;

  private final Provider<JoinChannelUseCase> joinChannelUseCaseProvider;

  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  public JoinLiveContentUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<LiveContentUseCase> liveContentUseCaseProvider,
      Provider<JoinStationUseCase> joinStationUseCaseProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.liveContentUseCaseProvider = liveContentUseCaseProvider;
    this.joinStationUseCaseProvider = joinStationUseCaseProvider;
    this.joinChannelUseCaseProvider = joinChannelUseCaseProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
  }

  @Override
  public JoinLiveContentUseCase get() {
    // Eager arguments are requested left to right: active content, live content, then
    // subscription. The two DoubleCheck.lazy calls in between only wrap providers. Each Lazy calls
    // its provider once, on first use, and then returns the cached result.
    return newInstance(activeLiveContentUseCaseProvider.get(), liveContentUseCaseProvider.get(), DoubleCheck.lazy(joinStationUseCaseProvider), DoubleCheck.lazy(joinChannelUseCaseProvider), subscriptionUseCaseProvider.get());
  }

  public static JoinLiveContentUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<LiveContentUseCase> liveContentUseCaseProvider,
      Provider<JoinStationUseCase> joinStationUseCaseProvider,
      Provider<JoinChannelUseCase> joinChannelUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider) {
    return new JoinLiveContentUseCase_Factory(activeLiveContentUseCaseProvider, liveContentUseCaseProvider, joinStationUseCaseProvider, joinChannelUseCaseProvider, subscriptionUseCaseProvider);
  }

  /**
   * Both join dependencies must be passed as Lazy, so a direct caller who holds ready instances
   * has to wrap them first; the arguments are forwarded to the constructor in this same order.
   */
  public static JoinLiveContentUseCase newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase, LiveContentUseCase liveContentUseCase,
      Lazy<JoinStationUseCase> joinStationUseCase, Lazy<JoinChannelUseCase> joinChannelUseCase,
      SubscriptionUseCase subscriptionUseCase) {
    return new JoinLiveContentUseCase(activeLiveContentUseCase, liveContentUseCase, joinStationUseCase, joinChannelUseCase, subscriptionUseCase);
  }
}
