/*
 * Builds RefreshServerTime objects for Dagger: each get call fetches a ServerTimeApi from the held
 * provider and passes it to the constructor through newInstance.
 */
package com.talsalor.app.servertime.usecase;

import com.talsalor.app.servertime.api.ServerTimeApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshServerTime_Factory implements Factory<RefreshServerTime> {
  private final Provider<ServerTimeApi> serverTimeApiProvider;

  public RefreshServerTime_Factory(Provider<ServerTimeApi> serverTimeApiProvider) {
    this.serverTimeApiProvider = serverTimeApiProvider;
  }

  @Override
  public RefreshServerTime get() {
    return newInstance(serverTimeApiProvider.get());
  }

  public static RefreshServerTime_Factory create(Provider<ServerTimeApi> serverTimeApiProvider) {
    return new RefreshServerTime_Factory(serverTimeApiProvider);
  }

  /**
   * Shared construction path, usable without a Provider when the ServerTimeApi is already at hand.
   */
  public static RefreshServerTime newInstance(ServerTimeApi serverTimeApi) {
    return new RefreshServerTime(serverTimeApi);
  }
}
