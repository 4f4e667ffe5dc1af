/*
 * Creates a TermsOfServiceRepo from a data store and an API, each drawn from its own provider at
 * the moment get runs. create only wraps the two providers. newInstance is the bare constructor
 * call and needs no providers. Every get call constructs a new repo. Whether the store and API
 * behind it are shared depends on how their providers are scoped.
 */
package com.talsalor.app.terms_of_service.repo;

import com.talsalor.app.terms_of_service.api.TermsOfServiceApi;
import com.talsalor.app.terms_of_service.store.TermsOfServiceDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TermsOfServiceRepo_Factory implements Factory<TermsOfServiceRepo> {
  private final Provider<TermsOfServiceDataStore> termsOfServiceDataStoreProvider;

  private final Provider<TermsOfServiceApi> termsOfServiceApiProvider;

  public TermsOfServiceRepo_Factory(Provider<TermsOfServiceDataStore> termsOfServiceDataStoreProvider,
      Provider<TermsOfServiceApi> termsOfServiceApiProvider) {
    this.termsOfServiceDataStoreProvider = termsOfServiceDataStoreProvider;
    this.termsOfServiceApiProvider = termsOfServiceApiProvider;
  }

  @Override
  public TermsOfServiceRepo get() {
    // Java evaluates arguments left to right, so the data store provider is queried before the API
    // provider, in the constructor's parameter order.
    return newInstance(termsOfServiceDataStoreProvider.get(), termsOfServiceApiProvider.get());
  }

  public static TermsOfServiceRepo_Factory create(
      Provider<TermsOfServiceDataStore> termsOfServiceDataStoreProvider,
      Provider<TermsOfServiceApi> termsOfServiceApiProvider) {
    return new TermsOfServiceRepo_Factory(termsOfServiceDataStoreProvider, termsOfServiceApiProvider);
  }

  public static TermsOfServiceRepo newInstance(TermsOfServiceDataStore termsOfServiceDataStore,
      TermsOfServiceApi termsOfServiceApi) {
    return new TermsOfServiceRepo(termsOfServiceDataStore, termsOfServiceApi);
  }
}
