/*
 * Creates a BroadcastingNetwork around a BroadcastingApi. get() asks the provider for the API each
 * time and passes it to newInstance, which callers can also use directly with an API they already
 * hold. Nothing is cached here, so every get() builds a new BroadcastingNetwork.
 */
package com.talsalor.app.broadcasting.network;

import com.talsalor.app.broadcasting.api.BroadcastingApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastingNetwork_Factory implements Factory<BroadcastingNetwork> {
  private final Provider<BroadcastingApi> broadcastingApiProvider;

  public BroadcastingNetwork_Factory(Provider<BroadcastingApi> broadcastingApiProvider) {
    this.broadcastingApiProvider = broadcastingApiProvider;
  }

  @Override
  public BroadcastingNetwork get() {
    return newInstance(broadcastingApiProvider.get());
  }

  public static BroadcastingNetwork_Factory create(
      Provider<BroadcastingApi> broadcastingApiProvider) {
    return new BroadcastingNetwork_Factory(broadcastingApiProvider);
  }

  public static BroadcastingNetwork newInstance(BroadcastingApi broadcastingApi) {
    return new BroadcastingNetwork(broadcastingApi);
  }
}
