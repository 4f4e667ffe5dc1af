/*
 * Fills four fields on an AuthRepo that already exists: context, account cache, token data store
 * and terms-of-service use case. injectMembers resolves each provider once and assigns the result
 * through one static helper per field. The LoginRepo and SignUpRepo factories and injectors call
 * these same static helpers, and that is how those AuthRepo subtypes get the shared fields set.
 */
package com.talsalor.app.auth.repo;

import android.content.Context;

import com.talsalor.app.account.store.AccountCache;
import com.talsalor.app.shared.store.TokenDataStore;
import com.talsalor.app.terms_of_service.usecase.TermsOfServiceUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

public final class AuthRepo_MembersInjector implements MembersInjector<AuthRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<TokenDataStore> tokenDataStoreProvider;

  private final Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider;

  public AuthRepo_MembersInjector(Provider<Context> contextProvider,
      Provider<AccountCache> accountCacheProvider, Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.accountCacheProvider = accountCacheProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.termsOfServiceUseCaseProvider = termsOfServiceUseCaseProvider;
  }

  public static MembersInjector<AuthRepo> create(Provider<Context> contextProvider,
      Provider<AccountCache> accountCacheProvider, Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider) {
    return new AuthRepo_MembersInjector(contextProvider, accountCacheProvider, tokenDataStoreProvider, termsOfServiceUseCaseProvider);
  }

  /**
   * The fields are assigned in the order context, account cache, token data store,
   * terms-of-service use case. If a provider throws partway, the fields before it are already set
   * and the ones after it keep their previous values. A second call resolves the providers again
   * and overwrites all four fields.
   */
  @Override
  public void injectMembers(AuthRepo instance) {
    injectContext(instance, contextProvider.get());
    injectAccountCache(instance, accountCacheProvider.get());
    injectTokenDataStore(instance, tokenDataStoreProvider.get());
    injectTermsOfServiceUseCase(instance, termsOfServiceUseCaseProvider.get());
  }

  /**
   * Each helper writes straight into the named AuthRepo field. Those fields must therefore stay
   * reachable from this package, or these assignments stop compiling.
   */
  @InjectedFieldSignature("com.talsalor.app.auth.repo.AuthRepo.context")
  public static void injectContext(AuthRepo instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.talsalor.app.auth.repo.AuthRepo.accountCache")
  public static void injectAccountCache(AuthRepo instance, AccountCache accountCache) {
    instance.accountCache = accountCache;
  }

  @InjectedFieldSignature("com.talsalor.app.auth.repo.AuthRepo.tokenDataStore")
  public static void injectTokenDataStore(AuthRepo instance, TokenDataStore tokenDataStore) {
    instance.tokenDataStore = tokenDataStore;
  }

  @InjectedFieldSignature("com.talsalor.app.auth.repo.AuthRepo.termsOfServiceUseCase")
  public static void injectTermsOfServiceUseCase(AuthRepo instance,
      TermsOfServiceUseCase termsOfServiceUseCase) {
    instance.termsOfServiceUseCase = termsOfServiceUseCase;
  }
}
