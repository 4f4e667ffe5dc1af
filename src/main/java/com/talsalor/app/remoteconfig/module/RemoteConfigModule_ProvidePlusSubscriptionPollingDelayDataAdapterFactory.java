/*
 * Supplies the JsonAdapter<PlusSubscriptionPollingDelayData> binding. Each get() resolves Moshi
 * from the held provider and passes it to the module's
 * providePlusSubscriptionPollingDelayDataAdapter through the shared INSTANCE. It mirrors the
 * FirebaseAppData adapter factory and differs only in the model type the adapter handles.
 */
package com.talsalor.app.remoteconfig.module;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.talsalor.app.remoteconfig.model.PlusSubscriptionPollingDelayData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RemoteConfigModule_ProvidePlusSubscriptionPollingDelayDataAdapterFactory implements Factory<JsonAdapter<PlusSubscriptionPollingDelayData>> {
  private final Provider<Moshi> moshiProvider;

  public RemoteConfigModule_ProvidePlusSubscriptionPollingDelayDataAdapterFactory(
      Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<PlusSubscriptionPollingDelayData> get() {
    return providePlusSubscriptionPollingDelayDataAdapter(moshiProvider.get());
  }

  public static RemoteConfigModule_ProvidePlusSubscriptionPollingDelayDataAdapterFactory create(
      Provider<Moshi> moshiProvider) {
    return new RemoteConfigModule_ProvidePlusSubscriptionPollingDelayDataAdapterFactory(moshiProvider);
  }

  /**
   * Callers that already have a Moshi can use this static form and skip the provider. A null
   * result from the module throws NullPointerException instead of being returned.
   */
  public static JsonAdapter<PlusSubscriptionPollingDelayData> providePlusSubscriptionPollingDelayDataAdapter(
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.providePlusSubscriptionPollingDelayDataAdapter(moshi));
  }
}
