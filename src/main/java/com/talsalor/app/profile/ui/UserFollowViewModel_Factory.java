/*
 * Creates a UserFollowViewModel from an ObserveUserFollow and a FollowUser use case. The
 * constructor and create only store the two providers. Each get call resolves both, the observe
 * provider first, and passes them to newInstance, so every call yields a separate view model.
 */
package com.talsalor.app.profile.ui;

import com.talsalor.app.profile.usecase.FollowUser;
import com.talsalor.app.profile.usecase.ObserveUserFollow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFollowViewModel_Factory implements Factory<UserFollowViewModel> {
  private final Provider<ObserveUserFollow> observeUserFollowProvider;

  private final Provider<FollowUser> followUserProvider;

  public UserFollowViewModel_Factory(Provider<ObserveUserFollow> observeUserFollowProvider,
      Provider<FollowUser> followUserProvider) {
    this.observeUserFollowProvider = observeUserFollowProvider;
    this.followUserProvider = followUserProvider;
  }

  @Override
  public UserFollowViewModel get() {
    return newInstance(observeUserFollowProvider.get(), followUserProvider.get());
  }

  public static UserFollowViewModel_Factory create(
      Provider<ObserveUserFollow> observeUserFollowProvider,
      Provider<FollowUser> followUserProvider) {
    return new UserFollowViewModel_Factory(observeUserFollowProvider, followUserProvider);
  }

  /**
   * Arguments follow the constructor order, observe use case first and follow use case second.
   * Callers already holding both can build the view model directly.
   */
  public static UserFollowViewModel newInstance(ObserveUserFollow observeUserFollow,
      FollowUser followUser) {
    return new UserFollowViewModel(observeUserFollow, followUser);
  }
}
