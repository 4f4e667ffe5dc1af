/*
 * Fills the launchStationOrProfile field of a SearchStationsResultsView. injectMembers takes one
 * value from the stored Provider on each call and passes it to the static setter, which callers
 * can also use directly when they already hold a LaunchStationOrProfile.
 */
package com.talsalor.app.discovery.ui.search;

import com.talsalor.app.shared.usecase.LaunchStationOrProfile;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchStationsResultsView_MembersInjector implements MembersInjector<SearchStationsResultsView> {
  private final Provider<LaunchStationOrProfile> launchStationOrProfileProvider;

  public SearchStationsResultsView_MembersInjector(
      Provider<LaunchStationOrProfile> launchStationOrProfileProvider) {
    this.launchStationOrProfileProvider = launchStationOrProfileProvider;
  }

  public static MembersInjector<SearchStationsResultsView> create(
      Provider<LaunchStationOrProfile> launchStationOrProfileProvider) {
    return new SearchStationsResultsView_MembersInjector(launchStationOrProfileProvider);
  }

  @Override
  public void injectMembers(SearchStationsResultsView instance) {
    // A fresh get is made for each injection and nothing is cached here, so each view receives
    // whatever the Provider returns at that moment.
    injectLaunchStationOrProfile(instance, launchStationOrProfileProvider.get());
  }

  @InjectedFieldSignature("com.talsalor.app.discovery.ui.search.SearchStationsResultsView.launchStationOrProfile")
  public static void injectLaunchStationOrProfile(SearchStationsResultsView instance,
      LaunchStationOrProfile launchStationOrProfile) {
    instance.launchStationOrProfile = launchStationOrProfile;
  }
}
