/*
 * Obtains the BroadcastingApi by passing the Retrofit from the provider to BroadcastingApiModule's
 * singleton INSTANCE; get() resolves a Retrofit and builds the API again on every call.
 */
package com.talsalor.app.broadcasting;

import com.talsalor.app.broadcasting.api.BroadcastingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for {@link BroadcastingApi}, delegating to {@link BroadcastingApiModule}.
 **/
public final class BroadcastingApiModule_ProvideBroadcastingApiFactory implements Factory<BroadcastingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BroadcastingApiModule_ProvideBroadcastingApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BroadcastingApi get() {
    return provideBroadcastingApi(retrofitProvider.get());
  }

  public static BroadcastingApiModule_ProvideBroadcastingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BroadcastingApiModule_ProvideBroadcastingApiFactory(retrofitProvider);
  }

  public static BroadcastingApi provideBroadcastingApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a null API fails at injection
    // time instead of later where it is used.
    return Preconditions.checkNotNullFromProvides(BroadcastingApiModule.INSTANCE.provideBroadcastingApi(retrofit));
  }
}
