/*
 * Supplies SettingsApi to Dagger by passing a Retrofit from the provider to
 * SettingsModule.settingsApi. Dagger calls create once with the module and provider. Each get then
 * asks the provider for a Retrofit and calls the module again, with no caching here.
 */
package com.talsalor.app.settings.module;

import com.talsalor.app.settings.api.SettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SettingsModule_SettingsApiFactory implements Factory<SettingsApi> {
  private final SettingsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettingsModule_SettingsApiFactory(SettingsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApi get() {
    return settingsApi(module, retrofitProvider.get());
  }

  public static SettingsModule_SettingsApiFactory create(SettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SettingsModule_SettingsApiFactory(module, retrofitProvider);
  }

  public static SettingsApi settingsApi(SettingsModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches the
    // graph as a SettingsApi.
    return Preconditions.checkNotNullFromProvides(instance.settingsApi(retrofit));
  }
}
