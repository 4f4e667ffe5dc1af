/*
 * Creates DirectMessagesSuggestionsRepo instances from the account use case and the direct
 * messages API, which are the same two dependencies DirectMessagesRepo_Factory uses. Each get()
 * call asks both providers for a value. newInstance builds the repository from objects the caller
 * already holds.
 */
package com.talsalor.app.directmessages.repo;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.directmessages.api.DirectMessagesApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectMessagesSuggestionsRepo_Factory implements Factory<DirectMessagesSuggestionsRepo> {
  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<DirectMessagesApi> directMessagesApiProvider;

  public DirectMessagesSuggestionsRepo_Factory(Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<DirectMessagesApi> directMessagesApiProvider) {
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.directMessagesApiProvider = directMessagesApiProvider;
  }

  @Override
  public DirectMessagesSuggestionsRepo get() {
    // Unlike the view model factory, nothing is injected after construction here, so the
    // repository is complete once its constructor returns.
    return newInstance(myAccountUseCaseProvider.get(), directMessagesApiProvider.get());
  }

  public static DirectMessagesSuggestionsRepo_Factory create(
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<DirectMessagesApi> directMessagesApiProvider) {
    return new DirectMessagesSuggestionsRepo_Factory(myAccountUseCaseProvider, directMessagesApiProvider);
  }

  public static DirectMessagesSuggestionsRepo newInstance(MyAccountUseCase myAccountUseCase,
      DirectMessagesApi directMessagesApi) {
    return new DirectMessagesSuggestionsRepo(myAccountUseCase, directMessagesApi);
  }
}
