/*
 * Sets the observeUserFollow field of a HomeScheduledStationView by requesting an
 * ObserveUserFollow from the provider on each injectMembers call. The static helper writes the
 * field directly, so the view has to declare that field as non-private, and the caller has to
 * inject before the view reads it.
 */
package com.talsalor.app.discovery.ui;

import com.talsalor.app.profile.usecase.ObserveUserFollow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeScheduledStationView_MembersInjector implements MembersInjector<HomeScheduledStationView> {
  private final Provider<ObserveUserFollow> observeUserFollowProvider;

  public HomeScheduledStationView_MembersInjector(
      Provider<ObserveUserFollow> observeUserFollowProvider) {
    this.observeUserFollowProvider = observeUserFollowProvider;
  }

  public static MembersInjector<HomeScheduledStationView> create(
      Provider<ObserveUserFollow> observeUserFollowProvider) {
    return new HomeScheduledStationView_MembersInjector(observeUserFollowProvider);
  }

  @Override
  public void injectMembers(HomeScheduledStationView instance) {
    // Each call asks the provider again; whether that yields a new or a shared instance depends on
    // how ObserveUserFollow is bound.
    injectObserveUserFollow(instance, observeUserFollowProvider.get());
  }

  @InjectedFieldSignature("com.talsalor.app.discovery.ui.HomeScheduledStationView.observeUserFollow")
  public static void injectObserveUserFollow(HomeScheduledStationView instance,
      ObserveUserFollow observeUserFollow) {
    instance.observeUserFollow = observeUserFollow;
  }
}
