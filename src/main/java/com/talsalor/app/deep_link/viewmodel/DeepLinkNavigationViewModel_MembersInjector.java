/*
 * Sets the snackbar and toast use cases on an existing DeepLinkNavigationViewModel, handing each
 * assignment to TalsalorBaseViewModel_MembersInjector. The providers are stored at construction
 * and are asked for values only when injectMembers runs, once per call.
 */
package com.talsalor.app.deep_link.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeepLinkNavigationViewModel_MembersInjector implements MembersInjector<DeepLinkNavigationViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public DeepLinkNavigationViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<DeepLinkNavigationViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new DeepLinkNavigationViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(DeepLinkNavigationViewModel instance) {
    // These two calls mirror the injection steps in DeepLinkNavigationViewModel_Factory.get(), so
    // a new injected base-class member would need adding in both places.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
