/*
 * Builds AccountMenuFullCollectionViewModel objects for Dagger in two steps. get resolves the
 * reducer and the use case and passes them to newInstance, then sets the snackbar and toast use
 * cases on the result. create mirrors the constructor, and no built view model is kept, so each
 * get returns a fresh, fully injected object.
 */
package com.talsalor.app.account.view_model;

import com.talsalor.app.account.reducer.AccountMenuFullCollectionReducer;
import com.talsalor.app.account.use_case.AccountMenuFullCollectionUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Only the reducer and the use case go through the constructor. The snackbar and toast use cases
 * are set afterwards through TalsalorBaseViewModel_MembersInjector.
 */
public final class AccountMenuFullCollectionViewModel_Factory implements Factory<AccountMenuFullCollectionViewModel> {
  private final Provider<AccountMenuFullCollectionReducer> fullCollectionReducerProvider;

  private final Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider;

  /**
   * This and the toast provider are used only by get for field injection after construction;
   * neither is passed to newInstance.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public AccountMenuFullCollectionViewModel_Factory(
      Provider<AccountMenuFullCollectionReducer> fullCollectionReducerProvider,
      Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.fullCollectionReducerProvider = fullCollectionReducerProvider;
    this.collectionUseCaseProvider = collectionUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public AccountMenuFullCollectionViewModel get() {
    // The reducer is asked before the use case, matching constructor order. The object must exist
    // before its fields can be injected.
    AccountMenuFullCollectionViewModel instance = newInstance(fullCollectionReducerProvider.get(), collectionUseCaseProvider.get());
    // Snackbar is set before toast, the same order
    // AccountMenuFullCollectionViewModel_MembersInjector uses.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static AccountMenuFullCollectionViewModel_Factory create(
      Provider<AccountMenuFullCollectionReducer> fullCollectionReducerProvider,
      Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new AccountMenuFullCollectionViewModel_Factory(fullCollectionReducerProvider, collectionUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * An object built here directly does not receive the snackbar and toast injections that get
   * performs.
   */
  public static AccountMenuFullCollectionViewModel newInstance(
      AccountMenuFullCollectionReducer fullCollectionReducer,
      AccountMenuFullCollectionUseCase collectionUseCase) {
    return new AccountMenuFullCollectionViewModel(fullCollectionReducer, collectionUseCase);
  }
}
