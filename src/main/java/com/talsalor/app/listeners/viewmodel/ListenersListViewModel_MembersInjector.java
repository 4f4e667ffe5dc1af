/*
 * Fills the five injected fields of an existing ListenersListViewModel: the snackbar and toast use
 * cases through the base view model's member injector, then the saved state handle, the listeners
 * use case and the release party use case through the accounts list base's member injector. It
 * never touches the active-live-content use case, which only the factory supplies through the
 * constructor. Each call to injectMembers asks every provider for a value again, in a fixed order.
 */
package com.talsalor.app.listeners.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.talsalor.app.account.view_model.AccountsListBaseViewModel_MembersInjector;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.listeners.usecase.GetListenersUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListenersListViewModel_MembersInjector implements MembersInjector<ListenersListViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Holds a GetListenersUseCase even though it is named for account search; injectMembers places
  // it in the accounts list base's account search slot.
  private final Provider<GetListenersUseCase> accountSearchUseCaseProvider;

  private final Provider<ReleasePartyUseCase> releasePartyUseCaseProvider;

  public ListenersListViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetListenersUseCase> accountSearchUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountSearchUseCaseProvider = accountSearchUseCaseProvider;
    this.releasePartyUseCaseProvider = releasePartyUseCaseProvider;
  }

  public static MembersInjector<ListenersListViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetListenersUseCase> accountSearchUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider) {
    return new ListenersListViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider, savedStateHandleProvider, accountSearchUseCaseProvider, releasePartyUseCaseProvider);
  }

  // Repeats the factory's get step for step after construction, so both paths set the same five
  // fields in the same order; a dependency added to one path must also be added to the other.
  @Override
  public void injectMembers(ListenersListViewModel instance) {
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    // The last three setters come from the accounts list base's member injector rather than the
    // base view model's, so they set fields that the base view model's injector leaves alone.
    AccountsListBaseViewModel_MembersInjector.injectSavedStateHandle(instance, savedStateHandleProvider.get());
    AccountsListBaseViewModel_MembersInjector.injectAccountSearchUseCase(instance, accountSearchUseCaseProvider.get());
    AccountsListBaseViewModel_MembersInjector.injectReleasePartyUseCase(instance, releasePartyUseCaseProvider.get());
  }
}
