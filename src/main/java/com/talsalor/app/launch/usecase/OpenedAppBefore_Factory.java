/*
 * Supplies OpenedAppBefore to Dagger: each get() asks the held provider for the current
 * RxSharedPreferences and passes it to the constructor through newInstance, so every call builds a
 * new instance.
 */
package com.talsalor.app.launch.usecase;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenedAppBefore_Factory implements Factory<OpenedAppBefore> {
  private final Provider<RxSharedPreferences> sharedPreferencesProvider;

  public OpenedAppBefore_Factory(Provider<RxSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OpenedAppBefore get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static OpenedAppBefore_Factory create(
      Provider<RxSharedPreferences> sharedPreferencesProvider) {
    return new OpenedAppBefore_Factory(sharedPreferencesProvider);
  }

  /**
   * Static so a caller that already holds the preferences can build the use case without a
   * provider.
   */
  public static OpenedAppBefore newInstance(RxSharedPreferences sharedPreferences) {
    return new OpenedAppBefore(sharedPreferences);
  }
}
