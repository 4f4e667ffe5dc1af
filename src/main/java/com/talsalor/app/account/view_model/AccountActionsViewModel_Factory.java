/*
 * Builds AccountActionsViewModel objects for Dagger and finishes them before handing them out. get
 * resolves the four constructor dependencies and passes them to newInstance: the full collection
 * use case, the report use case, the channel membership use case and the live content state
 * reducer. It then sets the snackbar and toast use cases on the new object. create takes the same
 * arguments in the same order as the constructor, and newInstance on its own skips the two field
 * injections that get performs.
 */
package com.talsalor.app.account.view_model;

import com.talsalor.app.account.use_case.AccountMenuFullCollectionUseCase;
import com.talsalor.app.account.use_case.ReportAccountUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.channel.use_case.ChannelMembershipUseCase;
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Six providers, but only four go to the constructor. The snackbar and toast use cases are set as
 * fields afterwards through TalsalorBaseViewModel_MembersInjector.
 */
public final class AccountActionsViewModel_Factory implements Factory<AccountActionsViewModel> {
  private final Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider;

  private final Provider<ReportAccountUseCase> reportAccountUseCaseProvider;

  private final Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider;

  private final Provider<ActiveLiveContentStateReducer> activeLiveContentStateReducerProvider;

  /**
   * This and the toast provider are used only by get, after construction, for field injection.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public AccountActionsViewModel_Factory(
      Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider,
      Provider<ReportAccountUseCase> reportAccountUseCaseProvider,
      Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider,
      Provider<ActiveLiveContentStateReducer> activeLiveContentStateReducerProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.collectionUseCaseProvider = collectionUseCaseProvider;
    this.reportAccountUseCaseProvider = reportAccountUseCaseProvider;
    this.channelMembershipUseCaseProvider = channelMembershipUseCaseProvider;
    this.activeLiveContentStateReducerProvider = activeLiveContentStateReducerProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public AccountActionsViewModel get() {
    // The constructor runs first, with the four providers asked in argument order, because fields
    // can only be set once the object exists.
    AccountActionsViewModel instance = newInstance(collectionUseCaseProvider.get(), reportAccountUseCaseProvider.get(), channelMembershipUseCaseProvider.get(), activeLiveContentStateReducerProvider.get());
    // Snackbar is set before toast, and both go through the base view model's injector, so the
    // object is complete before get returns. No instance is kept, so every call builds and injects
    // a fresh one.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static AccountActionsViewModel_Factory create(
      Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider,
      Provider<ReportAccountUseCase> reportAccountUseCaseProvider,
      Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider,
      Provider<ActiveLiveContentStateReducer> activeLiveContentStateReducerProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new AccountActionsViewModel_Factory(collectionUseCaseProvider, reportAccountUseCaseProvider, channelMembershipUseCaseProvider, activeLiveContentStateReducerProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Takes only the four constructor dependencies, so an object built here does not receive the
   * snackbar and toast injections done in get.
   */
  public static AccountActionsViewModel newInstance(
      AccountMenuFullCollectionUseCase collectionUseCase,
      ReportAccountUseCase reportAccountUseCase, ChannelMembershipUseCase channelMembershipUseCase,
      ActiveLiveContentStateReducer activeLiveContentStateReducer) {
    return new AccountActionsViewModel(collectionUseCase, reportAccountUseCase, channelMembershipUseCase, activeLiveContentStateReducer);
  }
}
