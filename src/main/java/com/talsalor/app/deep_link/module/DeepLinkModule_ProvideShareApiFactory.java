/*
 * Adapts the module's provideDeepLinkApi method into a DeepLinkApi provider: get() asks the
 * Retrofit provider for a Retrofit, hands it to the held module, and returns the non-null result.
 * The static provideShareApi lets other wiring follow the same path with explicit arguments.
 */
package com.talsalor.app.deep_link.module;

import com.talsalor.app.deep_link.api.DeepLinkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeepLinkModule_ProvideShareApiFactory implements Factory<DeepLinkApi> {
  private final DeepLinkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DeepLinkModule_ProvideShareApiFactory(DeepLinkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeepLinkApi get() {
    // A Retrofit is requested on every get(), and provideDeepLinkApi runs again each time rather
    // than returning a stored result.
    return provideShareApi(module, retrofitProvider.get());
  }

  public static DeepLinkModule_ProvideShareApiFactory create(DeepLinkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DeepLinkModule_ProvideShareApiFactory(module, retrofitProvider);
  }

  public static DeepLinkApi provideShareApi(DeepLinkModule instance, Retrofit retrofit) {
    // A null from provideDeepLinkApi throws here, so it never reaches an injection site. The same
    // module instance is reused for every get().
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkApi(retrofit));
  }
}
