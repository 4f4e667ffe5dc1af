/*
 * Builds a StreamingPartyViewModel on each get() call from five stored providers. Three of them,
 * the stream party detail sheet, release party and streaming party use cases, feed the constructor
 * in that order. The other two, snackbar and toast, are set afterwards through the base view
 * model's member injector. Nothing is cached, so each call queries every provider again and
 * returns a new view model.
 */
package com.talsalor.app.streaming_party.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.StreamPartyDetailSheetUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.streaming_party.use_case.StreamingPartyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreamingPartyViewModel_Factory implements Factory<StreamingPartyViewModel> {
  /**
   * Only the first three providers are constructor inputs. The snackbar and toast providers are
   * used for member injection after construction.
   */
  private final Provider<StreamPartyDetailSheetUseCase> streamPartyDetailSheetUseCaseProvider;

  private final Provider<ReleasePartyUseCase> releasePartyUseCaseProvider;

  private final Provider<StreamingPartyUseCase> streamingPartyUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public StreamingPartyViewModel_Factory(
      Provider<StreamPartyDetailSheetUseCase> streamPartyDetailSheetUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider,
      Provider<StreamingPartyUseCase> streamingPartyUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.streamPartyDetailSheetUseCaseProvider = streamPartyDetailSheetUseCaseProvider;
    this.releasePartyUseCaseProvider = releasePartyUseCaseProvider;
    this.streamingPartyUseCaseProvider = streamingPartyUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public StreamingPartyViewModel get() {
    // Provider calls run left to right, so the detail sheet use case is fetched first. If any of
    // these three throws, no view model is created.
    StreamingPartyViewModel instance = newInstance(streamPartyDetailSheetUseCaseProvider.get(), releasePartyUseCaseProvider.get(), streamingPartyUseCaseProvider.get());
    // Injection must follow construction. The snackbar and toast use cases are therefore not
    // available while the constructor runs.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  /**
   * create takes the providers in the same order as the constructor, and that order is not checked
   * at run time.
   */
  public static StreamingPartyViewModel_Factory create(
      Provider<StreamPartyDetailSheetUseCase> streamPartyDetailSheetUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider,
      Provider<StreamingPartyUseCase> streamingPartyUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    return new StreamingPartyViewModel_Factory(streamPartyDetailSheetUseCaseProvider, releasePartyUseCaseProvider, streamingPartyUseCaseProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Calls the constructor directly with ready use cases and does not set the snackbar or toast use
   * cases.
   */
  public static StreamingPartyViewModel newInstance(StreamPartyDetailSheetUseCase streamPartyDetailSheetUseCase,
      ReleasePartyUseCase releasePartyUseCase,
      StreamingPartyUseCase streamingPartyUseCase) {
    return new StreamingPartyViewModel(streamPartyDetailSheetUseCase, releasePartyUseCase, streamingPartyUseCase);
  }
}
