/*
 * Builds a FullScreenGifDialogViewModel through its no-argument constructor, then sets the
 * snackbar and toast use cases that its base view model holds as fields. get runs both steps on
 * every call, so each call returns a new, fully injected view model.
 */
package com.talsalor.app.station.ui;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FullScreenGifDialogViewModel_Factory implements Factory<FullScreenGifDialogViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public FullScreenGifDialogViewModel_Factory(Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public FullScreenGifDialogViewModel get() {
    // Construction comes before field injection, so the view model's constructor cannot use either
    // use case. Those fields are still unset when it runs.
    FullScreenGifDialogViewModel instance = newInstance();
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static FullScreenGifDialogViewModel_Factory create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new FullScreenGifDialogViewModel_Factory(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Creates the bare view model only. A caller that uses this method directly must set the
   * snackbar and toast fields itself.
   */
  public static FullScreenGifDialogViewModel newInstance() {
    return new FullScreenGifDialogViewModel();
  }
}
