/*
 * Assembles an OtherProfileCollectionSheetViewModel in two stages. First the constructor receives
 * the collection and channel-membership use cases, then the snackbar and toast use cases are set
 * through TalsalorBaseViewModel_MembersInjector. All four providers are stored at construction but
 * resolved only inside get(), so each view model receives whatever those providers return at that
 * moment.
 */
package com.talsalor.app.allaccess.ui.stats;

import com.talsalor.app.account.use_case.AccountMenuFullCollectionUseCase;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.channel.use_case.ChannelMembershipUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OtherProfileCollectionSheetViewModel_Factory implements Factory<OtherProfileCollectionSheetViewModel> {
  private final Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider;

  private final Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public OtherProfileCollectionSheetViewModel_Factory(
      Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider,
      Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.collectionUseCaseProvider = collectionUseCaseProvider;
    this.channelMembershipUseCaseProvider = channelMembershipUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public OtherProfileCollectionSheetViewModel get() {
    // Only the two constructor-level use cases go through newInstance. The fields of the base view
    // model are filled afterwards.
    OtherProfileCollectionSheetViewModel instance = newInstance(collectionUseCaseProvider.get(), channelMembershipUseCaseProvider.get());
    // Member injection has to follow construction because it writes into the instance that was
    // just built. Until these two lines run, the snackbar and toast use cases are unset on the
    // view model.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    // The instance is returned only after both injections, so callers never see a partly injected
    // view model.
    return instance;
  }

  public static OtherProfileCollectionSheetViewModel_Factory create(
      Provider<AccountMenuFullCollectionUseCase> collectionUseCaseProvider,
      Provider<ChannelMembershipUseCase> channelMembershipUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new OtherProfileCollectionSheetViewModel_Factory(collectionUseCaseProvider, channelMembershipUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  public static OtherProfileCollectionSheetViewModel newInstance(
      AccountMenuFullCollectionUseCase collectionUseCase,
      ChannelMembershipUseCase channelMembershipUseCase) {
    return new OtherProfileCollectionSheetViewModel(collectionUseCase, channelMembershipUseCase);
  }
}
