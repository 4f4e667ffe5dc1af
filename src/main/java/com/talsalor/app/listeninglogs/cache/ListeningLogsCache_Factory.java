/*
 * Builds ListeningLogsCache objects for Dagger. create wraps a ListeningLogsDataStore provider,
 * and each get call takes a store from that provider and hands it to newInstance, which runs the
 * constructor. Code that already holds a store can call newInstance directly.
 */
package com.talsalor.app.listeninglogs.cache;

import com.talsalor.app.listeninglogs.store.ListeningLogsDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListeningLogsCache_Factory implements Factory<ListeningLogsCache> {
  private final Provider<ListeningLogsDataStore> listeningLogsDataStoreProvider;

  public ListeningLogsCache_Factory(Provider<ListeningLogsDataStore> listeningLogsDataStoreProvider) {
    this.listeningLogsDataStoreProvider = listeningLogsDataStoreProvider;
  }

  @Override
  public ListeningLogsCache get() {
    // Nothing is kept between calls, so every get builds a fresh cache. Whether the store inside
    // it is shared depends only on the provider passed to the constructor.
    return newInstance(listeningLogsDataStoreProvider.get());
  }

  public static ListeningLogsCache_Factory create(
      Provider<ListeningLogsDataStore> listeningLogsDataStoreProvider) {
    return new ListeningLogsCache_Factory(listeningLogsDataStoreProvider);
  }

  public static ListeningLogsCache newInstance(ListeningLogsDataStore listeningLogsDataStore) {
    return new ListeningLogsCache(listeningLogsDataStore);
  }
}
