/*
 * Builds PremiumStatsHeaderInfoReducer objects from an all-access stats use case and a
 * MyAccountReducer, each fetched from its provider when get runs and handed to the constructor
 * through newInstance. The factory only stores the two providers and does no other work.
 */
package com.talsalor.app.shared.mod;

import com.talsalor.app.account.reducer.MyAccountReducer;
import com.talsalor.app.allaccess.usecase.AllAccessStatsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumStatsHeaderInfoReducer_Factory implements Factory<PremiumStatsHeaderInfoReducer> {
  private final Provider<AllAccessStatsUseCase> allAccessStatsUseCaseProvider;

  private final Provider<MyAccountReducer> myAccountReducerProvider;

  public PremiumStatsHeaderInfoReducer_Factory(
      Provider<AllAccessStatsUseCase> allAccessStatsUseCaseProvider,
      Provider<MyAccountReducer> myAccountReducerProvider) {
    this.allAccessStatsUseCaseProvider = allAccessStatsUseCaseProvider;
    this.myAccountReducerProvider = myAccountReducerProvider;
  }

  @Override
  public PremiumStatsHeaderInfoReducer get() {
    // The stats use case is resolved before the account reducer; both come from new get calls, so
    // any sharing between reducers depends on how those providers are bound.
    return newInstance(allAccessStatsUseCaseProvider.get(), myAccountReducerProvider.get());
  }

  public static PremiumStatsHeaderInfoReducer_Factory create(
      Provider<AllAccessStatsUseCase> allAccessStatsUseCaseProvider,
      Provider<MyAccountReducer> myAccountReducerProvider) {
    return new PremiumStatsHeaderInfoReducer_Factory(allAccessStatsUseCaseProvider, myAccountReducerProvider);
  }

  public static PremiumStatsHeaderInfoReducer newInstance(
      AllAccessStatsUseCase allAccessStatsUseCase, MyAccountReducer myAccountReducer) {
    return new PremiumStatsHeaderInfoReducer(allAccessStatsUseCase, myAccountReducer);
  }
}
