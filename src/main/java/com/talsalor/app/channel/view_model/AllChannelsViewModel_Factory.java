/*
 * Builds AllChannelsViewModel instances in two steps. First newInstance constructs the view model
 * from a SavedStateHandle and a ChannelMembershipUseCase. Then get injects the snackbar and toast
 * use cases, through TalsalorBaseViewModel_MembersInjector, into fields on the shared base view
 * model. Because injection follows construction, those two fields are not yet set while the
 * AllChannelsViewModel constructor runs. All four providers are resolved on each get call.
 */
package com.talsalor.app.channel.view_model;

import androidx.lifecycle.SavedStateHandle;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.channel.use_case.ChannelMembershipUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllChannelsViewModel_Factory implements Factory<AllChannelsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChannelMembershipUseCase> channelMemberShipUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public AllChannelsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChannelMembershipUseCase> channelMemberShipUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.channelMemberShipUseCaseProvider = channelMemberShipUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  /**
   * The instance must exist before field injection, and snackbar is injected before toast. Leaving
   * out the two inject calls would return a view model whose base-class fields were never
   * injected.
   */
  @Override
  public AllChannelsViewModel get() {
    AllChannelsViewModel instance = newInstance(savedStateHandleProvider.get(), channelMemberShipUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  /**
   * Stores all four providers, including the two used only for field injection.
   */
  public static AllChannelsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChannelMembershipUseCase> channelMemberShipUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new AllChannelsViewModel_Factory(savedStateHandleProvider, channelMemberShipUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Constructs the view model alone. A caller using this directly must inject the snackbar and
   * toast use cases itself, for example through AllChannelsViewModel_MembersInjector.
   */
  public static AllChannelsViewModel newInstance(SavedStateHandle savedStateHandle,
      ChannelMembershipUseCase channelMemberShipUseCase) {
    return new AllChannelsViewModel(savedStateHandle, channelMemberShipUseCase);
  }
}
