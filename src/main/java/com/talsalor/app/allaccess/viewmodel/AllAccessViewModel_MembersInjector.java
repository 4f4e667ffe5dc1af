/*
 * Injects the snackbar and toast use cases into an AllAccessViewModel that already exists. It
 * fetches each from its provider and hands it to TalsalorBaseViewModel_MembersInjector. These are
 * the same two steps AllAccessViewModel_Factory.get() runs after construction, which is useful for
 * instances created through newInstance or some other path.
 */
package com.talsalor.app.allaccess.viewmodel;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AllAccessViewModel_MembersInjector implements MembersInjector<AllAccessViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public AllAccessViewModel_MembersInjector(Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<AllAccessViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new AllAccessViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(AllAccessViewModel instance) {
    // Each injectMembers call asks both providers again, so calling it twice on one instance hands
    // it freshly fetched values the second time.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
