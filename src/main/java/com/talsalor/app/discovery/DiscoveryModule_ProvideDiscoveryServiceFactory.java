/*
 * Supplies a DiscoveryService to the dependency graph by handing a Retrofit instance to
 * DiscoveryModule's provideDiscoveryService method. Each get call pulls a Retrofit from its
 * provider, and the module's result is checked for null before it is returned.
 */
package com.talsalor.app.discovery;

import com.talsalor.app.directMessages.service.DiscoveryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DiscoveryModule_ProvideDiscoveryServiceFactory implements Factory<DiscoveryService> {
  private final DiscoveryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DiscoveryModule_ProvideDiscoveryServiceFactory(DiscoveryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoveryService get() {
    // A new Retrofit is requested from the provider on every get call; whether it is the same
    // instance each time depends on how Retrofit is bound.
    return provideDiscoveryService(module, retrofitProvider.get());
  }

  public static DiscoveryModule_ProvideDiscoveryServiceFactory create(DiscoveryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DiscoveryModule_ProvideDiscoveryServiceFactory(module, retrofitProvider);
  }

  public static DiscoveryService provideDiscoveryService(DiscoveryModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryService(retrofit));
  }
}
