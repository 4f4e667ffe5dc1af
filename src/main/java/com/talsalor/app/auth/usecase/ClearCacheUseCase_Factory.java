/*
 * Builds ClearCacheUseCase from an AccountCache, a TrackLikesCacheUseCase, a
 * ReleasePartyCartUseCase and a ReleasePartyRepo, each supplied by its own provider. The factory
 * is obtained through create, and get is then called for each instance needed; newInstance is the
 * shared construction step and can also be called with objects already at hand.
 */
package com.talsalor.app.auth.usecase;

import com.talsalor.app.account.store.AccountCache;
import com.talsalor.app.likes.usecase.TrackLikesCacheUseCase;
import com.talsalor.app.release_party.respository.ReleasePartyRepo;
import com.talsalor.app.release_party.use_case.ReleasePartyCartUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearCacheUseCase_Factory implements Factory<ClearCacheUseCase> {
  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<TrackLikesCacheUseCase> trackLikesCacheUseCaseProvider;

  private final Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider;

  private final Provider<ReleasePartyRepo> releasePartyRepoProvider;

  /**
   * Only stores the four providers; none of them is called until get().
   */
  public ClearCacheUseCase_Factory(Provider<AccountCache> accountCacheProvider,
      Provider<TrackLikesCacheUseCase> trackLikesCacheUseCaseProvider,
      Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider) {
    this.accountCacheProvider = accountCacheProvider;
    this.trackLikesCacheUseCaseProvider = trackLikesCacheUseCaseProvider;
    this.releasePartyCartUseCaseProvider = releasePartyCartUseCaseProvider;
    this.releasePartyRepoProvider = releasePartyRepoProvider;
  }

  @Override
  public ClearCacheUseCase get() {
    // Calls each provider once per get(), in constructor parameter order, so every call yields a
    // new ClearCacheUseCase even when the dependencies themselves are shared.
    return newInstance(accountCacheProvider.get(), trackLikesCacheUseCaseProvider.get(), releasePartyCartUseCaseProvider.get(), releasePartyRepoProvider.get());
  }

  public static ClearCacheUseCase_Factory create(
      Provider<AccountCache> accountCacheProvider,
      Provider<TrackLikesCacheUseCase> trackLikesCacheUseCaseProvider,
      Provider<ReleasePartyCartUseCase> releasePartyCartUseCaseProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider) {
    return new ClearCacheUseCase_Factory(accountCacheProvider, trackLikesCacheUseCaseProvider, releasePartyCartUseCaseProvider, releasePartyRepoProvider);
  }

  /**
   * Passes the four arguments straight to the constructor in order with no checks; the short
   * parameter names carry no meaning beyond their position.
   */
  public static ClearCacheUseCase newInstance(AccountCache accountCache,
      TrackLikesCacheUseCase tlcuc, ReleasePartyCartUseCase rpcuc, ReleasePartyRepo rpr) {
    return new ClearCacheUseCase(accountCache, tlcuc, rpcuc, rpr);
  }
}
