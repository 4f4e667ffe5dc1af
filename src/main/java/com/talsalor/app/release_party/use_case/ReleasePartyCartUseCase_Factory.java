/*
 * Builds ReleasePartyCartUseCase instances from the release-party repo, the shop product repo and
 * the active live-content state reducer. The factory keeps the three providers and resolves them
 * only in get(). get() hands the values to newInstance for construction.
 */
package com.talsalor.app.release_party.use_case;

import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer;
import com.talsalor.app.release_party.respository.ReleasePartyRepo;
import com.talsalor.app.release_party.respository.ShopProductRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleasePartyCartUseCase_Factory implements Factory<ReleasePartyCartUseCase> {
  private final Provider<ReleasePartyRepo> releasePartyRepoProvider;

  private final Provider<ShopProductRepo> shopProductRepoProvider;

  private final Provider<ActiveLiveContentStateReducer> liveContentReducerProvider;

  public ReleasePartyCartUseCase_Factory(Provider<ReleasePartyRepo> releasePartyRepoProvider,
      Provider<ShopProductRepo> shopProductRepoProvider,
      Provider<ActiveLiveContentStateReducer> liveContentReducerProvider) {
    this.releasePartyRepoProvider = releasePartyRepoProvider;
    this.shopProductRepoProvider = shopProductRepoProvider;
    this.liveContentReducerProvider = liveContentReducerProvider;
  }

  @Override
  public ReleasePartyCartUseCase get() {
    // liveContentReducerProvider supplies the ActiveLiveContentStateReducer that newInstance
    // receives as reducer. Each call yields a new cart use case.
    return newInstance(releasePartyRepoProvider.get(), shopProductRepoProvider.get(), liveContentReducerProvider.get());
  }

  public static ReleasePartyCartUseCase_Factory create(
      Provider<ReleasePartyRepo> releasePartyRepoProvider,
      Provider<ShopProductRepo> shopProductRepoProvider,
      Provider<ActiveLiveContentStateReducer> liveContentReducerProvider) {
    return new ReleasePartyCartUseCase_Factory(releasePartyRepoProvider, shopProductRepoProvider, liveContentReducerProvider);
  }

  /**
   * Direct construction without the graph. All three parameter types differ, so the compiler
   * rejects any reordering of the arguments.
   */
  public static ReleasePartyCartUseCase newInstance(ReleasePartyRepo repo,
      ShopProductRepo shopProductRepo, ActiveLiveContentStateReducer reducer) {
    return new ReleasePartyCartUseCase(repo, shopProductRepo, reducer);
  }
}
