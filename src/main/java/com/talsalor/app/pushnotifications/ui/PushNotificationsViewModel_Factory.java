/*
 * Dagger factory for PushNotificationsViewModel, which needs a single GetPushNotificationsSettings
 * use case. get() resolves that use case from the provider and passes it to newInstance(), which
 * calls the constructor. create() only wraps the provider, so nothing is resolved until get()
 * runs.
 */
package com.talsalor.app.pushnotifications.ui;

import com.talsalor.app.pushnotifications.usecase.GetPushNotificationsSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationsViewModel_Factory implements Factory<PushNotificationsViewModel> {
  private final Provider<GetPushNotificationsSettings> getPushNotificationsSettingsProvider;

  public PushNotificationsViewModel_Factory(
      Provider<GetPushNotificationsSettings> getPushNotificationsSettingsProvider) {
    this.getPushNotificationsSettingsProvider = getPushNotificationsSettingsProvider;
  }

  @Override
  public PushNotificationsViewModel get() {
    // Each call builds a separate view model; whether they share one use case depends on the
    // provider's binding.
    return newInstance(getPushNotificationsSettingsProvider.get());
  }

  public static PushNotificationsViewModel_Factory create(
      Provider<GetPushNotificationsSettings> getPushNotificationsSettingsProvider) {
    return new PushNotificationsViewModel_Factory(getPushNotificationsSettingsProvider);
  }

  public static PushNotificationsViewModel newInstance(
      GetPushNotificationsSettings getPushNotificationsSettings) {
    return new PushNotificationsViewModel(getPushNotificationsSettings);
  }
}
