/*
 * Creates TimeZoneUpdateUseCase objects by resolving an AccountRepo from the stored provider on
 * each get() call and passing it to the constructor via newInstance.
 */
package com.talsalor.app.auth.usecase;

import com.talsalor.app.account.repo.AccountRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeZoneUpdateUseCase_Factory implements Factory<TimeZoneUpdateUseCase> {
  private final Provider<AccountRepo> accountRepoProvider;

  public TimeZoneUpdateUseCase_Factory(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public TimeZoneUpdateUseCase get() {
    return newInstance(accountRepoProvider.get());
  }

  /**
   * Only wraps the public constructor, so this path and direct construction yield identical
   * factories.
   */
  public static TimeZoneUpdateUseCase_Factory create(Provider<AccountRepo> accountRepoProvider) {
    return new TimeZoneUpdateUseCase_Factory(accountRepoProvider);
  }

  public static TimeZoneUpdateUseCase newInstance(AccountRepo accountRepo) {
    return new TimeZoneUpdateUseCase(accountRepo);
  }
}
