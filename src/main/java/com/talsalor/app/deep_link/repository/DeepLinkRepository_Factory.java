/*
 * Builds a DeepLinkRepository from a DeepLinkCache and a DeepLinkApi. get reads both providers and
 * constructs a new repository on every call. Whether repositories share one cache depends on the
 * cache provider: the cache factory on its own creates a new cache each time.
 */
package com.talsalor.app.deep_link.repository;

import com.talsalor.app.deep_link.api.DeepLinkApi;
import com.talsalor.app.deep_link.cache.DeepLinkCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkRepository_Factory implements Factory<DeepLinkRepository> {
  private final Provider<DeepLinkCache> deepLinkCacheProvider;

  private final Provider<DeepLinkApi> deepLinkApiProvider;

  public DeepLinkRepository_Factory(Provider<DeepLinkCache> deepLinkCacheProvider,
      Provider<DeepLinkApi> deepLinkApiProvider) {
    this.deepLinkCacheProvider = deepLinkCacheProvider;
    this.deepLinkApiProvider = deepLinkApiProvider;
  }

  @Override
  public DeepLinkRepository get() {
    // The arguments follow the constructor's parameter order, cache first and API second; swapping
    // the providers would not compile, because the types differ.
    return newInstance(deepLinkCacheProvider.get(), deepLinkApiProvider.get());
  }

  public static DeepLinkRepository_Factory create(Provider<DeepLinkCache> deepLinkCacheProvider,
      Provider<DeepLinkApi> deepLinkApiProvider) {
    return new DeepLinkRepository_Factory(deepLinkCacheProvider, deepLinkApiProvider);
  }

  public static DeepLinkRepository newInstance(DeepLinkCache deepLinkCache,
      DeepLinkApi deepLinkApi) {
    return new DeepLinkRepository(deepLinkCache, deepLinkApi);
  }
}
