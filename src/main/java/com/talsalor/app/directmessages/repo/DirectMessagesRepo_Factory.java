/*
 * Creates DirectMessagesRepo instances from the account use case and the direct messages API. Both
 * providers are stored at construction and are queried inside each get() call, the account
 * provider first and then the API provider. newInstance lets callers pass objects they already
 * have.
 */
package com.talsalor.app.directmessages.repo;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.directmessages.api.DirectMessagesApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectMessagesRepo_Factory implements Factory<DirectMessagesRepo> {
  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<DirectMessagesApi> directMessagesApiProvider;

  public DirectMessagesRepo_Factory(Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<DirectMessagesApi> directMessagesApiProvider) {
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.directMessagesApiProvider = directMessagesApiProvider;
  }

  @Override
  public DirectMessagesRepo get() {
    // The argument order must match the DirectMessagesRepo constructor: the account use case
    // first, then the API.
    return newInstance(myAccountUseCaseProvider.get(), directMessagesApiProvider.get());
  }

  public static DirectMessagesRepo_Factory create(
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<DirectMessagesApi> directMessagesApiProvider) {
    return new DirectMessagesRepo_Factory(myAccountUseCaseProvider, directMessagesApiProvider);
  }

  public static DirectMessagesRepo newInstance(MyAccountUseCase myAccountUseCase,
      DirectMessagesApi directMessagesApi) {
    return new DirectMessagesRepo(myAccountUseCase, directMessagesApi);
  }
}
