/*
 * Supplies SearchDirectMessagesViewModel to dependency injection. get asks the held provider for a
 * SearchAccounts on each call and passes it to newInstance, which calls the constructor. The
 * create method wraps a provider in a new factory.
 */
package com.talsalor.app.directMessages.ui;

import com.talsalor.app.directMessages.usecase.SearchAccounts;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchDirectMessagesViewModel_Factory implements Factory<SearchDirectMessagesViewModel> {
  private final Provider<SearchAccounts> accountsProvider;

  public SearchDirectMessagesViewModel_Factory(Provider<SearchAccounts> accountsProvider) {
    this.accountsProvider = accountsProvider;
  }

  @Override
  public SearchDirectMessagesViewModel get() {
    // Each call builds a new view model and asks the provider again; whether that returns the same
    // SearchAccounts depends on the provider's scope.
    return newInstance(accountsProvider.get());
  }

  public static SearchDirectMessagesViewModel_Factory create(
      Provider<SearchAccounts> accountsProvider) {
    return new SearchDirectMessagesViewModel_Factory(accountsProvider);
  }

  // Static, so callers that already hold a SearchAccounts can build the view model without a
  // provider.
  public static SearchDirectMessagesViewModel newInstance(SearchAccounts accounts) {
    return new SearchDirectMessagesViewModel(accounts);
  }
}
