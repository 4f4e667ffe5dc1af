/*
 * Builds a BroadcastersViewModel in two steps: its constructor receives the BroadcastRepository,
 * then TalsalorBaseViewModel_MembersInjector sets the snackbar and toast use cases on the new
 * object before get() returns it. Each get() asks all three providers for values again, so whether
 * those dependencies are shared depends on the providers handed to create() or the constructor.
 */
package com.talsalor.app.broadcast.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.broadcast.repository.BroadcastRepository;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastersViewModel_Factory implements Factory<BroadcastersViewModel> {
  private final Provider<BroadcastRepository> broadcastRepositoryProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public BroadcastersViewModel_Factory(
      Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.broadcastRepositoryProvider = broadcastRepositoryProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public BroadcastersViewModel get() {
    BroadcastersViewModel instance = newInstance(broadcastRepositoryProvider.get());
    // The use cases can only be set once the object exists, so construction must come first; a
    // caller that uses newInstance alone gets a view model without its snackbar and toast use
    // cases.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static BroadcastersViewModel_Factory create(
      Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new BroadcastersViewModel_Factory(broadcastRepositoryProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  public static BroadcastersViewModel newInstance(BroadcastRepository broadcastRepository) {
    return new BroadcastersViewModel(broadcastRepository);
  }
}
