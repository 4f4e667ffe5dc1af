/*
 * Builds GifPickerViewModel instances for Dagger. get() constructs the view model with an
 * ActiveLiveContentUseCase from its provider. It then sets the snackbar and toast use cases
 * through the base view model's member injector before returning it. The providers are stored once
 * and read on every get(), so each call makes a new view model. create() wires the three
 * providers, and newInstance() calls the constructor alone.
 */
package com.talsalor.app.gif.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GifPickerViewModel_Factory implements Factory<GifPickerViewModel> {
  private final Provider<ActiveLiveContentUseCase> liveContentUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public GifPickerViewModel_Factory(Provider<ActiveLiveContentUseCase> liveContentUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.liveContentUseCaseProvider = liveContentUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public GifPickerViewModel get() {
    // Only the live content use case is a constructor argument; the other two are set after
    // construction.
    GifPickerViewModel instance = newInstance(liveContentUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static GifPickerViewModel_Factory create(
      Provider<ActiveLiveContentUseCase> liveContentUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new GifPickerViewModel_Factory(liveContentUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * This leaves the snackbar and toast use cases unset, so a caller using it directly must inject
   * them afterwards.
   */
  public static GifPickerViewModel newInstance(ActiveLiveContentUseCase liveContentUseCase) {
    return new GifPickerViewModel(liveContentUseCase);
  }
}
