/*
 * Builds a FirebaseRemoteConfigManager for Dagger from three providers: an Environment and two
 * Moshi JsonAdapters, one for FirebaseAppData and one for PlusSubscriptionPollingDelayData. An
 * instance of the factory holds the providers and resolves them on each get(). The static create
 * and newInstance let callers build either the factory or the manager directly. Because get() goes
 * through newInstance, both routes construct the manager the same way.
 */
package com.talsalor.app.remoteconfig;

import com.squareup.moshi.JsonAdapter;
import com.talsalor.app.base.Environment;
import com.talsalor.app.remoteconfig.model.FirebaseAppData;
import com.talsalor.app.remoteconfig.model.PlusSubscriptionPollingDelayData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseRemoteConfigManager_Factory implements Factory<FirebaseRemoteConfigManager> {
  private final Provider<Environment> environmentProvider;

  private final Provider<JsonAdapter<FirebaseAppData>> firebaseAppDataAdapterProvider;

  private final Provider<JsonAdapter<PlusSubscriptionPollingDelayData>> plusSubscriptionPollingDelayDataAdapterProvider;

  public FirebaseRemoteConfigManager_Factory(Provider<Environment> environmentProvider,
      Provider<JsonAdapter<FirebaseAppData>> firebaseAppDataAdapterProvider,
      Provider<JsonAdapter<PlusSubscriptionPollingDelayData>> plusSubscriptionPollingDelayDataAdapterProvider) {
    this.environmentProvider = environmentProvider;
    this.firebaseAppDataAdapterProvider = firebaseAppDataAdapterProvider;
    this.plusSubscriptionPollingDelayDataAdapterProvider = plusSubscriptionPollingDelayDataAdapterProvider;
  }

  @Override
  public FirebaseRemoteConfigManager get() {
    // The three providers are resolved in constructor parameter order, environment first, so a
    // failing dependency surfaces before the manager is constructed.
    return newInstance(environmentProvider.get(), firebaseAppDataAdapterProvider.get(), plusSubscriptionPollingDelayDataAdapterProvider.get());
  }

  public static FirebaseRemoteConfigManager_Factory create(
      Provider<Environment> environmentProvider,
      Provider<JsonAdapter<FirebaseAppData>> firebaseAppDataAdapterProvider,
      Provider<JsonAdapter<PlusSubscriptionPollingDelayData>> plusSubscriptionPollingDelayDataAdapterProvider) {
    return new FirebaseRemoteConfigManager_Factory(environmentProvider, firebaseAppDataAdapterProvider, plusSubscriptionPollingDelayDataAdapterProvider);
  }

  /**
   * Takes values that are already resolved, so callers holding the dependencies can skip the
   * providers. The argument order must match the manager's constructor.
   */
  public static FirebaseRemoteConfigManager newInstance(Environment environment,
      JsonAdapter<FirebaseAppData> firebaseAppDataAdapter,
      JsonAdapter<PlusSubscriptionPollingDelayData> plusSubscriptionPollingDelayDataAdapter) {
    return new FirebaseRemoteConfigManager(environment, firebaseAppDataAdapter, plusSubscriptionPollingDelayDataAdapter);
  }
}
