/*
 * A Dagger members injector that fills the viewModelFactory and launchStationOrProfile fields of
 * an existing ScheduledStationSelectView. injectMembers takes one value from each provider and
 * passes it to a static helper that assigns the field. The helpers can also be called on their own
 * with values that are already resolved.
 */
package com.talsalor.app.discovery.ui;

import com.talsalor.app.shared.usecase.LaunchStationOrProfile;
import com.talsalor.app.shared.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ScheduledStationSelectView_MembersInjector implements MembersInjector<ScheduledStationSelectView> {
  private final Provider<ViewModelFactory<ScheduledStationSelectViewModel>> viewModelFactoryProvider;

  private final Provider<LaunchStationOrProfile> launchStationOrProfileProvider;

  public ScheduledStationSelectView_MembersInjector(
      Provider<ViewModelFactory<ScheduledStationSelectViewModel>> viewModelFactoryProvider,
      Provider<LaunchStationOrProfile> launchStationOrProfileProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.launchStationOrProfileProvider = launchStationOrProfileProvider;
  }

  public static MembersInjector<ScheduledStationSelectView> create(
      Provider<ViewModelFactory<ScheduledStationSelectViewModel>> viewModelFactoryProvider,
      Provider<LaunchStationOrProfile> launchStationOrProfileProvider) {
    return new ScheduledStationSelectView_MembersInjector(viewModelFactoryProvider, launchStationOrProfileProvider);
  }

  @Override
  public void injectMembers(ScheduledStationSelectView instance) {
    // The view model factory is assigned first, then the launcher. Neither depends on the other,
    // and both fields are set before injectMembers returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLaunchStationOrProfile(instance, launchStationOrProfileProvider.get());
  }

  /**
   * The annotation names the target field. Because this class assigns the field directly, the
   * field cannot be private in ScheduledStationSelectView.
   */
  @InjectedFieldSignature("com.talsalor.app.discovery.ui.ScheduledStationSelectView.viewModelFactory")
  public static void injectViewModelFactory(ScheduledStationSelectView instance,
      ViewModelFactory<ScheduledStationSelectViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.talsalor.app.discovery.ui.ScheduledStationSelectView.launchStationOrProfile")
  public static void injectLaunchStationOrProfile(ScheduledStationSelectView instance,
      LaunchStationOrProfile launchStationOrProfile) {
    // The value is stored exactly as supplied, with no null check, so a null from a caller of this
    // helper ends up in the field.
    instance.launchStationOrProfile = launchStationOrProfile;
  }
}
