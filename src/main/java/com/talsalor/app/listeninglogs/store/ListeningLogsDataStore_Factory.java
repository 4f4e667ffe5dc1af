/*
 * Builds ListeningLogsDataStore objects for Dagger from an Android Context and a Moshi instance.
 * get resolves both providers on every call and passes them to newInstance. This makes the store
 * the bottom of the listening-logs chain that feeds the cache.
 */
package com.talsalor.app.listeninglogs.store;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListeningLogsDataStore_Factory implements Factory<ListeningLogsDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public ListeningLogsDataStore_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ListeningLogsDataStore get() {
    // Context comes before Moshi, matching the constructor. The factory adds no null check, so
    // whatever the providers return is passed through as is.
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static ListeningLogsDataStore_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new ListeningLogsDataStore_Factory(contextProvider, moshiProvider);
  }

  public static ListeningLogsDataStore newInstance(Context context, Moshi moshi) {
    return new ListeningLogsDataStore(context, moshi);
  }
}
