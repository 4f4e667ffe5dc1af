/*
 * Sets the snackbar and toast use cases on an AccountMenuViewModel that already exists by
 * delegating to TalsalorBaseViewModel_MembersInjector. These are the same two steps
 * AccountMenuViewModel_Factory runs after construction. create wraps the two providers, and
 * injectMembers reads each provider once per call.
 */
package com.talsalor.app.shared.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AccountMenuViewModel_MembersInjector implements MembersInjector<AccountMenuViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public AccountMenuViewModel_MembersInjector(Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<AccountMenuViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new AccountMenuViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountMenuViewModel instance) {
    // The order matches the factory, snackbar first and toast second; each call requests new
    // values from both providers and passes them in again.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
