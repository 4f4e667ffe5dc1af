/*
 * Dagger factory for GifsDataStore. get() takes a Context from its provider and builds a new store
 * with it through newInstance. create() wraps the provider, and newInstance can be called directly
 * with any Context.
 */
package com.talsalor.app.gif.store;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GifsDataStore_Factory implements Factory<GifsDataStore> {
  private final Provider<Context> contextProvider;

  public GifsDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GifsDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static GifsDataStore_Factory create(Provider<Context> contextProvider) {
    return new GifsDataStore_Factory(contextProvider);
  }

  public static GifsDataStore newInstance(Context context) {
    return new GifsDataStore(context);
  }
}
