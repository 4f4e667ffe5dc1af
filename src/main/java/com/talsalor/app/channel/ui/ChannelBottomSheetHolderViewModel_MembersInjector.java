/*
 * Injects the snackbar and toast use cases into a ChannelBottomSheetHolderViewModel that already
 * exists. Each injectMembers call takes fresh values from both providers and writes them through
 * the base view model's injector. It repeats the member step of the factory's get for instances
 * built some other way.
 */
package com.talsalor.app.channel.ui;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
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
public final class ChannelBottomSheetHolderViewModel_MembersInjector implements MembersInjector<ChannelBottomSheetHolderViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public ChannelBottomSheetHolderViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  // Returned as the MembersInjector interface, so callers depend only on injectMembers.
  public static MembersInjector<ChannelBottomSheetHolderViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new ChannelBottomSheetHolderViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  // instance must be non-null and already constructed. Calling this twice overwrites both members
  // with newly provided objects.
  @Override
  public void injectMembers(ChannelBottomSheetHolderViewModel instance) {
    // Snackbar is set before toast, the same order as the factory's get.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
