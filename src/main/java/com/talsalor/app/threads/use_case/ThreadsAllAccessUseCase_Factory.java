/*
 * Builds a ThreadsAllAccessUseCase from an AllAccessRepository and a MyAccountUseCase, each drawn
 * from its own provider. create wires the providers once, get() resolves both per request, and
 * newInstance performs the construction with already-resolved values.
 */
package com.talsalor.app.threads.use_case;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.allaccess.repository.AllAccessRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsAllAccessUseCase_Factory implements Factory<ThreadsAllAccessUseCase> {
  private final Provider<AllAccessRepository> allAccessRepositoryProvider;

  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  public ThreadsAllAccessUseCase_Factory(
      Provider<AllAccessRepository> allAccessRepositoryProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider) {
    this.allAccessRepositoryProvider = allAccessRepositoryProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
  }

  @Override
  public ThreadsAllAccessUseCase get() {
    // Java evaluates arguments left to right, so the repository provider runs before the account
    // provider; the order also has to match the constructor parameters in newInstance.
    return newInstance(allAccessRepositoryProvider.get(), myAccountUseCaseProvider.get());
  }

  public static ThreadsAllAccessUseCase_Factory create(
      Provider<AllAccessRepository> allAccessRepositoryProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider) {
    return new ThreadsAllAccessUseCase_Factory(allAccessRepositoryProvider, myAccountUseCaseProvider);
  }

  /**
   * Useful when both dependencies are already in hand, for example in tests, because it bypasses
   * providers entirely.
   */
  public static ThreadsAllAccessUseCase newInstance(AllAccessRepository allAccessRepository,
      MyAccountUseCase myAccountUseCase) {
    return new ThreadsAllAccessUseCase(allAccessRepository, myAccountUseCase);
  }
}
