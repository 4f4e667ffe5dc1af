/*
 * Builds ListenersListViewModel objects for Dagger in two stages: the active-live-content use case
 * is passed to the constructor, then five dependencies are set as fields through two member
 * injectors. The snackbar and toast use cases go through the base view model's injector, while the
 * saved state handle, the listeners use case and the release party use case go through the
 * accounts list base view model's injector. Every call to get asks each of the six providers
 * again, so a new view model never reuses values from an earlier call unless a provider returns
 * the same object.
 */
package com.talsalor.app.listeners.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.talsalor.app.account.view_model.AccountsListBaseViewModel_MembersInjector;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.listeners.usecase.GetListenersUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListenersListViewModel_Factory implements Factory<ListenersListViewModel> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The field name says account search, but this provider supplies a GetListenersUseCase, which
  // get passes into the accounts list base's account search slot.
  private final Provider<GetListenersUseCase> accountSearchUseCaseProvider;

  private final Provider<ReleasePartyUseCase> releasePartyUseCaseProvider;

  public ListenersListViewModel_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetListenersUseCase> accountSearchUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountSearchUseCaseProvider = accountSearchUseCaseProvider;
    this.releasePartyUseCaseProvider = releasePartyUseCaseProvider;
  }

  @Override
  public ListenersListViewModel get() {
    // Only the active-live-content use case is a constructor argument; the other five providers
    // are used by the injection calls below, and each of them is asked for a value exactly once
    // per get.
    ListenersListViewModel instance = newInstance(activeLiveContentUseCaseProvider.get());
    // Base view model fields first, then the accounts list base fields; each setter needs the
    // object that already exists from the line above.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    AccountsListBaseViewModel_MembersInjector.injectSavedStateHandle(instance, savedStateHandleProvider.get());
    // A GetListenersUseCase is injected as the account search use case, so whatever the accounts
    // list base does with that use case is done with this listeners use case.
    AccountsListBaseViewModel_MembersInjector.injectAccountSearchUseCase(instance, accountSearchUseCaseProvider.get());
    AccountsListBaseViewModel_MembersInjector.injectReleasePartyUseCase(instance, releasePartyUseCaseProvider.get());
    return instance;
  }

  public static ListenersListViewModel_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetListenersUseCase> accountSearchUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider) {
    return new ListenersListViewModel_Factory(activeLiveContentUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider, savedStateHandleProvider, accountSearchUseCaseProvider, releasePartyUseCaseProvider);
  }

  // Passes only the constructor argument and skips all five field injections that get performs, so
  // those dependencies must be set separately, for example through
  // ListenersListViewModel_MembersInjector.
  public static ListenersListViewModel newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase) {
    return new ListenersListViewModel(activeLiveContentUseCase);
  }
}
