/*
 * Produces the UnreadService binding by pairing the DiscoveryModule given at construction with a
 * Retrofit taken from its provider and calling the module's providesUnreadService. The result is
 * null-checked before it is returned.
 */
package com.talsalor.app.discovery;

import com.talsalor.app.discovery.service.UnreadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DiscoveryModule_ProvidesUnreadServiceFactory implements Factory<UnreadService> {
  private final DiscoveryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DiscoveryModule_ProvidesUnreadServiceFactory(DiscoveryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnreadService get() {
    // The provider is asked for Retrofit lazily, at each get, not when the factory is created.
    return providesUnreadService(module, retrofitProvider.get());
  }

  public static DiscoveryModule_ProvidesUnreadServiceFactory create(DiscoveryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DiscoveryModule_ProvidesUnreadServiceFactory(module, retrofitProvider);
  }

  public static UnreadService providesUnreadService(DiscoveryModule instance, Retrofit retrofit) {
    // If the module method yields null, this throws a NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.providesUnreadService(retrofit));
  }
}
