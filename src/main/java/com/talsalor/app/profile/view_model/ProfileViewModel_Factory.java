/*
 * Creates ProfileViewModel in two stages. newInstance passes five dependencies, starting with a
 * SavedStateHandle, to the constructor. Then the snackbar and toast use cases are set on the new
 * object through the base view model's member injector. Every dependency is held as a provider and
 * resolved only when get runs, once per call. The base members stay unset until both inject calls
 * finish, so the constructor cannot use them.
 */
package com.talsalor.app.profile.view_model;

import androidx.lifecycle.SavedStateHandle;

import com.talsalor.app.account.repo.AccountActionsRepo;
import com.talsalor.app.account.repo.AccountRepo;
import com.talsalor.app.account.use_case.AccountMenuFullCollectionUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.channel.use_case.ChannelMembershipUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // Read on each get call, so every new view model receives whatever handle the provider yields at
  // that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<AccountActionsRepo> accountActionsRepoProvider;

  private final Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider;

  private final Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider;

  // These two are not constructor arguments; get injects them after construction.
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  // Only stores providers; nothing is resolved here.
  public ProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<AccountActionsRepo> accountActionsRepoProvider,
      Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider,
      Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.accountActionsRepoProvider = accountActionsRepoProvider;
    this.channelMembershipUseCaseProvider = channelMembershipUseCaseProvider;
    this.collectionUseCaseProvider = collectionUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are read left to right in constructor order, and each call yields a new view
    // model.
    ProfileViewModel instance = newInstance(savedStateHandleProvider.get(), accountRepoProvider.get(), accountActionsRepoProvider.get(), channelMembershipUseCaseProvider.get(), collectionUseCaseProvider.get());
    // Runs after construction because member injection needs an existing instance.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    // Sets the toast use case; only now is the instance complete.
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  // Takes the same seven providers as the constructor, in the same order.
  public static ProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<AccountActionsRepo> accountActionsRepoProvider,
      Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider,
      Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider) {
    return new ProfileViewModel_Factory(savedStateHandleProvider, accountRepoProvider, accountActionsRepoProvider, channelMembershipUseCaseProvider, collectionUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  // Receives only the constructor arguments, so an instance built here alone lacks the snackbar
  // and toast use cases.
  public static ProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountRepo accountRepo, AccountActionsRepo accountActionsRepo,
      ChannelMembershipUseCase channelMembershipUseCase,
      AccountMenuFullCollectionUseCase collectionUseCase) {
    return new ProfileViewModel(savedStateHandle, accountRepo, accountActionsRepo, channelMembershipUseCase, collectionUseCase);
  }
}
