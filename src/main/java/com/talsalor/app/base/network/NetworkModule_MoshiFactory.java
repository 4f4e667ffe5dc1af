/*
 * Builds the Moshi instance returned by NetworkModule's moshi method from a set of
 * AdapterModule.EnumAdapterWithType entries supplied by the provider. The set is fetched on each
 * get and handed over whole.
 */
package com.talsalor.app.base.network;

import com.squareup.moshi.Moshi;
import com.talsalor.app.base.network.model.AdapterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class NetworkModule_MoshiFactory implements Factory<Moshi> {
  /**
   * The set type must match exactly what the graph provides, because a set of another element type
   * would not satisfy this provider.
   */
  private final Provider<Set<AdapterModule.EnumAdapterWithType>> adaptersProvider;

  public NetworkModule_MoshiFactory(
      Provider<Set<AdapterModule.EnumAdapterWithType>> adaptersProvider) {
    this.adaptersProvider = adaptersProvider;
  }

  @Override
  public Moshi get() {
    // This factory does not inspect, filter or copy the set, so whatever it holds, including
    // nothing, goes straight to the module.
    return moshi(adaptersProvider.get());
  }

  public static NetworkModule_MoshiFactory create(
      Provider<Set<AdapterModule.EnumAdapterWithType>> adaptersProvider) {
    return new NetworkModule_MoshiFactory(adaptersProvider);
  }

  public static Moshi moshi(Set<AdapterModule.EnumAdapterWithType> adapters) {
    // A null Moshi from the module is rejected with a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.moshi(adapters));
  }
}
