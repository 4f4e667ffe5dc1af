/*
 * Sets the two injected fields on a NotificationsView that already exists, rather than passing
 * values through a constructor. injectMembers pulls one value from each provider and hands it to a
 * static inject method, and each of those methods assigns one field on the view. It must run
 * before the view reads viewModelFactory or launchStationOrProfile, because this code never sets
 * them at any other point.
 */
package com.talsalor.app.notifications.ui;

import com.talsalor.app.shared.usecase.LaunchStationOrProfile;
import com.talsalor.app.shared.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotificationsView_MembersInjector implements MembersInjector<NotificationsView> {
  private final Provider<ViewModelFactory<NotificationsViewModel>> viewModelFactoryProvider;

  private final Provider<LaunchStationOrProfile> launchStationOrProfileProvider;

  public NotificationsView_MembersInjector(
      Provider<ViewModelFactory<NotificationsViewModel>> viewModelFactoryProvider,
      Provider<LaunchStationOrProfile> launchStationOrProfileProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.launchStationOrProfileProvider = launchStationOrProfileProvider;
  }

  public static MembersInjector<NotificationsView> create(
      Provider<ViewModelFactory<NotificationsViewModel>> viewModelFactoryProvider,
      Provider<LaunchStationOrProfile> launchStationOrProfileProvider) {
    return new NotificationsView_MembersInjector(viewModelFactoryProvider, launchStationOrProfileProvider);
  }

  @Override
  public void injectMembers(NotificationsView instance) {
    // Each injectMembers call fetches fresh values from the providers, so injecting the same view
    // twice overwrites both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLaunchStationOrProfile(instance, launchStationOrProfileProvider.get());
  }

  /**
   * The annotation records the target field's full name as a string, and it has to be kept in step
   * if that field is renamed.
   */
  @InjectedFieldSignature("com.talsalor.app.notifications.ui.NotificationsView.viewModelFactory")
  public static void injectViewModelFactory(NotificationsView instance,
      ViewModelFactory<NotificationsViewModel> viewModelFactory) {
    // A plain field write, so the field must be visible within this package; no null check is made
    // on either argument.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.talsalor.app.notifications.ui.NotificationsView.launchStationOrProfile")
  public static void injectLaunchStationOrProfile(NotificationsView instance,
      LaunchStationOrProfile launchStationOrProfile) {
    instance.launchStationOrProfile = launchStationOrProfile;
  }
}
