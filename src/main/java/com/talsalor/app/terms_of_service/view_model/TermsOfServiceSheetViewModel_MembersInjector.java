/*
 * Sets the snackbar and toast use cases on an existing TermsOfServiceSheetViewModel, handing each
 * assignment to TalsalorBaseViewModel_MembersInjector. The provider references are fixed at
 * construction, and each injectMembers call draws one value from each. It repeats the two member
 * steps that TermsOfServiceSheetViewModel_Factory.get performs after constructing the view model.
 */
package com.talsalor.app.terms_of_service.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TermsOfServiceSheetViewModel_MembersInjector implements MembersInjector<TermsOfServiceSheetViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public TermsOfServiceSheetViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<TermsOfServiceSheetViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new TermsOfServiceSheetViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(TermsOfServiceSheetViewModel instance) {
    // Snackbar goes before toast, so an exception from the snackbar provider leaves the toast use
    // case unset.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
