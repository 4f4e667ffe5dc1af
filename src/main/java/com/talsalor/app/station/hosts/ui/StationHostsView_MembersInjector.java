/*
 * Assigns a ViewModelFactory for StationHostsViewModel to StationHostsView's viewModelFactory
 * field through Dagger members injection. injectMembers takes a factory from the provider and
 * passes it to the static injectViewModelFactory, which writes the field.
 */
package com.talsalor.app.station.hosts.ui;

import com.talsalor.app.shared.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StationHostsView_MembersInjector implements MembersInjector<StationHostsView> {
  private final Provider<ViewModelFactory<StationHostsViewModel>> viewModelFactoryProvider;

  public StationHostsView_MembersInjector(
      Provider<ViewModelFactory<StationHostsViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StationHostsView> create(
      Provider<ViewModelFactory<StationHostsViewModel>> viewModelFactoryProvider) {
    return new StationHostsView_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StationHostsView instance) {
    // The factory is fetched on each injection, so reinjecting a view replaces the field with
    // whatever the provider returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.talsalor.app.station.hosts.ui.StationHostsView.viewModelFactory")
  public static void injectViewModelFactory(StationHostsView instance,
      ViewModelFactory<StationHostsViewModel> viewModelFactory) {
    // Plain field assignment with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
