/*
 * Fills the injected fields of a HomeActivity from four providers. The AudioManager and the
 * BroadcastReducer are written through the static setters of
 * ForceMediaVolumeControllerActivity_MembersInjector. The LiveContentServiceDelegate and the
 * SnackbarUseCase go through setters declared here. injectMembers reads each provider once and
 * calls the four setters in a fixed order.
 */
package com.talsalor.app.shared.ui.activity;

import android.media.AudioManager;

import com.talsalor.app.base.ui.ForceMediaVolumeControllerActivity_MembersInjector;
import com.talsalor.app.broadcast.reducer.BroadcastReducer;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.station.service.LiveContentServiceDelegate;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<BroadcastReducer> broadcastReducerProvider;

  private final Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  public HomeActivity_MembersInjector(Provider<AudioManager> audioManagerProvider,
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.broadcastReducerProvider = broadcastReducerProvider;
    this.liveContentServiceDelegateProvider = liveContentServiceDelegateProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<AudioManager> audioManagerProvider,
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider) {
    return new HomeActivity_MembersInjector(audioManagerProvider, broadcastReducerProvider, liveContentServiceDelegateProvider, snackbarUseCaseProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The two values handled by the other injector are set before this class's own fields. If any
    // provider throws, the fields after it stay unset.
    ForceMediaVolumeControllerActivity_MembersInjector.injectAudioManager(instance, audioManagerProvider.get());
    ForceMediaVolumeControllerActivity_MembersInjector.injectBroadcastReducer(instance, broadcastReducerProvider.get());
    injectLiveContentServiceDelegate(instance, liveContentServiceDelegateProvider.get());
    injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private; the annotation names the fully qualified
   * field being written.
   */
  @InjectedFieldSignature("com.talsalor.app.shared.ui.activity.HomeActivity.liveContentServiceDelegate")
  public static void injectLiveContentServiceDelegate(HomeActivity instance,
      LiveContentServiceDelegate liveContentServiceDelegate) {
    instance.liveContentServiceDelegate = liveContentServiceDelegate;
  }

  /**
   * Can be called on its own to set only the snackbar use case with a value the caller already
   * holds.
   */
  @InjectedFieldSignature("com.talsalor.app.shared.ui.activity.HomeActivity.snackbarUseCase")
  public static void injectSnackbarUseCase(HomeActivity instance,
      SnackbarUseCase snackbarUseCase) {
    instance.snackbarUseCase = snackbarUseCase;
  }
}
