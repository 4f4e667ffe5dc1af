/*
 * Builds FollowsAccountMenuViewModel instances for Dagger. get() takes an AccountActionsRepo, an
 * AccountCache and an AccountRepo from their providers and passes them to the constructor through
 * newInstance. It then sets the snackbar and toast use cases through the base view model's member
 * injector. The five providers are stored once at construction and read on every get(), so each
 * call builds a new view model from whatever the providers return at that moment. create() wires
 * the providers, and newInstance() builds an instance straight from constructor arguments.
 */
package com.talsalor.app.follow.view_model;

import com.talsalor.app.account.repo.AccountActionsRepo;
import com.talsalor.app.account.repo.AccountRepo;
import com.talsalor.app.account.store.AccountCache;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FollowsAccountMenuViewModel_Factory implements Factory<FollowsAccountMenuViewModel> {
  private final Provider<AccountActionsRepo> accountActionsRepoProvider;

  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public FollowsAccountMenuViewModel_Factory(
      Provider<AccountActionsRepo> accountActionsRepoProvider,
      Provider<AccountCache> accountCacheProvider, Provider<AccountRepo> accountRepoProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.accountActionsRepoProvider = accountActionsRepoProvider;
    this.accountCacheProvider = accountCacheProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public FollowsAccountMenuViewModel get() {
    // The constructor dependencies come first because member injection needs a built instance to
    // write into.
    FollowsAccountMenuViewModel instance = newInstance(accountActionsRepoProvider.get(), accountCacheProvider.get(), accountRepoProvider.get());
    // The snackbar and toast use cases are set only after construction, so code running in the
    // constructor cannot see them yet.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static FollowsAccountMenuViewModel_Factory create(
      Provider<AccountActionsRepo> accountActionsRepoProvider,
      Provider<AccountCache> accountCacheProvider, Provider<AccountRepo> accountRepoProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new FollowsAccountMenuViewModel_Factory(accountActionsRepoProvider, accountCacheProvider, accountRepoProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * This does no member injection, so a view model made here has no snackbar or toast use case set
   * unless the caller injects them afterwards.
   */
  public static FollowsAccountMenuViewModel newInstance(AccountActionsRepo accountActionsRepo,
      AccountCache accountCache, AccountRepo accountRepo) {
    return new FollowsAccountMenuViewModel(accountActionsRepo, accountCache, accountRepo);
  }
}
