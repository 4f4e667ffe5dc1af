/*
 * Builds a CountryCodeRepo around a CountryCodeApi for Dagger. get asks the provider for the API
 * on each call and passes it to newInstance, so each call constructs a new repo; create and the
 * constructor only store the provider.
 */
package com.talsalor.app.shared.repo;

import com.talsalor.app.shared.api.CountryCodeApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CountryCodeRepo_Factory implements Factory<CountryCodeRepo> {
  private final Provider<CountryCodeApi> countryCodeApiProvider;

  public CountryCodeRepo_Factory(Provider<CountryCodeApi> countryCodeApiProvider) {
    this.countryCodeApiProvider = countryCodeApiProvider;
  }

  @Override
  public CountryCodeRepo get() {
    return newInstance(countryCodeApiProvider.get());
  }

  public static CountryCodeRepo_Factory create(
      Provider<CountryCodeApi> countryCodeApiProvider) {
    return new CountryCodeRepo_Factory(countryCodeApiProvider);
  }

  public static CountryCodeRepo newInstance(CountryCodeApi countryCodeApi) {
    return new CountryCodeRepo(countryCodeApi);
  }
}
