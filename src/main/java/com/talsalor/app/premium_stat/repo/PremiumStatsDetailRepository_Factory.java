/*
 * Builds PremiumStatsDetailRepository instances from an API object and a utils object, each held
 * behind a provider. Every get call asks both providers anew, API first and then utils, and passes
 * the results to newInstance. Callers that already hold both objects can call newInstance
 * directly.
 */
package com.talsalor.app.premium_stat.repo;

import com.talsalor.app.premium_stat.api.PremiumStatsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumStatsDetailRepository_Factory implements Factory<PremiumStatsDetailRepository> {
  private final Provider<PremiumStatsApi> premiumStatsApiProvider;

  private final Provider<PremiumStatsRepositoryUtils> utilsProvider;

  public PremiumStatsDetailRepository_Factory(Provider<PremiumStatsApi> premiumStatsApiProvider,
      Provider<PremiumStatsRepositoryUtils> utilsProvider) {
    this.premiumStatsApiProvider = premiumStatsApiProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public PremiumStatsDetailRepository get() {
    // Nothing is cached, so each call constructs a new repository with new. Any sharing of the API
    // or utils objects comes from the providers.
    return newInstance(premiumStatsApiProvider.get(), utilsProvider.get());
  }

  public static PremiumStatsDetailRepository_Factory create(
      Provider<PremiumStatsApi> premiumStatsApiProvider,
      Provider<PremiumStatsRepositoryUtils> utilsProvider) {
    return new PremiumStatsDetailRepository_Factory(premiumStatsApiProvider, utilsProvider);
  }

  public static PremiumStatsDetailRepository newInstance(PremiumStatsApi premiumStatsApi,
      PremiumStatsRepositoryUtils utils) {
    return new PremiumStatsDetailRepository(premiumStatsApi, utils);
  }
}
