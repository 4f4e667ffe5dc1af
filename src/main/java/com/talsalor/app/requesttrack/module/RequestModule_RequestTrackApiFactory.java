/*
 * Supplies the RequestTrackApi binding. Each get() takes a Retrofit from its provider and passes
 * it to RequestModule's requestTrackApi through the module's shared INSTANCE.
 */
package com.talsalor.app.requesttrack.module;

import com.talsalor.app.requesttrack.api.RequestTrackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RequestModule_RequestTrackApiFactory implements Factory<RequestTrackApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RequestModule_RequestTrackApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestTrackApi get() {
    return requestTrackApi(retrofitProvider.get());
  }

  public static RequestModule_RequestTrackApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new RequestModule_RequestTrackApiFactory(retrofitProvider);
  }

  /**
   * A null RequestTrackApi from the module raises NullPointerException through
   * checkNotNullFromProvides rather than reaching dependents.
   */
  public static RequestTrackApi requestTrackApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RequestModule.INSTANCE.requestTrackApi(retrofit));
  }
}
