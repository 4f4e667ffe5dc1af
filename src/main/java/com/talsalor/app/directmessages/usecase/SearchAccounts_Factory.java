/*
 * Supplies SearchAccounts instances to Dagger from two providers, one for DiscoveryService and one
 * for IsOwnUser. Each get call fetches one value from each provider and passes both to
 * newInstance, which builds a new SearchAccounts. create only wraps the two providers, and
 * newInstance can be called directly with ready values.
 */
package com.talsalor.app.directMessages.usecase;

import com.talsalor.app.directMessages.service.DiscoveryService;
import com.talsalor.app.shared.usecase.IsOwnUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAccounts_Factory implements Factory<SearchAccounts> {
  private final Provider<DiscoveryService> discoveryServiceProvider;

  private final Provider<IsOwnUser> isOwnUserProvider;

  public SearchAccounts_Factory(Provider<DiscoveryService> discoveryServiceProvider,
      Provider<IsOwnUser> isOwnUserProvider) {
    this.discoveryServiceProvider = discoveryServiceProvider;
    this.isOwnUserProvider = isOwnUserProvider;
  }

  @Override
  public SearchAccounts get() {
    // The DiscoveryService provider is asked first and the IsOwnUser provider second, matching the
    // constructor's argument order.
    return newInstance(discoveryServiceProvider.get(), isOwnUserProvider.get());
  }

  public static SearchAccounts_Factory create(Provider<DiscoveryService> discoveryServiceProvider,
      Provider<IsOwnUser> isOwnUserProvider) {
    return new SearchAccounts_Factory(discoveryServiceProvider, isOwnUserProvider);
  }

  public static SearchAccounts newInstance(DiscoveryService discoveryService,
      IsOwnUser isOwnUser) {
    return new SearchAccounts(discoveryService, isOwnUser);
  }
}
