/*
 * Sets the five injected fields of a FollowingViewModel that already exists, doing the same work
 * as the field steps in FollowingViewModel_Factory.get. create stores one provider per field, and
 * injectMembers reads each provider and passes the value to the static setter on
 * TalsalorBaseViewModel_MembersInjector or AccountsListBaseViewModel_MembersInjector. No view
 * model is referenced after injectMembers returns, so one injector can fill many instances.
 */
package com.talsalor.app.follow.view_model;

import androidx.lifecycle.SavedStateHandle;

import com.talsalor.app.account.view_model.AccountsListBaseViewModel_MembersInjector;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.follow.use_case.FollowingUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FollowingViewModel_MembersInjector implements MembersInjector<FollowingViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The FollowingUseCase held here ends up in the field set by injectAccountSearchUseCase.
   */
  private final Provider<FollowingUseCase> accountSearchUseCaseProvider;

  private final Provider<ReleasePartyUseCase> releasePartyUseCaseProvider;

  /**
   * Providers are stored as given and not read until injectMembers, so creating the injector
   * builds no dependency.
   */
  public FollowingViewModel_MembersInjector(Provider<SnackbarUseCase> snackbarUseCaseProvider,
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

  /**
   * Returns the MembersInjector interface type rather than this class, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<FollowingViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FollowingUseCase> accountSearchUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider) {
    return new FollowingViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider, savedStateHandleProvider, accountSearchUseCaseProvider, releasePartyUseCaseProvider);
  }

  @Override
  public void injectMembers(FollowingViewModel instance) {
    // Same order as the factory: TalsalorBaseViewModel fields first, then
    // AccountsListBaseViewModel fields. Each provider is asked once per call, so a second
    // injectMembers call sets every field again.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    AccountsListBaseViewModel_MembersInjector.injectSavedStateHandle(instance, savedStateHandleProvider.get());
    AccountsListBaseViewModel_MembersInjector.injectAccountSearchUseCase(instance, accountSearchUseCaseProvider.get());
    // If any provider throws, the fields set before it stay set and the later ones are left
    // untouched.
    AccountsListBaseViewModel_MembersInjector.injectReleasePartyUseCase(instance, releasePartyUseCaseProvider.get());
  }
}
