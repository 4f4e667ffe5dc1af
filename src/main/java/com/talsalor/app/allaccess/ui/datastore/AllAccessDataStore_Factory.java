/*
 * Builds an AllAccessDataStore from an Android Context supplied by contextProvider. get() resolves
 * the Context and calls newInstance, creating a new store object on each call.
 */
package com.talsalor.app.allaccess.ui.datastore;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllAccessDataStore_Factory implements Factory<AllAccessDataStore> {
  private final Provider<Context> contextProvider;

  public AllAccessDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AllAccessDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static AllAccessDataStore_Factory create(Provider<Context> contextProvider) {
    return new AllAccessDataStore_Factory(contextProvider);
  }

  /**
   * Callers that already hold a Context can construct the store here without going through a
   * provider.
   */
  public static AllAccessDataStore newInstance(Context context) {
    return new AllAccessDataStore(context);
  }
}
