/*
 * Builds a ThreadsDataStore from an Android Context supplied by the injected provider. Each get()
 * constructs a fresh store.
 */
package com.talsalor.app.threads.store;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsDataStore_Factory implements Factory<ThreadsDataStore> {
  private final Provider<Context> contextProvider;

  public ThreadsDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThreadsDataStore get() {
    // The Context is fetched at call time, so whichever Context the provider binds, such as an
    // application one, is the one the store keeps.
    return newInstance(contextProvider.get());
  }

  public static ThreadsDataStore_Factory create(Provider<Context> contextProvider) {
    return new ThreadsDataStore_Factory(contextProvider);
  }

  public static ThreadsDataStore newInstance(Context context) {
    return new ThreadsDataStore(context);
  }
}
