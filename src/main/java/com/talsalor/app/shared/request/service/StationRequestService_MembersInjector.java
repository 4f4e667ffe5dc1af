/*
 * Fills the three injected fields of a StationRequestService: a RequestTrackUseCase, a
 * RequestToBroadcastUseCase and a SnackbarUseCase. Each field has its own provider, held from
 * construction or create. injectMembers reads each provider once and hands the value to a static
 * setter that writes the field directly, so those fields must be visible to this package. The
 * static setters can also be called alone to set one field with a chosen value.
 */
package com.talsalor.app.shared.request.service;

import com.talsalor.app.broadcasting.usecase.RequestToBroadcastUseCase;
import com.talsalor.app.requesttrack.usecase.RequestTrackUseCase;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

public final class StationRequestService_MembersInjector implements MembersInjector<StationRequestService> {
  private final Provider<RequestTrackUseCase> requestTrackUseCaseProvider;

  private final Provider<RequestToBroadcastUseCase> requestToBroadcastUseCaseProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  public StationRequestService_MembersInjector(
      Provider<RequestTrackUseCase> requestTrackUseCaseProvider,
      Provider<RequestToBroadcastUseCase> requestToBroadcastUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider) {
    this.requestTrackUseCaseProvider = requestTrackUseCaseProvider;
    this.requestToBroadcastUseCaseProvider = requestToBroadcastUseCaseProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
  }

  public static MembersInjector<StationRequestService> create(
      Provider<RequestTrackUseCase> requestTrackUseCaseProvider,
      Provider<RequestToBroadcastUseCase> requestToBroadcastUseCaseProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider) {
    return new StationRequestService_MembersInjector(requestTrackUseCaseProvider, requestToBroadcastUseCaseProvider, snackbarUseCaseProvider);
  }

  /**
   * The service must already exist. Fields are set in a fixed order: track, then broadcast, then
   * snackbar. If one provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(StationRequestService instance) {
    injectRequestTrackUseCase(instance, requestTrackUseCaseProvider.get());
    injectRequestToBroadcastUseCase(instance, requestToBroadcastUseCaseProvider.get());
    injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes, tying the
   * setter to that field.
   */
  @InjectedFieldSignature("com.talsalor.app.shared.request.service.StationRequestService.requestTrackUseCase")
  public static void injectRequestTrackUseCase(StationRequestService instance,
      RequestTrackUseCase requestTrackUseCase) {
    instance.requestTrackUseCase = requestTrackUseCase;
  }

  /**
   * Writes the broadcast use case straight into the field, replacing any value already there.
   */
  @InjectedFieldSignature("com.talsalor.app.shared.request.service.StationRequestService.requestToBroadcastUseCase")
  public static void injectRequestToBroadcastUseCase(StationRequestService instance,
      RequestToBroadcastUseCase requestToBroadcastUseCase) {
    instance.requestToBroadcastUseCase = requestToBroadcastUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.shared.request.service.StationRequestService.snackbarUseCase")
  public static void injectSnackbarUseCase(StationRequestService instance,
      SnackbarUseCase snackbarUseCase) {
    instance.snackbarUseCase = snackbarUseCase;
  }
}
