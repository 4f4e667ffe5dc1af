/*
 * Builds BroadcastViewModel objects in two steps. newInstance constructs the view model from the
 * broadcast repository alone. get() then sets the snackbar and toast use cases on that instance
 * through the base view model's members injector before returning it. The snackbar and toast
 * providers are used only after construction, and their values are never passed to the
 * constructor.
 */
package com.talsalor.app.broadcast.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.broadcast.repository.BroadcastRepository;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastViewModel_Factory implements Factory<BroadcastViewModel> {
  private final Provider<BroadcastRepository> broadcastRepositoryProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public BroadcastViewModel_Factory(Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.broadcastRepositoryProvider = broadcastRepositoryProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public BroadcastViewModel get() {
    // The constructor runs before the injections below, so while it runs the snackbar and toast
    // members have not yet been set by this factory.
    BroadcastViewModel instance = newInstance(broadcastRepositoryProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static BroadcastViewModel_Factory create(
      Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new BroadcastViewModel_Factory(broadcastRepositoryProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * A view model built here directly has no snackbar or toast members set until they are injected
   * separately.
   */
  public static BroadcastViewModel newInstance(BroadcastRepository broadcastRepository) {
    return new BroadcastViewModel(broadcastRepository);
  }
}
