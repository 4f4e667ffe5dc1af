/*
 * Fills the snackbarUseCase and toastUseCase fields of a TalsalorBaseViewModel that already
 * exists, taking the values from two providers. A caller builds the injector once through create
 * or the constructor. It then calls injectMembers on each view model. The static inject methods
 * can also be called on their own with values already in hand.
 */
package com.talsalor.app.base;

import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

public final class TalsalorBaseViewModel_MembersInjector implements MembersInjector<TalsalorBaseViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public TalsalorBaseViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<TalsalorBaseViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new TalsalorBaseViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(TalsalorBaseViewModel instance) {
    // Each call asks both providers again, so whether two view models share a use case depends on
    // how the providers are scoped, not on this class. Snackbar is written before toast, and
    // neither write reads the other.
    injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    injectToastUseCase(instance, toastUseCaseProvider.get());
  }

  /**
   * The annotation records which field this method writes, so keep it in step with the assignment
   * if the field is renamed or moved. The direct write needs the field to be visible from this
   * package, so it cannot be private.
   */
  @InjectedFieldSignature("com.talsalor.app.base.TalsalorBaseViewModel.snackbarUseCase")
  public static void injectSnackbarUseCase(TalsalorBaseViewModel instance,
      SnackbarUseCase snackbarUseCase) {
    instance.snackbarUseCase = snackbarUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.base.TalsalorBaseViewModel.toastUseCase")
  public static void injectToastUseCase(TalsalorBaseViewModel instance,
      ToastUseCase toastUseCase) {
    instance.toastUseCase = toastUseCase;
  }
}
