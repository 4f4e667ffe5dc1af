/*
 * Supplies the JsonAdapter<FirebaseAppData> binding. Each get() resolves Moshi from its provider
 * and hands it to the module's provideFirebaseAppDataAdapter, reached through the module's shared
 * INSTANCE.
 */
package com.talsalor.app.remoteconfig.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.remoteconfig.model.FirebaseAppData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RemoteConfigModule_ProvideFirebaseAppDataAdapterFactory implements Factory<JsonAdapter<FirebaseAppData>> {
  private final Provider<Moshi> moshiProvider;

  public RemoteConfigModule_ProvideFirebaseAppDataAdapterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<FirebaseAppData> get() {
    return provideFirebaseAppDataAdapter(moshiProvider.get());
  }

  public static RemoteConfigModule_ProvideFirebaseAppDataAdapterFactory create(
      Provider<Moshi> moshiProvider) {
    return new RemoteConfigModule_ProvideFirebaseAppDataAdapterFactory(moshiProvider);
  }

  /**
   * checkNotNullFromProvides turns a null adapter from the module into a NullPointerException, so
   * this binding never yields null to whatever depends on it.
   */
  public static JsonAdapter<FirebaseAppData> provideFirebaseAppDataAdapter(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.provideFirebaseAppDataAdapter(moshi));
  }
}
