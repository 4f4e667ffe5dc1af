/*
 * Builds VoiceNoteViewModel objects for Dagger. First it constructs each one from a
 * LiveContentServiceDelegate and a VoiceNotePlayer. Then it sets the snackbar and toast use cases
 * through the base view model's member injector. All four providers are held from construction and
 * queried on each get.
 */
package com.talsalor.app.artist_promo.view_model;

import com.talsalor.app.artist_promo.player.VoiceNotePlayer;
import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;
import com.talsalor.app.station.service.LiveContentServiceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VoiceNoteViewModel_Factory implements Factory<VoiceNoteViewModel> {
  /**
   * The delegate and player providers feed the constructor. The snackbar and toast providers are
   * read only after the object exists.
   */
  private final Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider;

  private final Provider<VoiceNotePlayer> voiceNotePlayerProvider;

  private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

  private final Provider<ToastUseCase> toastUseCaseProvider;

  public VoiceNoteViewModel_Factory(
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<VoiceNotePlayer> voiceNotePlayerProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider,
      Provider<ToastUseCase> toastUseCaseProvider) {
    this.liveContentServiceDelegateProvider = liveContentServiceDelegateProvider;
    this.voiceNotePlayerProvider = voiceNotePlayerProvider;
    this.snackbarUseCaseProvider = snackbarUseCaseProvider;
    this.toastUseCaseProvider = toastUseCaseProvider;
  }

  @Override
  public VoiceNoteViewModel get() {
    // Member injection needs a built object, so the snackbar and toast use cases are still unset
    // during the constructor and cannot be used there.
    VoiceNoteViewModel instance = newInstance(liveContentServiceDelegateProvider.get(), voiceNotePlayerProvider.get());
    // Snackbar is injected before toast, both through the base view model's injector.
    TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
    TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call, wrapping the four given providers.
   */
  public static VoiceNoteViewModel_Factory create(
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<VoiceNotePlayer> voiceNotePlayerProvider,
      Provider<SnackbarUseCase> snackbarUseCaseProvider, Provider<ToastUseCase> toastUseCaseProvider) {
    return new VoiceNoteViewModel_Factory(liveContentServiceDelegateProvider, voiceNotePlayerProvider, snackbarUseCaseProvider, toastUseCaseProvider);
  }

  /**
   * Takes only the two constructor dependencies. An object built here has no snackbar or toast use
   * case until a members injector runs on it.
   */
  public static VoiceNoteViewModel newInstance(
      LiveContentServiceDelegate liveContentServiceDelegate, VoiceNotePlayer voiceNotePlayer) {
    return new VoiceNoteViewModel(liveContentServiceDelegate, voiceNotePlayer);
  }
}
