/*
 * Creates FollowingViewModel objects for Dagger and fills their injected fields. newInstance calls
 * the no-argument constructor, then get sets two fields through
 * TalsalorBaseViewModel_MembersInjector and three through
 * AccountsListBaseViewModel_MembersInjector. The five providers arrive through create and stay for
 * the factory's lifetime, and each get asks every one of them once.
 * FollowingViewModel_MembersInjector performs the same five steps, so a field added to either base
 * class needs changes in both files.
 */
package com.talsalor.app.follow.view_model;

import androidx.lifecycle.SavedStateHandle;

import com.talsalor.app.account.view_model.AccountsListBaseViewModel_MembersInjector;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.follow.use_case.FollowingUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FollowingViewModel_Factory implements Factory<FollowingViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the FollowingUseCase handed to
   * AccountsListBaseViewModel_MembersInjector.injectAccountSearchUseCase.
   */
  private final Provider<FollowingUseCase> accountSearchUseCaseProvider;

  private final Provider<ReleasePartyUseCase> releasePartyUseCaseProvider;

  public FollowingViewModel_Factory(Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FollowingUseCase> accountSearchUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountSearchUseCaseProvider = accountSearchUseCaseProvider;
    this.releasePartyUseCaseProvider = releasePartyUseCaseProvider;
  }

  @Override
  public FollowingViewModel get() {
    // The constructor finishes before any field below is set, so it cannot use the snackbar,
    // toast, saved state or use cases.
    FollowingViewModel instance = newInstance();
    // TalsalorBaseViewModel fields are set first, then AccountsListBaseViewModel fields; keep
    // this order in step with FollowingViewModel_MembersInjector.injectMembers.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    AccountsListBaseViewModel_MembersInjector.injectSavedStateHandle(instance, savedStateHandleProvider.get());
    AccountsListBaseViewModel_MembersInjector.injectAccountSearchUseCase(instance, accountSearchUseCaseProvider.get());
    AccountsListBaseViewModel_MembersInjector.injectReleasePartyUseCase(instance, releasePartyUseCaseProvider.get());
    // If any provider throws, the exception leaves get and the partly filled instance is never
    // returned.
    return instance;
  }

  public static FollowingViewModel_Factory create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FollowingUseCase> accountSearchUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider) {
    return new FollowingViewModel_Factory(snackbarUseCaseProvider, toastUseCaseProvider, savedStateHandleProvider, accountSearchUseCaseProvider, releasePartyUseCaseProvider);
  }

  public static FollowingViewModel newInstance() {
    // Only constructs the object; none of the five fields is set until injectMembers or the steps
    // in get run on it.
    return new FollowingViewModel();
  }
}
