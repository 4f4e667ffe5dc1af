/*
 * Sets the base-class members of an existing AuthenticationViewModel. injectMembers resolves a
 * SnackbarUseCase and a ToastUseCase from the stored providers and hands each to
 * TalsalorBaseViewModel_MembersInjector. These are the same two steps
 * AuthenticationViewModel_Factory.get() performs after construction, so this injector can complete
 * an instance created by other means, such as newInstance.
 */
package com.talsalor.app.auth.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AuthenticationViewModel_MembersInjector implements MembersInjector<AuthenticationViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public AuthenticationViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend on the interface rather than
   * this class.
   */
  public static MembersInjector<AuthenticationViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new AuthenticationViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(AuthenticationViewModel instance) {
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
