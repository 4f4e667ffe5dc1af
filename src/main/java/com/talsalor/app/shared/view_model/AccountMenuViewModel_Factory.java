/*
 * Builds AccountMenuViewModel objects in two stages. get first calls newInstance with the three
 * constructor dependencies, then sets the snackbar and toast use cases through
 * TalsalorBaseViewModel_MembersInjector before returning the view model.
 * AccountMenuViewModel_MembersInjector performs the same two injections, so code that builds the
 * view model through newInstance alone has to run that injector afterwards to supply those
 * members.
 */
package com.talsalor.app.shared.view_model;

import com.talsalor.app.account.repo.AccountActionsRepo;
import com.talsalor.app.account.store.AccountCache;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ContextualAccountUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountMenuViewModel_Factory implements Factory<AccountMenuViewModel> {
  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<AccountActionsRepo> accountActionsRepoProvider;

  private final Provider<ContextualAccountUseCase> contextualAccountUseCaseProvider;

  /**
   * These two providers feed members of the base view model, not constructor parameters, so they
   * are never passed to newInstance.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public AccountMenuViewModel_Factory(Provider<AccountCache> accountCacheProvider,
      Provider<AccountActionsRepo> accountActionsRepoProvider,
      Provider<ContextualAccountUseCase> contextualAccountUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.accountCacheProvider = accountCacheProvider;
    this.accountActionsRepoProvider = accountActionsRepoProvider;
    this.contextualAccountUseCaseProvider = contextualAccountUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public AccountMenuViewModel get() {
    // Construction has to come first, because the member injections below need an existing
    // instance to write into.
    AccountMenuViewModel instance = newInstance(accountCacheProvider.get(), accountActionsRepoProvider.get(), contextualAccountUseCaseProvider.get());
    // The snackbar use case is injected before the toast use case, and each provider is read once
    // per get.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static AccountMenuViewModel_Factory create(
      Provider<AccountCache> accountCacheProvider,
      Provider<AccountActionsRepo> accountActionsRepoProvider,
      Provider<ContextualAccountUseCase> contextualAccountUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new AccountMenuViewModel_Factory(accountCacheProvider, accountActionsRepoProvider, contextualAccountUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Takes only the constructor dependencies; the snackbar and toast use cases are not set here.
   */
  public static AccountMenuViewModel newInstance(AccountCache accountCache,
      AccountActionsRepo accountActionsRepo, ContextualAccountUseCase cauc) {
    return new AccountMenuViewModel(accountCache, accountActionsRepo, cauc);
  }
}
