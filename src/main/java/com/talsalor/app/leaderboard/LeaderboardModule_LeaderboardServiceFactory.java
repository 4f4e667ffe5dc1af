/*
 * Adapts LeaderboardModule's leaderboardService method to Dagger's Factory interface. get() takes
 * a Retrofit from its provider at call time and hands it to the module. A null result is rejected
 * by Preconditions.checkNotNullFromProvides, which throws rather than letting null reach
 * injection.
 */
package com.talsalor.app.leaderboard;

import com.talsalor.app.leaderboard.service.LeaderboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LeaderboardModule_LeaderboardServiceFactory implements Factory<LeaderboardService> {
  private final LeaderboardModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LeaderboardModule_LeaderboardServiceFactory(LeaderboardModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeaderboardService get() {
    return leaderboardService(module, retrofitProvider.get());
  }

  public static LeaderboardModule_LeaderboardServiceFactory create(LeaderboardModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LeaderboardModule_LeaderboardServiceFactory(module, retrofitProvider);
  }

  public static LeaderboardService leaderboardService(LeaderboardModule instance,
      Retrofit retrofit) {
    // The module method runs on every get(), so any caching of the service has to happen outside
    // this factory.
    return Preconditions.checkNotNullFromProvides(instance.leaderboardService(retrofit));
  }
}
