/*
 * Fills three injected fields on an existing DiscoveryView: its ViewModelFactory for
 * DiscoveryViewModel, a LaunchStationOrProfile and a SubscribeShow. injectMembers takes one value
 * from each provider and assigns it through a static per-field helper. The view is not constructed
 * here, so it must already exist, and its fields must be reachable from this package for the
 * direct assignments to compile.
 */
package com.talsalor.app.discovery.ui;

import com.talsalor.app.shared.usecase.LaunchStationOrProfile;
import com.talsalor.app.shared.viewmodel.ViewModelFactory;
import com.talsalor.app.station.active.usecase.SubscribeShow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds only providers, so each injectMembers call resolves fresh values and one injector can
 * serve many views.
 */
public final class DiscoveryView_MembersInjector implements MembersInjector<DiscoveryView> {
  private final Provider<ViewModelFactory<DiscoveryViewModel>> viewModelFactoryProvider;

  private final Provider<LaunchStationOrProfile> launchStationOrProfileProvider;

  private final Provider<SubscribeShow> subscribeShowProvider;

  public DiscoveryView_MembersInjector(
      Provider<ViewModelFactory<DiscoveryViewModel>> viewModelFactoryProvider,
      Provider<LaunchStationOrProfile> launchStationOrProfileProvider,
      Provider<SubscribeShow> subscribeShowProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.launchStationOrProfileProvider = launchStationOrProfileProvider;
    this.subscribeShowProvider = subscribeShowProvider;
  }

  public static MembersInjector<DiscoveryView> create(
      Provider<ViewModelFactory<DiscoveryViewModel>> viewModelFactoryProvider,
      Provider<LaunchStationOrProfile> launchStationOrProfileProvider,
      Provider<SubscribeShow> subscribeShowProvider) {
    return new DiscoveryView_MembersInjector(viewModelFactoryProvider, launchStationOrProfileProvider, subscribeShowProvider);
  }

  @Override
  public void injectMembers(DiscoveryView instance) {
    // Fields are set in a fixed order, view model factory first; a provider that throws leaves the
    // fields after it unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLaunchStationOrProfile(instance, launchStationOrProfileProvider.get());
    injectSubscribeShow(instance, subscribeShowProvider.get());
  }

  /**
   * The annotation records the fully qualified field name this helper writes to, tying the method
   * to DiscoveryView.viewModelFactory.
   */
  @InjectedFieldSignature("com.talsalor.app.discovery.ui.DiscoveryView.viewModelFactory")
  public static void injectViewModelFactory(DiscoveryView instance,
      ViewModelFactory<DiscoveryViewModel> viewModelFactory) {
    // A direct field write, so the field cannot be private; nothing is checked for null.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.talsalor.app.discovery.ui.DiscoveryView.launchStationOrProfile")
  public static void injectLaunchStationOrProfile(DiscoveryView instance,
      LaunchStationOrProfile launchStationOrProfile) {
    instance.launchStationOrProfile = launchStationOrProfile;
  }

  @InjectedFieldSignature("com.talsalor.app.discovery.ui.DiscoveryView.subscribeShow")
  public static void injectSubscribeShow(DiscoveryView instance, SubscribeShow subscribeShow) {
    // Overwrites any SubscribeShow already held by the view.
    instance.subscribeShow = subscribeShow;
  }
}
