/*
 * Sets the snackbar and toast use cases on a FollowsAccountMenuViewModel that has already been
 * built, by delegating to the base view model's member injector. Both providers are fixed at
 * construction and read again on each injectMembers call. The factory's get() repeats these same
 * two steps itself instead of calling this class, so a change to the injected members must be made
 * in both places.
 */
package com.talsalor.app.follow.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FollowsAccountMenuViewModel_MembersInjector implements MembersInjector<FollowsAccountMenuViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public FollowsAccountMenuViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<FollowsAccountMenuViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new FollowsAccountMenuViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(FollowsAccountMenuViewModel instance) {
    // Each provider value is handed on unchecked, and the snackbar use case is set before the
    // toast use case, the same order the factory uses.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
