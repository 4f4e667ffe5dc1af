/*
 * Injects the snackbar and toast use cases into an already constructed AllChannelsViewModel by
 * delegating to the base view model's injector. It serves callers that build the view model
 * without AllChannelsViewModel_Factory. It performs the same two injections, in the same order, as
 * that factory's get method.
 */
package com.talsalor.app.channel.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AllChannelsViewModel_MembersInjector implements MembersInjector<AllChannelsViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public AllChannelsViewModel_MembersInjector(Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<AllChannelsViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new AllChannelsViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Asks both providers again on every call and passes the fresh results to the base injector,
   * snackbar first, then toast.
   */
  @Override
  public void injectMembers(AllChannelsViewModel instance) {
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
