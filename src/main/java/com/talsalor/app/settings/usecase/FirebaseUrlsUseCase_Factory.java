/*
 * Builds FirebaseUrlsUseCase objects from three dependencies held as providers: a remote config
 * manager, a token data store and an Environment. Calling get resolves all three and passes them
 * to newInstance, which calls the constructor. The factory keeps no state beyond the providers.
 */
package com.talsalor.app.settings.usecase;

import com.talsalor.app.base.Environment;
import com.talsalor.app.remoteconfig.FirebaseRemoteConfigManager;
import com.talsalor.app.shared.store.TokenDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseUrlsUseCase_Factory implements Factory<FirebaseUrlsUseCase> {
  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<TokenDataStore> tokenDataStoreProvider;

  private final Provider<Environment> environmentProvider;

  public FirebaseUrlsUseCase_Factory(
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<Environment> environmentProvider) {
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FirebaseUrlsUseCase get() {
    // Each get call asks every provider again, so whether the three dependencies are shared or
    // fresh depends on how those providers are bound, not on this factory.
    return newInstance(firebaseRemoteConfigManagerProvider.get(), tokenDataStoreProvider.get(), environmentProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor parameters and only stores them.
   */
  public static FirebaseUrlsUseCase_Factory create(
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<TokenDataStore> tokenDataStoreProvider, Provider<Environment> environmentProvider) {
    return new FirebaseUrlsUseCase_Factory(firebaseRemoteConfigManagerProvider, tokenDataStoreProvider, environmentProvider);
  }

  public static FirebaseUrlsUseCase newInstance(
      FirebaseRemoteConfigManager firebaseRemoteConfigManager, TokenDataStore tokenDataStore,
      Environment environment) {
    return new FirebaseUrlsUseCase(firebaseRemoteConfigManager, tokenDataStore, environment);
  }
}
