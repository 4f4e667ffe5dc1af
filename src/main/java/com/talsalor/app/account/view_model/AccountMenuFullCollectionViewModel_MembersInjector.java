/*
 * Sets the snackbar and toast use cases on an already built AccountMenuFullCollectionViewModel by
 * passing them to the base view model's injector. The constructor and create only store the two
 * providers, which are asked each time injectMembers runs.
 */
package com.talsalor.app.account.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AccountMenuFullCollectionViewModel_MembersInjector implements MembersInjector<AccountMenuFullCollectionViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public AccountMenuFullCollectionViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<AccountMenuFullCollectionViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new AccountMenuFullCollectionViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountMenuFullCollectionViewModel instance) {
    // Snackbar is set first, then toast, matching AccountMenuFullCollectionViewModel_Factory.get.
    // Calling this on an object from that factory's get injects both again with whatever the
    // providers now return.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
