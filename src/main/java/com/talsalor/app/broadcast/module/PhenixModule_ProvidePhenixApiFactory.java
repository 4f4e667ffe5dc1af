/*
 * Produces the PhenixApi from a Retrofit object by calling providePhenixApi on the
 * PhenixModule.INSTANCE singleton. get() fetches Retrofit on each call and goes through the static
 * helper, so the null check applies on both paths.
 */
package com.talsalor.app.broadcast.module;

import com.talsalor.app.broadcast.phenix.PhenixApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PhenixModule_ProvidePhenixApiFactory implements Factory<PhenixApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PhenixModule_ProvidePhenixApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhenixApi get() {
    return providePhenixApi(retrofitProvider.get());
  }

  public static PhenixModule_ProvidePhenixApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PhenixModule_ProvidePhenixApiFactory(retrofitProvider);
  }

  public static PhenixApi providePhenixApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null PhenixApi.
    return Preconditions.checkNotNullFromProvides(PhenixModule.INSTANCE.providePhenixApi(retrofit));
  }
}
