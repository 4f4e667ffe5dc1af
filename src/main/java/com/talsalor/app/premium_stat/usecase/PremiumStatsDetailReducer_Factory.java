/*
 * Supplies PremiumStatsDetailReducer objects built on a PremiumStatsDetailRepository. The
 * constructor only stores the repository provider. The repository is fetched inside get, so
 * nothing is resolved until a reducer is actually requested.
 */
package com.talsalor.app.premium_stat.usecase;

import com.talsalor.app.premium_stat.repo.PremiumStatsDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumStatsDetailReducer_Factory implements Factory<PremiumStatsDetailReducer> {
  private final Provider<PremiumStatsDetailRepository> premiumStatsDetailRepositoryProvider;

  public PremiumStatsDetailReducer_Factory(
      Provider<PremiumStatsDetailRepository> premiumStatsDetailRepositoryProvider) {
    this.premiumStatsDetailRepositoryProvider = premiumStatsDetailRepositoryProvider;
  }

  @Override
  public PremiumStatsDetailReducer get() {
    // A new reducer is constructed on each call, and it wraps whatever repository the provider
    // returns at that moment.
    return newInstance(premiumStatsDetailRepositoryProvider.get());
  }

  public static PremiumStatsDetailReducer_Factory create(
      Provider<PremiumStatsDetailRepository> premiumStatsDetailRepositoryProvider) {
    return new PremiumStatsDetailReducer_Factory(premiumStatsDetailRepositoryProvider);
  }

  public static PremiumStatsDetailReducer newInstance(
      PremiumStatsDetailRepository premiumStatsDetailRepository) {
    return new PremiumStatsDetailReducer(premiumStatsDetailRepository);
  }
}
