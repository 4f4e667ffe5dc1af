/*
 * Builds PushNotificationSettingsViewModel instances for Dagger in two stages: the settings use
 * case goes through the constructor, then the snackbar and toast use cases are set on the new
 * object through the base view model's members injector. Each get() call pulls a value from every
 * provider, so whether those inputs are shared depends on how they are bound.
 */
package com.talsalor.app.push_notification.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.push_notification.use_case.PushNotificationSettingsUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationSettingsViewModel_Factory implements Factory<PushNotificationSettingsViewModel> {
  private final Provider<PushNotificationSettingsUseCase> pushNotificationSettingsUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public PushNotificationSettingsViewModel_Factory(
      Provider<PushNotificationSettingsUseCase> pushNotificationSettingsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider) {
    this.pushNotificationSettingsUseCaseProvider = pushNotificationSettingsUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public PushNotificationSettingsViewModel get() {
    // The constructor takes only the settings use case, and the base class fields are filled after
    // it returns, so they are not yet set while the constructor runs.
    PushNotificationSettingsViewModel instance = newInstance(pushNotificationSettingsUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static PushNotificationSettingsViewModel_Factory create(
      Provider<PushNotificationSettingsUseCase> pushNotificationSettingsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider) {
    return new PushNotificationSettingsViewModel_Factory(pushNotificationSettingsUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * This builds the object from the constructor argument alone; a caller that uses it directly
   * gets a view model whose snackbar and toast use cases are not injected.
   */
  public static PushNotificationSettingsViewModel newInstance(
      PushNotificationSettingsUseCase pushNotificationSettingsUseCase) {
    return new PushNotificationSettingsViewModel(pushNotificationSettingsUseCase);
  }
}
