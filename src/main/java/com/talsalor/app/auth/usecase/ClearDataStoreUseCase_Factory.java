/*
 * Builds ClearDataStoreUseCase from a TokenDataStore, an AllAccessDataStore and a
 * TermsOfServiceRepo, each held behind its own provider. create stores the three providers, get
 * resolves them and passes the results to newInstance, and newInstance calls the constructor. The
 * same ClearDataStoreUseCase type is a dependency of LogoutUseCase_Factory in this package.
 */
package com.talsalor.app.auth.usecase;

import com.talsalor.app.allaccess.ui.datastore.AllAccessDataStore;
import com.talsalor.app.shared.store.TokenDataStore;
import com.talsalor.app.terms_of_service.repo.TermsOfServiceRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearDataStoreUseCase_Factory implements Factory<ClearDataStoreUseCase> {
  private final Provider<TokenDataStore> tokenDataStoreProvider;

  private final Provider<AllAccessDataStore> allAccessDataStoreProvider;

  private final Provider<TermsOfServiceRepo> termsOfServiceRepoProvider;

  public ClearDataStoreUseCase_Factory(Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<AllAccessDataStore> allAccessDataStoreProvider,
      Provider<TermsOfServiceRepo> termsOfServiceRepoProvider) {
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.allAccessDataStoreProvider = allAccessDataStoreProvider;
    this.termsOfServiceRepoProvider = termsOfServiceRepoProvider;
  }

  @Override
  public ClearDataStoreUseCase get() {
    // Resolves the three providers in constructor order on every call, so each get() returns a
    // distinct ClearDataStoreUseCase.
    return newInstance(tokenDataStoreProvider.get(), allAccessDataStoreProvider.get(), termsOfServiceRepoProvider.get());
  }

  public static ClearDataStoreUseCase_Factory create(
      Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<AllAccessDataStore> allAccessDataStoreProvider,
      Provider<TermsOfServiceRepo> termsOfServiceRepoProvider) {
    return new ClearDataStoreUseCase_Factory(tokenDataStoreProvider, allAccessDataStoreProvider, termsOfServiceRepoProvider);
  }

  /**
   * Usable without providers when the three stores are already at hand; the arguments are not
   * checked.
   */
  public static ClearDataStoreUseCase newInstance(TokenDataStore tokenDataStore,
      AllAccessDataStore allAccessDataStore, TermsOfServiceRepo termsOfServiceRepo) {
    return new ClearDataStoreUseCase(tokenDataStore, allAccessDataStore, termsOfServiceRepo);
  }
}
