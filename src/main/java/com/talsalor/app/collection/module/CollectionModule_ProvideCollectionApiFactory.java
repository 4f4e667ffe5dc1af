/*
 * Builds a CollectionApi from a Retrofit instance. Each get call pulls a Retrofit from the held
 * provider and passes it to the static provideCollectionApi, which delegates to the
 * CollectionModule singleton.
 */
package com.talsalor.app.collection.module;

import com.talsalor.app.collection.api.CollectionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CollectionModule_ProvideCollectionApiFactory implements Factory<CollectionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CollectionModule_ProvideCollectionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CollectionApi get() {
    return provideCollectionApi(retrofitProvider.get());
  }

  public static CollectionModule_ProvideCollectionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CollectionModule_ProvideCollectionApiFactory(retrofitProvider);
  }

  public static CollectionApi provideCollectionApi(Retrofit retrofit) {
    // A null result from the module method is rejected here with a NullPointerException instead of
    // being handed to consumers.
    return Preconditions.checkNotNullFromProvides(CollectionModule.INSTANCE.provideCollectionApi(retrofit));
  }
}
