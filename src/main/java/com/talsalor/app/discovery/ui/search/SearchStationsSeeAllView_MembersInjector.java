/*
 * Sets two fields on a SearchStationsSeeAllView: the factory used to obtain its
 * SearchStationsSeeAllViewModel, and the LaunchStationOrProfile use case. Both Providers are
 * stored at construction. injectMembers then resolves each one once and hands the values to the
 * matching static setters, which assign the view's fields directly.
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
public final class SearchStationsSeeAllView_MembersInjector implements MembersInjector<SearchStationsSeeAllView> {
  private final Provider<ViewModelFactory<SearchStationsSeeAllViewModel>> viewModelFactoryProvider;

  private final Provider<LaunchStationOrProfile> launchStationOrProfileProvider;

  public SearchStationsSeeAllView_MembersInjector(
      Provider<ViewModelFactory<SearchStationsSeeAllViewModel>> viewModelFactoryProvider,
      Provider<LaunchStationOrProfile> launchStationOrProfileProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.launchStationOrProfileProvider = launchStationOrProfileProvider;
  }

  public static MembersInjector<SearchStationsSeeAllView> create(
      Provider<ViewModelFactory<SearchStationsSeeAllViewModel>> viewModelFactoryProvider,
      Provider<LaunchStationOrProfile> launchStationOrProfileProvider) {
    return new SearchStationsSeeAllView_MembersInjector(viewModelFactoryProvider, launchStationOrProfileProvider);
  }

  @Override
  public void injectMembers(SearchStationsSeeAllView instance) {
    // The view model factory is set before launchStationOrProfile, so if the first Provider
    // throws, the second field is left unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLaunchStationOrProfile(instance, launchStationOrProfileProvider.get());
  }

  // Public and static, so other code can set just this one field; there is no null check, and any
  // earlier value is overwritten.
  @InjectedFieldSignature("com.talsalor.app.discovery.ui.search.SearchStationsSeeAllView.viewModelFactory")
  public static void injectViewModelFactory(SearchStationsSeeAllView instance,
      ViewModelFactory<SearchStationsSeeAllViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.talsalor.app.discovery.ui.search.SearchStationsSeeAllView.launchStationOrProfile")
  public static void injectLaunchStationOrProfile(SearchStationsSeeAllView instance,
      LaunchStationOrProfile launchStationOrProfile) {
    // Like the setter above, this assigns the field directly, so the field cannot be private in
    // SearchStationsSeeAllView.
    instance.launchStationOrProfile = launchStationOrProfile;
  }
}
