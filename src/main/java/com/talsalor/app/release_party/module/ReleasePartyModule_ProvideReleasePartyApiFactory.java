/*
 * Supplies the ReleasePartyApi by passing a Retrofit from the injected provider to
 * ReleasePartyModule. A factory instance keeps the module and the provider, and get() delegates to
 * the static method. That method can also be called directly with an existing module and Retrofit.
 */
package com.talsalor.app.release_party.module;

import com.talsalor.app.release_party.api.ReleasePartyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ReleasePartyModule_ProvideReleasePartyApiFactory implements Factory<ReleasePartyApi> {
  private final ReleasePartyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReleasePartyModule_ProvideReleasePartyApiFactory(ReleasePartyModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReleasePartyApi get() {
    // The module is called again on every get(); any sharing of one API instance has to come from
    // scoping outside this class.
    return provideReleasePartyApi(module, retrofitProvider.get());
  }

  public static ReleasePartyModule_ProvideReleasePartyApiFactory create(ReleasePartyModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReleasePartyModule_ProvideReleasePartyApiFactory(module, retrofitProvider);
  }

  public static ReleasePartyApi provideReleasePartyApi(ReleasePartyModule instance,
      Retrofit retrofit) {
    // A null result from the module throws at this point rather than surfacing later as a null
    // API.
    return Preconditions.checkNotNullFromProvides(instance.provideReleasePartyApi(retrofit));
  }
}
