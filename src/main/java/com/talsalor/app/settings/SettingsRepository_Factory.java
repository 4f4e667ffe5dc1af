/*
 * Builds SettingsRepository objects: get pulls a SettingsApi from the stored provider and hands it
 * to newInstance, which calls the constructor.
 */
package com.talsalor.app.settings;

import com.talsalor.app.settings.api.SettingsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<SettingsApi> settingsApiProvider;

  public SettingsRepository_Factory(Provider<SettingsApi> settingsApiProvider) {
    this.settingsApiProvider = settingsApiProvider;
  }

  @Override
  public SettingsRepository get() {
    return newInstance(settingsApiProvider.get());
  }

  /**
   * Only wraps the provider; nothing is requested from it until get is called on the returned
   * factory.
   */
  public static SettingsRepository_Factory create(Provider<SettingsApi> settingsApiProvider) {
    return new SettingsRepository_Factory(settingsApiProvider);
  }

  public static SettingsRepository newInstance(SettingsApi settingsApi) {
    return new SettingsRepository(settingsApi);
  }
}
