/*
 * Builds ReportAccountUseCase objects for Dagger from one AccountActionsRepo provider. The
 * constructor and create only store it, and newInstance builds the use case from a ready repo.
 */
package com.talsalor.app.account.use_case;

import com.talsalor.app.account.repo.AccountActionsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportAccountUseCase_Factory implements Factory<ReportAccountUseCase> {
  private final Provider<AccountActionsRepo> accountActionsRepoProvider;

  public ReportAccountUseCase_Factory(Provider<AccountActionsRepo> accountActionsRepoProvider) {
    this.accountActionsRepoProvider = accountActionsRepoProvider;
  }

  @Override
  public ReportAccountUseCase get() {
    // The provider is asked again on every call, and a new use case is returned each time.
    return newInstance(accountActionsRepoProvider.get());
  }

  public static ReportAccountUseCase_Factory create(
      Provider<AccountActionsRepo> accountActionsRepoProvider) {
    return new ReportAccountUseCase_Factory(accountActionsRepoProvider);
  }

  public static ReportAccountUseCase newInstance(AccountActionsRepo accountActionsRepo) {
    return new ReportAccountUseCase(accountActionsRepo);
  }
}
