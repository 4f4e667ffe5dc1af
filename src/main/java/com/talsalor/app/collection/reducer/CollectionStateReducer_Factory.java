/*
 * Supplies CollectionStateReducer instances. Each get call asks the held provider for a
 * CollectionRepo and builds a new reducer around it through newInstance. create wraps a provider,
 * and newInstance lets a caller that already holds a repo skip the provider.
 */
package com.talsalor.app.collection.reducer;

import com.talsalor.app.collection.repo.CollectionRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CollectionStateReducer_Factory implements Factory<CollectionStateReducer> {
  private final Provider<CollectionRepo> collectionRepoProvider;

  public CollectionStateReducer_Factory(Provider<CollectionRepo> collectionRepoProvider) {
    this.collectionRepoProvider = collectionRepoProvider;
  }

  @Override
  public CollectionStateReducer get() {
    return newInstance(collectionRepoProvider.get());
  }

  public static CollectionStateReducer_Factory create(Provider<CollectionRepo> collectionRepoProvider) {
    return new CollectionStateReducer_Factory(collectionRepoProvider);
  }

  public static CollectionStateReducer newInstance(CollectionRepo collectionRepo) {
    return new CollectionStateReducer(collectionRepo);
  }
}
