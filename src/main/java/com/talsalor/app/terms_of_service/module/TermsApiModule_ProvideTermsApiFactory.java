/*
 * Builds the TermsOfServiceApi by passing a Retrofit taken from its provider to
 * TermsApiModule.INSTANCE.provideTermsApi. get draws a Retrofit on every call, and the static
 * provideTermsApi can be called directly when a Retrofit is already at hand.
 */
package com.talsalor.app.terms_of_service.module;

import com.talsalor.app.terms_of_service.api.TermsOfServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TermsApiModule_ProvideTermsApiFactory implements Factory<TermsOfServiceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public TermsApiModule_ProvideTermsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TermsOfServiceApi get() {
    return provideTermsApi(retrofitProvider.get());
  }

  public static TermsApiModule_ProvideTermsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new TermsApiModule_ProvideTermsApiFactory(retrofitProvider);
  }

  public static TermsOfServiceApi provideTermsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so get never returns a
    // null API.
    return Preconditions.checkNotNullFromProvides(TermsApiModule.INSTANCE.provideTermsApi(retrofit));
  }
}
