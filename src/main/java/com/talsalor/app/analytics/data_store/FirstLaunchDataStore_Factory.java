/*
 * Builds FirstLaunchDataStore objects for Dagger. get() pulls a Context from the stored provider
 * and passes it to newInstance, which calls the constructor, so each get() yields a fresh store.
 */
package com.talsalor.app.analytics.data_store;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("nullness")
public final class FirstLaunchDataStore_Factory implements Factory<FirstLaunchDataStore> {
  private final Provider<Context> contextProvider;

  public FirstLaunchDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirstLaunchDataStore get() {
    // The Context is fetched when get() runs, not when the factory is constructed.
    return newInstance(contextProvider.get());
  }

  public static FirstLaunchDataStore_Factory create(Provider<Context> contextProvider) {
    return new FirstLaunchDataStore_Factory(contextProvider);
  }

  public static FirstLaunchDataStore newInstance(Context context) {
    return new FirstLaunchDataStore(context);
  }
}
