/*
 * Dagger factory that supplies the SubscriptionApi binding by passing a Retrofit instance to the
 * module's provideSubscriptionApi method. On each get call it asks the Retrofit provider for a
 * value, so how many Retrofit objects are involved depends on the provider passed in.
 */
package com.talsalor.app.subscription.module;

import com.talsalor.app.subscription.api.SubscriptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SubscriptionModule_ProvideSubscriptionApiFactory implements Factory<SubscriptionApi> {
  private final SubscriptionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SubscriptionModule_ProvideSubscriptionApiFactory(SubscriptionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApi get() {
    return provideSubscriptionApi(module, retrofitProvider.get());
  }

  public static SubscriptionModule_ProvideSubscriptionApiFactory create(SubscriptionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SubscriptionModule_ProvideSubscriptionApiFactory(module, retrofitProvider);
  }

  public static SubscriptionApi provideSubscriptionApi(SubscriptionModule instance,
      Retrofit retrofit) {
    // Throws instead of returning when the @Provides method gives null, so a null SubscriptionApi
    // never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionApi(retrofit));
  }
}
