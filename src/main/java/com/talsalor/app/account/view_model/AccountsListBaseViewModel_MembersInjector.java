/*
 * Fills the injectable fields of an AccountsListBaseViewModel after it has been constructed, for
 * any account search use case type T. The constructor or create() stores five Dagger providers,
 * and injectMembers pulls one value from each and writes it into the instance. The two fields
 * inherited from the base view model go through TalsalorBaseViewModel_MembersInjector. The saved
 * state handle, the search use case and the release party use case go through the static inject
 * methods here, which a component that already holds the values can also call directly.
 */
package com.talsalor.app.account.view_model;

import androidx.lifecycle.SavedStateHandle;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.AccountSearchUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * T ties the search use case provider to the view model's own type parameter, so an injector for
 * one AccountSearchUseCase subtype only accepts a provider of that subtype.
 */
public final class AccountsListBaseViewModel_MembersInjector<T extends AccountSearchUseCase> implements MembersInjector<AccountsListBaseViewModel<T>> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<T> accountSearchUseCaseProvider;

  private final Provider<ReleasePartyUseCase> releasePartyUseCaseProvider;

  public AccountsListBaseViewModel_MembersInjector(Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<T> accountSearchUseCaseProvider, Provider<ReleasePartyUseCase> releasePartyUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountSearchUseCaseProvider = accountSearchUseCaseProvider;
    this.releasePartyUseCaseProvider = releasePartyUseCaseProvider;
  }

  /**
   * Forwards straight to the constructor; being a generic static method, it lets callers infer T
   * from the provider arguments instead of spelling it out.
   */
  public static <T extends AccountSearchUseCase> MembersInjector<AccountsListBaseViewModel<T>> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<T> accountSearchUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider) {
    return new AccountsListBaseViewModel_MembersInjector<T>(snackbarUseCaseProvider, toastUseCaseProvider, savedStateHandleProvider, accountSearchUseCaseProvider, releasePartyUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountsListBaseViewModel<T> instance) {
    // The snackbar and toast fields belong to the base view model, so they are written through
    // TalsalorBaseViewModel_MembersInjector. Each provider's get() runs once per call, so
    // whether an instance is fresh or shared depends on how that provider is bound.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    injectSavedStateHandle(instance, savedStateHandleProvider.get());
    injectAccountSearchUseCase(instance, accountSearchUseCaseProvider.get());
    injectReleasePartyUseCase(instance, releasePartyUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, so the field must stay accessible from this
   * package; the two setters below depend on the same rule.
   */
  public static <T extends AccountSearchUseCase> void injectSavedStateHandle(
      AccountsListBaseViewModel<T> instance, SavedStateHandle savedStateHandle) {
    instance.savedStateHandle = savedStateHandle;
  }

  public static <T extends AccountSearchUseCase> void injectAccountSearchUseCase(
      AccountsListBaseViewModel<T> instance, T accountSearchUseCase) {
    instance.accountSearchUseCase = accountSearchUseCase;
  }

  public static <T extends AccountSearchUseCase> void injectReleasePartyUseCase(
      AccountsListBaseViewModel<T> instance, ReleasePartyUseCase releasePartyUseCase) {
    instance.releasePartyUseCase = releasePartyUseCase;
  }
}
