/*
 * Produces the LeaderboardApi by handing a Retrofit instance to the leaderboardApi method of the
 * LeaderboardModule singleton.
 */
package com.talsalor.app.leaderboard.module;

import com.talsalor.app.leaderboard.api.LeaderboardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LeaderboardModule_LeaderboardApiFactory implements Factory<LeaderboardApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LeaderboardModule_LeaderboardApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeaderboardApi get() {
    // Retrofit is fetched from its provider on each get(), and no API object is cached here.
    return leaderboardApi(retrofitProvider.get());
  }

  public static LeaderboardModule_LeaderboardApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LeaderboardModule_LeaderboardApiFactory(retrofitProvider);
  }

  public static LeaderboardApi leaderboardApi(Retrofit retrofit) {
    // A null return from the module method raises a NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(LeaderboardModule.INSTANCE.leaderboardApi(retrofit));
  }
}
