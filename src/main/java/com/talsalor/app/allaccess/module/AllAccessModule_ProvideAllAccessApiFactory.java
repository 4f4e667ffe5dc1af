/*
 * Supplies an AllAccessApi to the dependency graph. get() pulls a Retrofit from retrofitProvider
 * and passes it with the held AllAccessModule to the static provideAllAccessApi, which forwards to
 * the module method of the same name.
 */
package com.talsalor.app.allaccess.module;

import com.talsalor.app.allaccess.api.AllAccessApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AllAccessModule_ProvideAllAccessApiFactory implements Factory<AllAccessApi> {
  private final AllAccessModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AllAccessModule_ProvideAllAccessApiFactory(AllAccessModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AllAccessApi get() {
    return provideAllAccessApi(module, retrofitProvider.get());
  }

  public static AllAccessModule_ProvideAllAccessApiFactory create(AllAccessModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AllAccessModule_ProvideAllAccessApiFactory(module, retrofitProvider);
  }

  public static AllAccessApi provideAllAccessApi(AllAccessModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null AllAccessApi from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideAllAccessApi(retrofit));
  }
}
