/*
 * Dagger factory for TooltipUseCase. get() asks the GifsDataStore provider for a store and passes
 * it to newInstance, which calls the constructor. Each get() therefore builds a new use case,
 * while the store's lifetime depends on the provider.
 */
package com.talsalor.app.gif;

import com.talsalor.app.gif.store.GifsDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TooltipUseCase_Factory implements Factory<TooltipUseCase> {
  private final Provider<GifsDataStore> gifsDataStoreProvider;

  public TooltipUseCase_Factory(Provider<GifsDataStore> gifsDataStoreProvider) {
    this.gifsDataStoreProvider = gifsDataStoreProvider;
  }

  @Override
  public TooltipUseCase get() {
    return newInstance(gifsDataStoreProvider.get());
  }

  public static TooltipUseCase_Factory create(Provider<GifsDataStore> gifsDataStoreProvider) {
    return new TooltipUseCase_Factory(gifsDataStoreProvider);
  }

  public static TooltipUseCase newInstance(GifsDataStore gifsDataStore) {
    return new TooltipUseCase(gifsDataStore);
  }
}
