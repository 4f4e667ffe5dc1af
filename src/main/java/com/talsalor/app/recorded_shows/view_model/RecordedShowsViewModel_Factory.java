/*
 * Builds RecordedShowsViewModel in two steps. The constructor receives the recorded shows use
 * case, the live content service delegate and the Firebase URLs use case. The snackbar and toast
 * use cases are then set as members through the base view model's injector. Each get() pulls a
 * value from all five providers and returns a new view model.
 */
package com.talsalor.app.recorded_shows.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.recorded_shows.use_case.RecordedShowsUseCase;
import com.talsalor.app.settings.usecase.FirebaseUrlsUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.station.service.LiveContentServiceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecordedShowsViewModel_Factory implements Factory<RecordedShowsViewModel> {
  /**
   * The first three providers feed the constructor, in the order newInstance takes its parameters.
   */
  private final Provider<RecordedShowsUseCase> recordedShowsUseCaseProvider;

  private final Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider;

  private final Provider<FirebaseUrlsUseCase> firebaseUrlsUseCaseProvider;

  /**
   * This provider and the next one feed members of the base view model, which are set only after
   * construction.
   */
  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public RecordedShowsViewModel_Factory(
      Provider<RecordedShowsUseCase> recordedShowsUseCaseProvider,
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<FirebaseUrlsUseCase> firebaseUrlsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.recordedShowsUseCaseProvider = recordedShowsUseCaseProvider;
    this.liveContentServiceDelegateProvider = liveContentServiceDelegateProvider;
    this.firebaseUrlsUseCaseProvider = firebaseUrlsUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public RecordedShowsViewModel get() {
    // Construction must come first because the member injection below needs an existing instance.
    // Until the next two calls run, the snackbar and toast members are unset, so the view model's
    // constructor cannot rely on them.
    RecordedShowsViewModel instance = newInstance(recordedShowsUseCaseProvider.get(), liveContentServiceDelegateProvider.get(), firebaseUrlsUseCaseProvider.get());
    // The snackbar use case is injected before the toast use case, in the same order
    // RecordedShowsViewModel_MembersInjector uses.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  public static RecordedShowsViewModel_Factory create(
      Provider<RecordedShowsUseCase> recordedShowsUseCaseProvider,
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<FirebaseUrlsUseCase> firebaseUrlsUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new RecordedShowsViewModel_Factory(recordedShowsUseCaseProvider, liveContentServiceDelegateProvider, firebaseUrlsUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Covers constructor arguments only. A view model built through this method alone lacks the
   * snackbar and toast use cases until they are injected, as get() does.
   */
  public static RecordedShowsViewModel newInstance(RecordedShowsUseCase recordedShowsUseCase,
      LiveContentServiceDelegate liveContentServiceDelegate,
      FirebaseUrlsUseCase firebaseUrlsUseCase) {
    return new RecordedShowsViewModel(recordedShowsUseCase, liveContentServiceDelegate, firebaseUrlsUseCase);
  }
}
