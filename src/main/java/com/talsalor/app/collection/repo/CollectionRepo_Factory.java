/*
 * Supplies CollectionRepo instances that wrap a CollectionApi. get looks up the API only when a
 * repo is requested, not when the factory is built. newInstance is the direct path for callers
 * that already hold an API.
 */
package com.talsalor.app.collection.repo;

import com.talsalor.app.collection.api.CollectionApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CollectionRepo_Factory implements Factory<CollectionRepo> {
  private final Provider<CollectionApi> collectionApiProvider;

  public CollectionRepo_Factory(Provider<CollectionApi> collectionApiProvider) {
    this.collectionApiProvider = collectionApiProvider;
  }

  @Override
  public CollectionRepo get() {
    return newInstance(collectionApiProvider.get());
  }

  public static CollectionRepo_Factory create(Provider<CollectionApi> collectionApiProvider) {
    return new CollectionRepo_Factory(collectionApiProvider);
  }

  public static CollectionRepo newInstance(CollectionApi collectionApi) {
    return new CollectionRepo(collectionApi);
  }
}
