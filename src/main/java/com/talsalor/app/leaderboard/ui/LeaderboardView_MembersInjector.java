/*
 * Injects three fields into an existing LeaderboardView: the view model factory, the
 * station-or-profile launcher and SubscribeShow. The constructor stores one provider per field,
 * and create is a static shortcut to that constructor. injectMembers resolves each provider once
 * and writes the value through the matching static helper, always in the same order. Each
 * provider's get() runs at injection time, not when the injector is built.
 */
package com.talsalor.app.leaderboard.ui;

import com.talsalor.app.shared.usecase.LaunchStationOrProfile;
import com.talsalor.app.shared.viewmodel.ViewModelFactory;
import com.talsalor.app.station.active.usecase.SubscribeShow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LeaderboardView_MembersInjector implements MembersInjector<LeaderboardView> {
  private final Provider<ViewModelFactory<LeaderboardViewModel>> viewModelFactoryProvider;

  private final Provider<LaunchStationOrProfile> launchStationOrProfileProvider;

  private final Provider<SubscribeShow> subscribeShowProvider;

  public LeaderboardView_MembersInjector(
      Provider<ViewModelFactory<LeaderboardViewModel>> viewModelFactoryProvider,
      Provider<LaunchStationOrProfile> launchStationOrProfileProvider,
      Provider<SubscribeShow> subscribeShowProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.launchStationOrProfileProvider = launchStationOrProfileProvider;
    this.subscribeShowProvider = subscribeShowProvider;
  }

  public static MembersInjector<LeaderboardView> create(
      Provider<ViewModelFactory<LeaderboardViewModel>> viewModelFactoryProvider,
      Provider<LaunchStationOrProfile> launchStationOrProfileProvider,
      Provider<SubscribeShow> subscribeShowProvider) {
    return new LeaderboardView_MembersInjector(viewModelFactoryProvider, launchStationOrProfileProvider, subscribeShowProvider);
  }

  /**
   * Each call asks all three providers again; whether the view ends up with the same objects as
   * before depends only on those providers.
   */
  @Override
  public void injectMembers(LeaderboardView instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLaunchStationOrProfile(instance, launchStationOrProfileProvider.get());
    injectSubscribeShow(instance, subscribeShowProvider.get());
  }

  /**
   * The static helpers write package-visible fields directly and bypass providers, so a caller can
   * set a single field on its own.
   */
  @InjectedFieldSignature("com.talsalor.app.leaderboard.ui.LeaderboardView.viewModelFactory")
  public static void injectViewModelFactory(LeaderboardView instance,
      ViewModelFactory<LeaderboardViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.talsalor.app.leaderboard.ui.LeaderboardView.launchStationOrProfile")
  public static void injectLaunchStationOrProfile(LeaderboardView instance,
      LaunchStationOrProfile launchStationOrProfile) {
    instance.launchStationOrProfile = launchStationOrProfile;
  }

  @InjectedFieldSignature("com.talsalor.app.leaderboard.ui.LeaderboardView.subscribeShow")
  public static void injectSubscribeShow(LeaderboardView instance, SubscribeShow subscribeShow) {
    instance.subscribeShow = subscribeShow;
  }
}
