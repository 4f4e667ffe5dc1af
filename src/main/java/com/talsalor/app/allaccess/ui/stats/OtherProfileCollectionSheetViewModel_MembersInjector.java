/*
 * Fills the snackbar and toast use cases on a given OtherProfileCollectionSheetViewModel instance
 * that this class did not construct. Both writes go through TalsalorBaseViewModel_MembersInjector,
 * the same path the view model factory uses after construction.
 */
package com.talsalor.app.allaccess.ui.stats;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OtherProfileCollectionSheetViewModel_MembersInjector implements MembersInjector<OtherProfileCollectionSheetViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public OtherProfileCollectionSheetViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<OtherProfileCollectionSheetViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new OtherProfileCollectionSheetViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(OtherProfileCollectionSheetViewModel instance) {
    // The providers are resolved at injection time, so calling injectMembers again writes both use
    // cases anew with whatever the providers return at that point.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
