/*
 * Sets the four AuthRepo-declared fields on a SignUpRepo that already exists, reading each
 * provider once per injectMembers call. There is no SignupApi provider here, because SignupApi
 * reaches SignUpRepo only through the constructor used by SignUpRepo_Factory. All writes are
 * delegated to the static AuthRepo_MembersInjector helpers.
 */
package com.talsalor.app.auth.repo;

import android.content.Context;

import com.talsalor.app.account.store.AccountCache;
import com.talsalor.app.shared.store.TokenDataStore;
import com.talsalor.app.terms_of_service.usecase.TermsOfServiceUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SignUpRepo_MembersInjector implements MembersInjector<SignUpRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<TokenDataStore> tokenDataStoreProvider;

  private final Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider;

  public SignUpRepo_MembersInjector(Provider<Context> contextProvider,
      Provider<AccountCache> accountCacheProvider, Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.accountCacheProvider = accountCacheProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.termsOfServiceUseCaseProvider = termsOfServiceUseCaseProvider;
  }

  public static MembersInjector<SignUpRepo> create(Provider<Context> contextProvider,
      Provider<AccountCache> accountCacheProvider, Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider) {
    return new SignUpRepo_MembersInjector(contextProvider, accountCacheProvider, tokenDataStoreProvider, termsOfServiceUseCaseProvider);
  }

  @Override
  public void injectMembers(SignUpRepo instance) {
    // The order is the same as in SignUpRepo_Factory.get: context, account cache, token data
    // store, terms-of-service use case. Each call re-resolves the providers and overwrites the
    // fields, and a provider that throws leaves the later fields untouched.
    AuthRepo_MembersInjector.injectContext(instance, contextProvider.get());
    AuthRepo_MembersInjector.injectAccountCache(instance, accountCacheProvider.get());
    AuthRepo_MembersInjector.injectTokenDataStore(instance, tokenDataStoreProvider.get());
    AuthRepo_MembersInjector.injectTermsOfServiceUseCase(instance, termsOfServiceUseCaseProvider.get());
  }
}
