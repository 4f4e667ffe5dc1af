/*
 * Builds a LoginRepo in two stages. The constructor receives only the LoginApi, and then the four
 * fields declared on AuthRepo are set through the static AuthRepo_MembersInjector helpers. Each
 * get call resolves all five providers and returns a new instance that is complete only when get
 * returns. newInstance on its own runs just the constructor and leaves the four fields without
 * their injected values.
 */
package com.talsalor.app.auth.repo;

import android.content.Context;

import com.talsalor.app.account.store.AccountCache;
import com.talsalor.app.auth.api.LoginApi;
import com.talsalor.app.shared.store.TokenDataStore;
import com.talsalor.app.terms_of_service.usecase.TermsOfServiceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginRepo_Factory implements Factory<LoginRepo> {
  private final Provider<LoginApi> loginServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<TokenDataStore> tokenDataStoreProvider;

  private final Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider;

  public LoginRepo_Factory(Provider<LoginApi> loginServiceProvider,
      Provider<Context> contextProvider, Provider<AccountCache> accountCacheProvider,
      Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.contextProvider = contextProvider;
    this.accountCacheProvider = accountCacheProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.termsOfServiceUseCaseProvider = termsOfServiceUseCaseProvider;
  }

  @Override
  public LoginRepo get() {
    // The constructor runs before any field is assigned. LoginRepo's constructor therefore cannot
    // rely on context, accountCache, tokenDataStore or termsOfServiceUseCase, because they have
    // not received their injected values yet.
    LoginRepo instance = newInstance(loginServiceProvider.get());
    // The AuthRepo helpers are used because the fields are declared on AuthRepo. The order here
    // matches AuthRepo_MembersInjector.injectMembers: context, account cache, token data store,
    // terms-of-service use case.
    AuthRepo_MembersInjector.injectContext(instance, contextProvider.get());
    AuthRepo_MembersInjector.injectAccountCache(instance, accountCacheProvider.get());
    AuthRepo_MembersInjector.injectTokenDataStore(instance, tokenDataStoreProvider.get());
    AuthRepo_MembersInjector.injectTermsOfServiceUseCase(instance, termsOfServiceUseCaseProvider.get());
    return instance;
  }

  public static LoginRepo_Factory create(Provider<LoginApi> loginServiceProvider,
      Provider<Context> contextProvider, Provider<AccountCache> accountCacheProvider,
      Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider) {
    return new LoginRepo_Factory(loginServiceProvider, contextProvider, accountCacheProvider, tokenDataStoreProvider, termsOfServiceUseCaseProvider);
  }

  /**
   * A caller that uses newInstance directly must still set the four AuthRepo fields, for example
   * with LoginRepo_MembersInjector.
   */
  public static LoginRepo newInstance(LoginApi loginService) {
    return new LoginRepo(loginService);
  }
}
