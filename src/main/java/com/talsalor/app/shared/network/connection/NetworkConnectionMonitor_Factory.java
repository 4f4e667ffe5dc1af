/*
 * Builds NetworkConnectionMonitor objects for Dagger by pulling a ForegroundState and a
 * PingService from their providers and passing both to the constructor. The static create method
 * wraps two providers in a new factory, while newInstance skips the providers and takes ready
 * values.
 */
package com.talsalor.app.shared.network.connection;

import com.talsalor.app.shared.usecase.ForegroundState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectionMonitor_Factory implements Factory<NetworkConnectionMonitor> {
  private final Provider<ForegroundState> foregroundStateProvider;

  private final Provider<PingService> pingServiceProvider;

  public NetworkConnectionMonitor_Factory(Provider<ForegroundState> foregroundStateProvider,
      Provider<PingService> pingServiceProvider) {
    this.foregroundStateProvider = foregroundStateProvider;
    this.pingServiceProvider = pingServiceProvider;
  }

  @Override
  public NetworkConnectionMonitor get() {
    // Both providers are asked again on every call, so whether dependencies are shared between
    // monitors depends on how those providers are scoped.
    return newInstance(foregroundStateProvider.get(), pingServiceProvider.get());
  }

  public static NetworkConnectionMonitor_Factory create(
      Provider<ForegroundState> foregroundStateProvider, Provider<PingService> pingServiceProvider) {
    return new NetworkConnectionMonitor_Factory(foregroundStateProvider, pingServiceProvider);
  }

  public static NetworkConnectionMonitor newInstance(ForegroundState foregroundState,
      PingService pingService) {
    return new NetworkConnectionMonitor(foregroundState, pingService);
  }
}
