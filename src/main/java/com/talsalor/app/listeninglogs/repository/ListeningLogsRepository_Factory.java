/*
 * Builds ListeningLogsRepository objects for Dagger by combining a ListeningLogsCache with a
 * ListeningLogsNetwork. Each get call resolves both providers and passes them to newInstance. The
 * cache provider is in turn fed by the data-store chain, and the network provider by the API
 * chain.
 */
package com.talsalor.app.listeninglogs.repository;

import com.talsalor.app.listeninglogs.cache.ListeningLogsCache;
import com.talsalor.app.listeninglogs.network.ListeningLogsNetwork;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListeningLogsRepository_Factory implements Factory<ListeningLogsRepository> {
  /**
   * The cache provider is resolved on every get, so each repository gets whatever cache instance
   * this provider returns at that moment.
   */
  private final Provider<ListeningLogsCache> listeningLogsCacheProvider;

  private final Provider<ListeningLogsNetwork> listeningLogsNetworkProvider;

  public ListeningLogsRepository_Factory(Provider<ListeningLogsCache> listeningLogsCacheProvider,
      Provider<ListeningLogsNetwork> listeningLogsNetworkProvider) {
    this.listeningLogsCacheProvider = listeningLogsCacheProvider;
    this.listeningLogsNetworkProvider = listeningLogsNetworkProvider;
  }

  @Override
  public ListeningLogsRepository get() {
    // The cache goes first and the network second, in the constructor's order. Swapping them would
    // not compile, because the two parameters have different types.
    return newInstance(listeningLogsCacheProvider.get(), listeningLogsNetworkProvider.get());
  }

  public static ListeningLogsRepository_Factory create(
      Provider<ListeningLogsCache> listeningLogsCacheProvider,
      Provider<ListeningLogsNetwork> listeningLogsNetworkProvider) {
    return new ListeningLogsRepository_Factory(listeningLogsCacheProvider, listeningLogsNetworkProvider);
  }

  public static ListeningLogsRepository newInstance(ListeningLogsCache listeningLogsCache,
      ListeningLogsNetwork listeningLogsNetwork) {
    return new ListeningLogsRepository(listeningLogsCache, listeningLogsNetwork);
  }
}
