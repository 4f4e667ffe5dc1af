/*
 * Member injector that sets the snackbar and toast use cases on an existing
 * PlusPaywallBottomSheetViewModel. create wraps the two providers. injectMembers resolves each
 * provider and writes the value through the shared TalsalorBaseViewModel_MembersInjector helpers,
 * the same calls the view-model factory makes after construction.
 */
package com.talsalor.app.subscription.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PlusPaywallBottomSheetViewModel_MembersInjector implements MembersInjector<PlusPaywallBottomSheetViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public PlusPaywallBottomSheetViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<PlusPaywallBottomSheetViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new PlusPaywallBottomSheetViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(PlusPaywallBottomSheetViewModel instance) {
    // The snackbar use case is injected before the toast use case, matching the factory's order.
    // Each provider is called on every injection, not once at construction.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
