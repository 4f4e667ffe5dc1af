/*
 * Builds the ReelService binding. Each get call fetches a Retrofit from its provider and passes
 * it, together with the DiscoveryModule stored at construction, to the module's
 * providesReelService method.
 */
package com.talsalor.app.discovery;

import com.talsalor.app.home.service.ReelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DiscoveryModule_ProvidesReelServiceFactory implements Factory<ReelService> {
  private final DiscoveryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DiscoveryModule_ProvidesReelServiceFactory(DiscoveryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReelService get() {
    // get only gathers the Retrofit and delegates to the static helper, which callers holding a
    // Retrofit can also use directly.
    return providesReelService(module, retrofitProvider.get());
  }

  public static DiscoveryModule_ProvidesReelServiceFactory create(DiscoveryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DiscoveryModule_ProvidesReelServiceFactory(module, retrofitProvider);
  }

  public static ReelService providesReelService(DiscoveryModule instance, Retrofit retrofit) {
    // A null return from the module fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesReelService(retrofit));
  }
}
