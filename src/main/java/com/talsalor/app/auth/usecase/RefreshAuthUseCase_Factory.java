/*
 * Builds RefreshAuthUseCase from a RefreshAuthRepo and a TokenDataStore, each behind a provider;
 * create stores them, get resolves both, and newInstance calls the constructor.
 */
package com.talsalor.app.auth.usecase;

import com.talsalor.app.auth.repo.RefreshAuthRepo;
import com.talsalor.app.shared.store.TokenDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshAuthUseCase_Factory implements Factory<RefreshAuthUseCase> {
  private final Provider<RefreshAuthRepo> refreshAuthRepoProvider;

  private final Provider<TokenDataStore> tokenDataStoreProvider;

  public RefreshAuthUseCase_Factory(Provider<RefreshAuthRepo> refreshAuthRepoProvider,
      Provider<TokenDataStore> tokenDataStoreProvider) {
    this.refreshAuthRepoProvider = refreshAuthRepoProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
  }

  @Override
  public RefreshAuthUseCase get() {
    // Both providers are read on every call, repo first, so each get() yields a new
    // RefreshAuthUseCase.
    return newInstance(refreshAuthRepoProvider.get(), tokenDataStoreProvider.get());
  }

  public static RefreshAuthUseCase_Factory create(
      Provider<RefreshAuthRepo> refreshAuthRepoProvider,
      Provider<TokenDataStore> tokenDataStoreProvider) {
    return new RefreshAuthUseCase_Factory(refreshAuthRepoProvider, tokenDataStoreProvider);
  }

  /**
   * TokenDataStore is also a dependency of ClearDataStoreUseCase, so both use cases see the same
   * store only if its binding is shared.
   */
  public static RefreshAuthUseCase newInstance(RefreshAuthRepo refreshAuthRepo,
      TokenDataStore tokenDataStore) {
    return new RefreshAuthUseCase(refreshAuthRepo, tokenDataStore);
  }
}
