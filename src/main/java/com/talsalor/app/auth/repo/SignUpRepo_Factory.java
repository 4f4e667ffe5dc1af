/*
 * Builds a SignUpRepo in two stages. The constructor receives only the SignupApi, and then the
 * four fields declared on AuthRepo are assigned through the static AuthRepo_MembersInjector
 * helpers. Each get call resolves all five providers and returns a new instance that is fully set
 * only when get returns. newInstance alone leaves those four fields without their injected values.
 */
package com.talsalor.app.auth.repo;

import android.content.Context;

import com.talsalor.app.account.store.AccountCache;
import com.talsalor.app.auth.api.SignupApi;
import com.talsalor.app.shared.store.TokenDataStore;
import com.talsalor.app.terms_of_service.usecase.TermsOfServiceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignUpRepo_Factory implements Factory<SignUpRepo> {
  private final Provider<SignupApi> signupApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<TokenDataStore> tokenDataStoreProvider;

  private final Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider;

  public SignUpRepo_Factory(Provider<SignupApi> signupApiProvider,
      Provider<Context> contextProvider, Provider<AccountCache> accountCacheProvider,
      Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider) {
    this.signupApiProvider = signupApiProvider;
    this.contextProvider = contextProvider;
    this.accountCacheProvider = accountCacheProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.termsOfServiceUseCaseProvider = termsOfServiceUseCaseProvider;
  }

  @Override
  public SignUpRepo get() {
    // The constructor runs before any field assignment. SignUpRepo's constructor therefore cannot
    // use context, accountCache, tokenDataStore or termsOfServiceUseCase, because they have not
    // been injected yet.
    SignUpRepo instance = newInstance(signupApiProvider.get());
    // The AuthRepo helpers are called because the fields live on AuthRepo. The order matches
    // AuthRepo_MembersInjector.injectMembers: context, account cache, token data store,
    // terms-of-service use case.
    AuthRepo_MembersInjector.injectContext(instance, contextProvider.get());
    AuthRepo_MembersInjector.injectAccountCache(instance, accountCacheProvider.get());
    AuthRepo_MembersInjector.injectTokenDataStore(instance, tokenDataStoreProvider.get());
    AuthRepo_MembersInjector.injectTermsOfServiceUseCase(instance, termsOfServiceUseCaseProvider.get());
    return instance;
  }

  public static SignUpRepo_Factory create(Provider<SignupApi> signupApiProvider,
      Provider<Context> contextProvider, Provider<AccountCache> accountCacheProvider,
      Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<TermsOfServiceUseCase> termsOfServiceUseCaseProvider) {
    return new SignUpRepo_Factory(signupApiProvider, contextProvider, accountCacheProvider, tokenDataStoreProvider, termsOfServiceUseCaseProvider);
  }

  /**
   * A caller that builds through newInstance must set the four AuthRepo fields separately, for
   * example with SignUpRepo_MembersInjector.
   */
  public static SignUpRepo newInstance(SignupApi signupService) {
    return new SignUpRepo(signupService);
  }
}
