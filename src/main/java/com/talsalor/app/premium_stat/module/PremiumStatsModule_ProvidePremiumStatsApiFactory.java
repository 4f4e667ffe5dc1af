/*
 * Supplies a PremiumStatsApi to the dependency graph. get asks the Retrofit provider for an
 * instance on each call and hands it to the module's providePremiumStatsApi, and the result is
 * checked for null before it is returned.
 */
package com.talsalor.app.premium_stat.module;

import com.talsalor.app.premium_stat.api.PremiumStatsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PremiumStatsModule_ProvidePremiumStatsApiFactory implements Factory<PremiumStatsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PremiumStatsModule_ProvidePremiumStatsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PremiumStatsApi get() {
    return providePremiumStatsApi(retrofitProvider.get());
  }

  public static PremiumStatsModule_ProvidePremiumStatsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PremiumStatsModule_ProvidePremiumStatsApiFactory(retrofitProvider);
  }

  public static PremiumStatsApi providePremiumStatsApi(Retrofit retrofit) {
    // A null returned by the module method fails here with an exception, because
    // checkNotNullFromProvides rejects null, so callers never receive one.
    return Preconditions.checkNotNullFromProvides(PremiumStatsModule.INSTANCE.providePremiumStatsApi(retrofit));
  }
}
