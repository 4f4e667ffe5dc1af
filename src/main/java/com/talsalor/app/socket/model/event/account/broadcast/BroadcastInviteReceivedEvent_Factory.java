/*
 * Builds BroadcastInviteReceivedEvent objects for Dagger by constructor injection, unlike the
 * canceled and expired invite events in this package, which are built empty and then
 * field-injected. Five providers are held: account cache, broadcasting repository,
 * request-to-broadcast use case, Moshi and feature flag reducer. Each get call resolves all five
 * in that order and passes them to newInstance, which invokes the constructor; create just stores
 * the providers.
 */
package com.talsalor.app.socket.model.event.account.broadcast;

import com.squareup.moshi.Moshi;
import com.talsalor.app.account.store.AccountCache;
import com.talsalor.app.broadcasting.repo.BroadcastingRepo;
import com.talsalor.app.broadcasting.usecase.RequestToBroadcastUseCase;
import com.talsalor.app.feature.broadcast.reducer.FeatureFlagReducer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastInviteReceivedEvent_Factory implements Factory<BroadcastInviteReceivedEvent> {
  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<BroadcastingRepo> broadcastingRepoProvider;

  private final Provider<RequestToBroadcastUseCase> requestToBroadcastUseCaseProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FeatureFlagReducer> featureFlagReducerProvider;

  public BroadcastInviteReceivedEvent_Factory(Provider<AccountCache> accountCacheProvider,
      Provider<BroadcastingRepo> broadcastingRepoProvider,
      Provider<RequestToBroadcastUseCase> requestToBroadcastUseCaseProvider,
      Provider<Moshi> moshiProvider, Provider<FeatureFlagReducer> featureFlagReducerProvider) {
    this.accountCacheProvider = accountCacheProvider;
    this.broadcastingRepoProvider = broadcastingRepoProvider;
    this.requestToBroadcastUseCaseProvider = requestToBroadcastUseCaseProvider;
    this.moshiProvider = moshiProvider;
    this.featureFlagReducerProvider = featureFlagReducerProvider;
  }

  @Override
  public BroadcastInviteReceivedEvent get() {
    // No provider result is cached here; every get queries all five again, so whether the same
    // account cache or repository instance is reused depends on the providers' scope.
    return newInstance(accountCacheProvider.get(), broadcastingRepoProvider.get(), requestToBroadcastUseCaseProvider.get(), moshiProvider.get(), featureFlagReducerProvider.get());
  }

  public static BroadcastInviteReceivedEvent_Factory create(
      Provider<AccountCache> accountCacheProvider,
      Provider<BroadcastingRepo> broadcastingRepoProvider,
      Provider<RequestToBroadcastUseCase> requestToBroadcastUseCaseProvider,
      Provider<Moshi> moshiProvider, Provider<FeatureFlagReducer> featureFlagReducerProvider) {
    return new BroadcastInviteReceivedEvent_Factory(accountCacheProvider, broadcastingRepoProvider, requestToBroadcastUseCaseProvider, moshiProvider, featureFlagReducerProvider);
  }

  /**
   * Direct construction path for callers that already hold all five objects; the argument order
   * matches the constructor, with Moshi and the reducer after the use case.
   */
  public static BroadcastInviteReceivedEvent newInstance(AccountCache accountCache,
      BroadcastingRepo broadcastingRepo, RequestToBroadcastUseCase requestToBroadcastUseCase,
      Moshi moshi, FeatureFlagReducer featureFlagReducer) {
    return new BroadcastInviteReceivedEvent(accountCache, broadcastingRepo, requestToBroadcastUseCase, moshi, featureFlagReducer);
  }
}
