/*
 * Injects the base view model members into an already constructed
 * BroadcastSpeechMonitoringViewModel. The injector stores snackbar and toast providers, and each
 * injectMembers call asks both for a value and sets them through the base class's static injection
 * helpers. It does not construct the view model, so it complements newInstance in the factory,
 * which leaves these members unset.
 */
package com.talsalor.app.broadcast.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BroadcastSpeechMonitoringViewModel_MembersInjector implements
    MembersInjector<BroadcastSpeechMonitoringViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public BroadcastSpeechMonitoringViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<BroadcastSpeechMonitoringViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new BroadcastSpeechMonitoringViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(BroadcastSpeechMonitoringViewModel instance) {
    // Injection order matches the factory's get(): snackbar first, then toast. Both providers are
    // queried on every call, so injecting the same instance twice replaces the members with
    // whatever the providers return the second time.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
