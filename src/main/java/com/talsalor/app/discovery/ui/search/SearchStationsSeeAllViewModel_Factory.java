/*
 * Builds SearchStationsSeeAllViewModel objects from a ReelService. The factory keeps a Provider
 * rather than a ReelService, so each get call resolves the service again and returns a new view
 * model. newInstance skips the Provider for callers that already hold a ReelService.
 */
package com.talsalor.app.discovery.ui.search;

import com.talsalor.app.home.service.ReelService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchStationsSeeAllViewModel_Factory implements Factory<SearchStationsSeeAllViewModel> {
  private final Provider<ReelService> reelServiceProvider;

  public SearchStationsSeeAllViewModel_Factory(Provider<ReelService> reelServiceProvider) {
    this.reelServiceProvider = reelServiceProvider;
  }

  @Override
  public SearchStationsSeeAllViewModel get() {
    return newInstance(reelServiceProvider.get());
  }

  public static SearchStationsSeeAllViewModel_Factory create(
      Provider<ReelService> reelServiceProvider) {
    return new SearchStationsSeeAllViewModel_Factory(reelServiceProvider);
  }

  public static SearchStationsSeeAllViewModel newInstance(ReelService reelService) {
    return new SearchStationsSeeAllViewModel(reelService);
  }
}
