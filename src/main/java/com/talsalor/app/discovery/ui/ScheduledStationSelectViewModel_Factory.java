/*
 * A Dagger factory that builds ScheduledStationSelectViewModel from ObserveUserFollow and
 * FollowUser. get() asks both providers for a value on every call and passes the results to
 * newInstance. create wraps the given providers, and newInstance calls the constructor directly
 * without needing any providers.
 */
package com.talsalor.app.discovery.ui;

import com.talsalor.app.profile.usecase.FollowUser;
import com.talsalor.app.profile.usecase.ObserveUserFollow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduledStationSelectViewModel_Factory implements Factory<ScheduledStationSelectViewModel> {
  private final Provider<ObserveUserFollow> observeUserFollowProvider;

  private final Provider<FollowUser> followUserProvider;

  public ScheduledStationSelectViewModel_Factory(
      Provider<ObserveUserFollow> observeUserFollowProvider,
      Provider<FollowUser> followUserProvider) {
    this.observeUserFollowProvider = observeUserFollowProvider;
    this.followUserProvider = followUserProvider;
  }

  @Override
  public ScheduledStationSelectViewModel get() {
    // Providers are queried on each call, so whether two view models share the same use-case
    // objects depends on how those providers are scoped.
    return newInstance(observeUserFollowProvider.get(), followUserProvider.get());
  }

  public static ScheduledStationSelectViewModel_Factory create(
      Provider<ObserveUserFollow> observeUserFollowProvider,
      Provider<FollowUser> followUserProvider) {
    return new ScheduledStationSelectViewModel_Factory(observeUserFollowProvider, followUserProvider);
  }

  public static ScheduledStationSelectViewModel newInstance(ObserveUserFollow observeUserFollow,
      FollowUser followUser) {
    return new ScheduledStationSelectViewModel(observeUserFollow, followUser);
  }
}
