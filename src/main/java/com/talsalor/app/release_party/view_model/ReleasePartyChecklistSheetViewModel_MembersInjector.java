/*
 * Sets the snackbar and toast use cases on an existing ReleasePartyChecklistSheetViewModel. This
 * lets an instance built without the factory's get() receive the same two members. injectMembers
 * resolves both providers and hands each assignment to TalsalorBaseViewModel_MembersInjector.
 * These are the same two steps the factory's get() performs after construction.
 */
package com.talsalor.app.release_party.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReleasePartyChecklistSheetViewModel_MembersInjector implements MembersInjector<ReleasePartyChecklistSheetViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ReleasePartyChecklistSheetViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<ReleasePartyChecklistSheetViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ReleasePartyChecklistSheetViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(ReleasePartyChecklistSheetViewModel instance) {
    // Both providers are read again on every injectMembers call, not once when the injector is
    // built. The snackbar use case is set before the toast use case.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
