/*
 * Supplies a CountryCodeApi to a Dagger graph by asking the SharedApiModule to build one from a
 * Retrofit instance. get pulls a Retrofit from the stored provider on every call and hands both to
 * the static provideCountryCodeApi. Callers can also use that static method directly with their
 * own instances.
 */
package com.talsalor.app.shared.module;

import com.talsalor.app.shared.api.CountryCodeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SharedApiModule_ProvideCountryCodeApiFactory implements Factory<CountryCodeApi> {
  private final SharedApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SharedApiModule_ProvideCountryCodeApiFactory(SharedApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountryCodeApi get() {
    return provideCountryCodeApi(module, retrofitProvider.get());
  }

  public static SharedApiModule_ProvideCountryCodeApiFactory create(SharedApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SharedApiModule_ProvideCountryCodeApiFactory(module, retrofitProvider);
  }

  public static CountryCodeApi provideCountryCodeApi(SharedApiModule instance, Retrofit retrofit) {
    // A null result from the module method is rejected here with an exception instead of being
    // passed on to whoever asked for the API.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryCodeApi(retrofit));
  }
}
