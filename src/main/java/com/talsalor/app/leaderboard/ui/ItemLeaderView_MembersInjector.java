/*
 * Fills ItemLeaderView's launchStationOrProfile field after the view already exists, not through
 * its constructor. injectMembers asks the provider for a value on each call and assigns it
 * directly, which needs the field to be reachable from this package.
 */
package com.talsalor.app.leaderboard.ui;

import com.talsalor.app.shared.usecase.LaunchStationOrProfile;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ItemLeaderView_MembersInjector implements MembersInjector<ItemLeaderView> {
  private final Provider<LaunchStationOrProfile> launchStationOrProfileProvider;

  public ItemLeaderView_MembersInjector(
      Provider<LaunchStationOrProfile> launchStationOrProfileProvider) {
    this.launchStationOrProfileProvider = launchStationOrProfileProvider;
  }

  public static MembersInjector<ItemLeaderView> create(
      Provider<LaunchStationOrProfile> launchStationOrProfileProvider) {
    return new ItemLeaderView_MembersInjector(launchStationOrProfileProvider);
  }

  @Override
  public void injectMembers(ItemLeaderView instance) {
    injectLaunchStationOrProfile(instance, launchStationOrProfileProvider.get());
  }

  /**
   * The annotation names the target field; this static method also lets a caller assign a value it
   * already holds, without going through a provider.
   */
  @InjectedFieldSignature("com.talsalor.app.leaderboard.ui.ItemLeaderView.launchStationOrProfile")
  public static void injectLaunchStationOrProfile(ItemLeaderView instance,
      LaunchStationOrProfile launchStationOrProfile) {
    instance.launchStationOrProfile = launchStationOrProfile;
  }
}
