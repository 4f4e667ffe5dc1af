/*
 * Injects the snackbar and toast use cases into an existing SettingsViewModel by delegating to the
 * base view model's injector; the constructor dependencies are not touched here.
 */
package com.talsalor.app.settings.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public SettingsViewModel_MembersInjector(Provider<SnackbarUseCase> snackbarUseCaseProvider,
                                           Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new SettingsViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Reads each provider on every call and sets the snackbar use case before the toast one, the
   * same order SettingsViewModel_Factory.get uses; calling it again on the same instance asks both
   * providers again.
   */
  @Override
  public void injectMembers(SettingsViewModel instance) {
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
