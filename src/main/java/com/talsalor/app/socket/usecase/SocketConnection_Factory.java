/*
 * Builds SocketConnection objects from four providers: a TokenDataStore, PusherOptions, an
 * Environment and SocketFlows. Callers obtain the factory through create. Each get then pulls one
 * value from every provider in constructor order and passes the values to newInstance, which calls
 * the SocketConnection constructor. newInstance can also be called directly with ready values,
 * bypassing the providers.
 */
package com.talsalor.app.socket.usecase;

import com.pusher.client.PusherOptions;
import com.talsalor.app.base.Environment;
import com.talsalor.app.shared.store.TokenDataStore;
import com.talsalor.app.socket.flow.SocketFlows;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SocketConnection_Factory implements Factory<SocketConnection> {
  private final Provider<TokenDataStore> tokenDataStoreProvider;

  private final Provider<PusherOptions> socketOptionsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SocketFlows> socketFlowsProvider;

  public SocketConnection_Factory(Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<PusherOptions> socketOptionsProvider, Provider<Environment> environmentProvider,
      Provider<SocketFlows> socketFlowsProvider) {
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.socketOptionsProvider = socketOptionsProvider;
    this.environmentProvider = environmentProvider;
    this.socketFlowsProvider = socketFlowsProvider;
  }

  @Override
  public SocketConnection get() {
    // Each call builds a new SocketConnection. The providers are read in parameter order, token
    // store first, so a provider that throws stops construction before the constructor runs.
    return newInstance(tokenDataStoreProvider.get(), socketOptionsProvider.get(), environmentProvider.get(), socketFlowsProvider.get());
  }

  public static SocketConnection_Factory create(
      Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<PusherOptions> socketOptionsProvider, Provider<Environment> environmentProvider,
      Provider<SocketFlows> socketFlowsProvider) {
    return new SocketConnection_Factory(tokenDataStoreProvider, socketOptionsProvider, environmentProvider, socketFlowsProvider);
  }

  public static SocketConnection newInstance(TokenDataStore tokenDataStore,
      PusherOptions socketOptions, Environment environment, SocketFlows socketFlows) {
    return new SocketConnection(tokenDataStore, socketOptions, environment, socketFlows);
  }
}
