/*
 * Builds an AllAccessStatsRepository from an AllAccessApi and a MyAccountUseCase, each pulled from
 * its own provider when get() runs. The constructor and create() only keep the providers.
 */
package com.talsalor.app.allaccess.repository;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.allaccess.api.AllAccessApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllAccessStatsRepository_Factory implements Factory<AllAccessStatsRepository> {
  private final Provider<AllAccessApi> allAccessApiProvider;

  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  public AllAccessStatsRepository_Factory(Provider<AllAccessApi> allAccessApiProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider) {
    this.allAccessApiProvider = allAccessApiProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
  }

  @Override
  public AllAccessStatsRepository get() {
    // Arguments are resolved left to right, the API first and then the account use case, and are
    // passed in the order newInstance expects. Each call yields a new repository.
    return newInstance(allAccessApiProvider.get(), myAccountUseCaseProvider.get());
  }

  public static AllAccessStatsRepository_Factory create(
      Provider<AllAccessApi> allAccessApiProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider) {
    return new AllAccessStatsRepository_Factory(allAccessApiProvider, myAccountUseCaseProvider);
  }

  public static AllAccessStatsRepository newInstance(AllAccessApi allAccessApi,
      MyAccountUseCase myAccountUseCase) {
    return new AllAccessStatsRepository(allAccessApi, myAccountUseCase);
  }
}
