/*
 * Produces ReleasePartyAnalyticsUseCase instances from three dependencies: the active live-content
 * state reducer, the release-party state reducer and the cart use case. The providers are held
 * unresolved until get(). get() reads each one once and delegates to newInstance for the actual
 * constructor call.
 */
package com.talsalor.app.release_party.use_case;

import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer;
import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyAnalyticsUseCase_Factory implements Factory<ReleasePartyAnalyticsUseCase> {
  private final Provider<ActiveLiveContentStateReducer> activeLiveContentStateReducerProvider;

  private final Provider<ReleasePartyStateReducer> releasePartyStateReducerProvider;

  private final Provider<ReleasePartyCartUseCase> cartUseCaseProvider;

  public ReleasePartyAnalyticsUseCase_Factory(
      Provider<ActiveLiveContentStateReducer> activeLiveContentStateReducerProvider,
      Provider<ReleasePartyStateReducer> releasePartyStateReducerProvider,
      Provider<ReleasePartyCartUseCase> cartUseCaseProvider) {
    this.activeLiveContentStateReducerProvider = activeLiveContentStateReducerProvider;
    this.releasePartyStateReducerProvider = releasePartyStateReducerProvider;
    this.cartUseCaseProvider = cartUseCaseProvider;
  }

  @Override
  public ReleasePartyAnalyticsUseCase get() {
    // Each call resolves all three providers and constructs a new use case. The reducers passed in
    // are whatever instances the providers return at that moment, so whether use cases share state
    // depends on those bindings.
    return newInstance(activeLiveContentStateReducerProvider.get(), releasePartyStateReducerProvider.get(), cartUseCaseProvider.get());
  }

  public static ReleasePartyAnalyticsUseCase_Factory create(
      Provider<ActiveLiveContentStateReducer> activeLiveContentStateReducerProvider,
      Provider<ReleasePartyStateReducer> releasePartyStateReducerProvider,
      Provider<ReleasePartyCartUseCase> cartUseCaseProvider) {
    return new ReleasePartyAnalyticsUseCase_Factory(activeLiveContentStateReducerProvider, releasePartyStateReducerProvider, cartUseCaseProvider);
  }

  /**
   * Static path for building the use case when the dependencies are already in hand, skipping
   * providers entirely. get() routes through here too, so both paths construct the object the same
   * way.
   */
  public static ReleasePartyAnalyticsUseCase newInstance(
      ActiveLiveContentStateReducer activeLiveContentStateReducer,
      ReleasePartyStateReducer releasePartyStateReducer, ReleasePartyCartUseCase cartUseCase) {
    return new ReleasePartyAnalyticsUseCase(activeLiveContentStateReducer, releasePartyStateReducer, cartUseCase);
  }
}
