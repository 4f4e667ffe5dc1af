/*
 * Field-injects an existing CollectionItemDetailPageViewModel with snackbar and toast use cases
 * and delegates each assignment to the base view model's members injector. create returns it typed
 * as a MembersInjector. These are the same two injections the view model factory applies after
 * construction, in the same order.
 */
package com.talsalor.app.collection.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CollectionItemDetailPageViewModel_MembersInjector implements MembersInjector<CollectionItemDetailPageViewModel> {
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public CollectionItemDetailPageViewModel_MembersInjector(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  public static MembersInjector<CollectionItemDetailPageViewModel> create(
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new CollectionItemDetailPageViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
  }

  @Override
  public void injectMembers(CollectionItemDetailPageViewModel instance) {
    // Every injectMembers call asks both providers again. Repeated injection therefore sets
    // whatever instances the providers return at that time.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
  }
}
