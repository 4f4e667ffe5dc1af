/*
 * Creates PremiumStatsPreviewRepository objects, which take the same two dependencies as the
 * detail repository: a PremiumStatsApi and a PremiumStatsRepositoryUtils. create wraps the two
 * providers, get resolves them in declaration order, and newInstance does the construction, so it
 * can also be called with ready-made arguments.
 */
package com.talsalor.app.premium_stat.repo;

import com.talsalor.app.premium_stat.api.PremiumStatsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumStatsPreviewRepository_Factory implements Factory<PremiumStatsPreviewRepository> {
  private final Provider<PremiumStatsApi> premiumStatsApiProvider;

  private final Provider<PremiumStatsRepositoryUtils> utilsProvider;

  public PremiumStatsPreviewRepository_Factory(Provider<PremiumStatsApi> premiumStatsApiProvider,
      Provider<PremiumStatsRepositoryUtils> utilsProvider) {
    this.premiumStatsApiProvider = premiumStatsApiProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public PremiumStatsPreviewRepository get() {
    // Every call builds a fresh repository through new. Whether the API and utils objects behind
    // it are shared is decided by the providers.
    return newInstance(premiumStatsApiProvider.get(), utilsProvider.get());
  }

  public static PremiumStatsPreviewRepository_Factory create(
      Provider<PremiumStatsApi> premiumStatsApiProvider,
      Provider<PremiumStatsRepositoryUtils> utilsProvider) {
    return new PremiumStatsPreviewRepository_Factory(premiumStatsApiProvider, utilsProvider);
  }

  public static PremiumStatsPreviewRepository newInstance(PremiumStatsApi premiumStatsApi,
      PremiumStatsRepositoryUtils utils) {
    return new PremiumStatsPreviewRepository(premiumStatsApi, utils);
  }
}
