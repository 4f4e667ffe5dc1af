/*
 * Produces a DeepLinkApi by passing a Retrofit instance to DeepLinkModule.provideDeepLinkApi. get
 * reads Retrofit from its provider on each call and uses the module held since construction. The
 * static helper rejects a null API.
 */
package com.talsalor.app.deep_link.module;

import com.talsalor.app.deep_link.api.DeepLinkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DeepLinkModule_ProvideDeepLinkApiFactory implements Factory<DeepLinkApi> {
  private final DeepLinkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DeepLinkModule_ProvideDeepLinkApiFactory(DeepLinkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeepLinkApi get() {
    // The module is fixed at construction, while Retrofit is looked up anew for each request.
    return provideDeepLinkApi(module, retrofitProvider.get());
  }

  public static DeepLinkModule_ProvideDeepLinkApiFactory create(DeepLinkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DeepLinkModule_ProvideDeepLinkApiFactory(module, retrofitProvider);
  }

  public static DeepLinkApi provideDeepLinkApi(DeepLinkModule instance, Retrofit retrofit) {
    // A null return from the module method raises an exception here, so callers never receive a
    // null DeepLinkApi.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkApi(retrofit));
  }
}
