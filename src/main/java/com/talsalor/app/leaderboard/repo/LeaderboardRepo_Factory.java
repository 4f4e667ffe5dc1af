/*
 * Creates a LeaderboardRepo around a LeaderboardApi taken from a provider. get() resolves the API
 * and passes it to newInstance, which calls the constructor.
 */
package com.talsalor.app.leaderboard.repo;

import com.talsalor.app.leaderboard.api.LeaderboardApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaderboardRepo_Factory implements Factory<LeaderboardRepo> {
  private final Provider<LeaderboardApi> leaderboardApiProvider;

  public LeaderboardRepo_Factory(Provider<LeaderboardApi> leaderboardApiProvider) {
    this.leaderboardApiProvider = leaderboardApiProvider;
  }

  @Override
  public LeaderboardRepo get() {
    return newInstance(leaderboardApiProvider.get());
  }

  public static LeaderboardRepo_Factory create(Provider<LeaderboardApi> leaderboardApiProvider) {
    return new LeaderboardRepo_Factory(leaderboardApiProvider);
  }

  /**
   * Static, so callers that already hold an API can build a repo without a provider.
   */
  public static LeaderboardRepo newInstance(LeaderboardApi leaderboardApi) {
    return new LeaderboardRepo(leaderboardApi);
  }
}
