/*
 * Sets the snackbar and toast use cases on an existing ReleasePartyPhysicalCheckoutViewModel,
 * handing both to the base view model's injector. It does the same member steps as the factory's
 * get(), for instances built some other way, such as through newInstance.
 */
package com.talsalor.app.release_party.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReleasePartyPhysicalCheckoutViewModel_MembersInjector implements MembersInjector<ReleasePartyPhysicalCheckoutViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ReleasePartyPhysicalCheckoutViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<ReleasePartyPhysicalCheckoutViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ReleasePartyPhysicalCheckoutViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Each call asks both providers again, so injecting twice replaces both members with whatever
   * the providers return then.
   */
  @Override
  public void injectMembers(ReleasePartyPhysicalCheckoutViewModel instance) {
    // Snackbar is set before toast, the same order the factory uses.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
