/*
 * Builds an AllAccessRepository around an AllAccessDataStore taken from
 * allAccessDataStoreProvider. get() resolves the store and calls newInstance, which a caller that
 * already holds a store can also use directly.
 */
package com.talsalor.app.allaccess.repository;

import com.talsalor.app.allaccess.ui.datastore.AllAccessDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllAccessRepository_Factory implements Factory<AllAccessRepository> {
  private final Provider<AllAccessDataStore> allAccessDataStoreProvider;

  public AllAccessRepository_Factory(Provider<AllAccessDataStore> allAccessDataStoreProvider) {
    this.allAccessDataStoreProvider = allAccessDataStoreProvider;
  }

  @Override
  public AllAccessRepository get() {
    // A new repository is constructed on every get(), so any sharing has to come from scoping
    // outside this factory.
    return newInstance(allAccessDataStoreProvider.get());
  }

  public static AllAccessRepository_Factory create(
      Provider<AllAccessDataStore> allAccessDataStoreProvider) {
    return new AllAccessRepository_Factory(allAccessDataStoreProvider);
  }

  public static AllAccessRepository newInstance(AllAccessDataStore allAccessDataStore) {
    return new AllAccessRepository(allAccessDataStore);
  }
}
