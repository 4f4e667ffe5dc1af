/*
 * Creates SearchStationsViewModel instances, each taking a ReelService resolved from the stored
 * Provider at the time get is called. create wraps a Provider in a new factory, and newInstance
 * builds the view model from a service already in hand.
 */
package com.talsalor.app.discovery.ui.search;

import com.talsalor.app.home.service.ReelService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchStationsViewModel_Factory implements Factory<SearchStationsViewModel> {
  private final Provider<ReelService> reelServiceProvider;

  public SearchStationsViewModel_Factory(Provider<ReelService> reelServiceProvider) {
    this.reelServiceProvider = reelServiceProvider;
  }

  @Override
  public SearchStationsViewModel get() {
    return newInstance(reelServiceProvider.get());
  }

  public static SearchStationsViewModel_Factory create(Provider<ReelService> reelServiceProvider) {
    return new SearchStationsViewModel_Factory(reelServiceProvider);
  }

  public static SearchStationsViewModel newInstance(ReelService reelService) {
    return new SearchStationsViewModel(reelService);
  }
}
