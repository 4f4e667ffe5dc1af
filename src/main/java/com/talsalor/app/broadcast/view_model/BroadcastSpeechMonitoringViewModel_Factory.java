/*
 * Builds BroadcastSpeechMonitoringViewModel objects in two steps. First newInstance constructs the
 * view model from the speaking store, the only constructor argument. Then get() sets the snackbar
 * and toast use cases on the new instance through the base view model's members injector before
 * returning it. The snackbar and toast providers are therefore only used after construction, and
 * never passed to the constructor.
 */
package com.talsalor.app.broadcast.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.broadcast.store.BroadcasterSpeakingStore;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastSpeechMonitoringViewModel_Factory implements
    Factory<BroadcastSpeechMonitoringViewModel> {
  private final Provider<BroadcasterSpeakingStore> broadcasterSpeakingStoreProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public BroadcastSpeechMonitoringViewModel_Factory(
      Provider<BroadcasterSpeakingStore> broadcasterSpeakingStoreProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.broadcasterSpeakingStoreProvider = broadcasterSpeakingStoreProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public BroadcastSpeechMonitoringViewModel get() {
    // The view model's constructor runs before the two injections below, so the snackbar and toast
    // members are not set by this factory while it is constructing.
    BroadcastSpeechMonitoringViewModel instance = newInstance(broadcasterSpeakingStoreProvider.get());
    // Snackbar is injected before toast; both must be set before the instance is returned, since
    // callers receive it fully populated.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static BroadcastSpeechMonitoringViewModel_Factory create(
      Provider<BroadcasterSpeakingStore> broadcasterSpeakingStoreProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new BroadcastSpeechMonitoringViewModel_Factory(broadcasterSpeakingStoreProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Returns a view model with only its constructor argument applied; callers using this directly
   * must inject the snackbar and toast members themselves.
   */
  public static BroadcastSpeechMonitoringViewModel newInstance(
      BroadcasterSpeakingStore broadcasterSpeakingStore) {
    return new BroadcastSpeechMonitoringViewModel(broadcasterSpeakingStore);
  }
}
