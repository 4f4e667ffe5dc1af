/*
 * Builds a BroadcastingRepo from a BroadcastRepository and a BroadcastingNetwork. get() resolves
 * the repository first and the network second, then passes them to newInstance in the same order
 * as the BroadcastingRepo constructor. Each call yields a new repo; any sharing of its parts
 * depends on the providers passed to create() or the constructor.
 */
package com.talsalor.app.broadcasting.repo;

import com.talsalor.app.broadcast.repository.BroadcastRepository;
import com.talsalor.app.broadcasting.network.BroadcastingNetwork;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastingRepo_Factory implements Factory<BroadcastingRepo> {
  private final Provider<BroadcastRepository> broadcastRepositoryProvider;

  private final Provider<BroadcastingNetwork> broadcastingNetworkProvider;

  public BroadcastingRepo_Factory(Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<BroadcastingNetwork> broadcastingNetworkProvider) {
    this.broadcastRepositoryProvider = broadcastRepositoryProvider;
    this.broadcastingNetworkProvider = broadcastingNetworkProvider;
  }

  @Override
  public BroadcastingRepo get() {
    return newInstance(broadcastRepositoryProvider.get(), broadcastingNetworkProvider.get());
  }

  public static BroadcastingRepo_Factory create(
      Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<BroadcastingNetwork> broadcastingNetworkProvider) {
    return new BroadcastingRepo_Factory(broadcastRepositoryProvider, broadcastingNetworkProvider);
  }

  public static BroadcastingRepo newInstance(BroadcastRepository broadcastRepository,
      BroadcastingNetwork broadcastingNetwork) {
    return new BroadcastingRepo(broadcastRepository, broadcastingNetwork);
  }
}
