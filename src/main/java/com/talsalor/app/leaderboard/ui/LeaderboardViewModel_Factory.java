/*
 * Builds LeaderboardViewModel for Dagger: get() takes a GetLeaderboard from its provider on each
 * call and passes it through newInstance to the constructor, so every call yields a new view
 * model.
 */
package com.talsalor.app.leaderboard.ui;

import com.talsalor.app.leaderboard.usecase.GetLeaderboard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderboardViewModel_Factory implements Factory<LeaderboardViewModel> {
  private final Provider<GetLeaderboard> getLeaderboardProvider;

  public LeaderboardViewModel_Factory(Provider<GetLeaderboard> getLeaderboardProvider) {
    this.getLeaderboardProvider = getLeaderboardProvider;
  }

  @Override
  public LeaderboardViewModel get() {
    return newInstance(getLeaderboardProvider.get());
  }

  public static LeaderboardViewModel_Factory create(
      Provider<GetLeaderboard> getLeaderboardProvider) {
    return new LeaderboardViewModel_Factory(getLeaderboardProvider);
  }

  /**
   * Lets a caller that already has a GetLeaderboard build the view model directly.
   */
  public static LeaderboardViewModel newInstance(GetLeaderboard getLeaderboard) {
    return new LeaderboardViewModel(getLeaderboard);
  }
}
