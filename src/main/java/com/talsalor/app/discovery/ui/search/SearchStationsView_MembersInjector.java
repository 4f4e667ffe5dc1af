/*
 * Fills the viewModelFactory and launchStationOrProfile fields of a SearchStationsView. The
 * constructor keeps two Providers, and each injectMembers call asks both for a value. It passes
 * those values to static setters that write the fields directly, and these setters can also be
 * called on their own to set one field.
 */
package com.talsalor.app.discovery.ui.search;

import com.talsalor.app.shared.usecase.LaunchStationOrProfile;
import com.talsalor.app.shared.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchStationsView_MembersInjector implements MembersInjector<SearchStationsView> {
  // Typed to SearchStationsViewModel, so this view receives a factory for that view model and not
  // the see-all one.
  private final Provider<ViewModelFactory<SearchStationsViewModel>> viewModelFactoryProvider;

  private final Provider<LaunchStationOrProfile> launchStationOrProfileProvider;

  public SearchStationsView_MembersInjector(
      Provider<ViewModelFactory<SearchStationsViewModel>> viewModelFactoryProvider,
      Provider<LaunchStationOrProfile> launchStationOrProfileProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.launchStationOrProfileProvider = launchStationOrProfileProvider;
  }

  public static MembersInjector<SearchStationsView> create(
      Provider<ViewModelFactory<SearchStationsViewModel>> viewModelFactoryProvider,
      Provider<LaunchStationOrProfile> launchStationOrProfileProvider) {
    return new SearchStationsView_MembersInjector(viewModelFactoryProvider, launchStationOrProfileProvider);
  }

  @Override
  public void injectMembers(SearchStationsView instance) {
    // Order matters only on failure: an exception from the first Provider stops before
    // launchStationOrProfile is set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLaunchStationOrProfile(instance, launchStationOrProfileProvider.get());
  }

  @InjectedFieldSignature("com.talsalor.app.discovery.ui.search.SearchStationsView.viewModelFactory")
  public static void injectViewModelFactory(SearchStationsView instance,
      ViewModelFactory<SearchStationsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.talsalor.app.discovery.ui.search.SearchStationsView.launchStationOrProfile")
  public static void injectLaunchStationOrProfile(SearchStationsView instance,
      LaunchStationOrProfile launchStationOrProfile) {
    // This is a direct field write, so the field must be reachable from this package, and a null
    // argument is stored as is.
    instance.launchStationOrProfile = launchStationOrProfile;
  }
}
