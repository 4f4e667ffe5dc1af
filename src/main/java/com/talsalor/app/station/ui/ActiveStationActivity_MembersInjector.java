/*
 * Fills the injectable fields of an ActiveStationActivity from five providers held since
 * construction. injectMembers takes one value from each provider. It first passes the audio
 * manager and broadcast reducer to the ForceMediaVolumeControllerActivity injector, which sets
 * those fields on the activity's superclass side. It then sets the three station-specific fields
 * through this class's own static setters. Those setters are public and static, so other injection
 * code can set a single field without building this injector.
 */
package com.talsalor.app.station.ui;

import android.media.AudioManager;

import com.talsalor.app.base.ui.ForceMediaVolumeControllerActivity_MembersInjector;
import com.talsalor.app.broadcast.reducer.BroadcastReducer;
import com.talsalor.app.deep_link.repository.LiveContentDeepLinkRepo;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.station.service.LiveContentServiceDelegate;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

public final class ActiveStationActivity_MembersInjector implements MembersInjector<ActiveStationActivity> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<BroadcastReducer> broadcastReducerProvider;

  private final Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider;

  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<LiveContentDeepLinkRepo> liveContentDeepLinkRepoProvider;

  /**
   * Stores the providers without calling them. No dependency is resolved until injectMembers runs,
   * and each run calls get on every provider again. Whether the activity shares instances with
   * other objects therefore depends on how each provider is scoped.
   */
  public ActiveStationActivity_MembersInjector(Provider<AudioManager> audioManagerProvider,
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<LiveContentDeepLinkRepo> liveContentDeepLinkRepoProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.broadcastReducerProvider = broadcastReducerProvider;
    this.liveContentServiceDelegateProvider = liveContentServiceDelegateProvider;
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.liveContentDeepLinkRepoProvider = liveContentDeepLinkRepoProvider;
  }

  /**
   * Equivalent to the constructor and takes the providers in the same order: audio manager,
   * broadcast reducer, service delegate, live-content use case, deep-link repo. Swapping two
   * arguments of the same type order would not compile, because every provider has a distinct
   * type.
   */
  public static MembersInjector<ActiveStationActivity> create(
      Provider<AudioManager> audioManagerProvider,
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<LiveContentDeepLinkRepo> liveContentDeepLinkRepoProvider) {
    return new ActiveStationActivity_MembersInjector(audioManagerProvider, broadcastReducerProvider, liveContentServiceDelegateProvider, activeLiveContentUseCaseProvider, liveContentDeepLinkRepoProvider);
  }

  @Override
  public void injectMembers(ActiveStationActivity instance) {
    // Inherited fields are written before the activity's own fields. Each get call runs at this
    // point, so a provider that throws stops injection and leaves every later field unset.
    ForceMediaVolumeControllerActivity_MembersInjector.injectAudioManager(instance, audioManagerProvider.get());
    ForceMediaVolumeControllerActivity_MembersInjector.injectBroadcastReducer(instance, broadcastReducerProvider.get());
    injectLiveContentServiceDelegate(instance, liveContentServiceDelegateProvider.get());
    injectActiveLiveContentUseCase(instance, activeLiveContentUseCaseProvider.get());
    injectLiveContentDeepLinkRepo(instance, liveContentDeepLinkRepoProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. The assignment is direct,
   * so the field must be visible from this package and cannot be private.
   */
  @InjectedFieldSignature("com.talsalor.app.station.ui.ActiveStationActivity.liveContentServiceDelegate")
  public static void injectLiveContentServiceDelegate(ActiveStationActivity instance,
      LiveContentServiceDelegate liveContentServiceDelegate) {
    instance.liveContentServiceDelegate = liveContentServiceDelegate;
  }

  /**
   * Writes only the activity's live-content use case field. Nothing else on the instance is
   * touched, so the call can be repeated without side effects.
   */
  @InjectedFieldSignature("com.talsalor.app.station.ui.ActiveStationActivity.activeLiveContentUseCase")
  public static void injectActiveLiveContentUseCase(ActiveStationActivity instance,
      ActiveLiveContentUseCase activeLiveContentUseCase) {
    instance.activeLiveContentUseCase = activeLiveContentUseCase;
  }

  /**
   * Writes only the deep-link repository field and is the last step of injectMembers. If this
   * field is set, every earlier field has also been set.
   */
  @InjectedFieldSignature("com.talsalor.app.station.ui.ActiveStationActivity.liveContentDeepLinkRepo")
  public static void injectLiveContentDeepLinkRepo(ActiveStationActivity instance,
      LiveContentDeepLinkRepo liveContentDeepLinkRepo) {
    instance.liveContentDeepLinkRepo = liveContentDeepLinkRepo;
  }
}
