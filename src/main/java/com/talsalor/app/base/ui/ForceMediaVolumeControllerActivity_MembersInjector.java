/*
 * Sets the two injected fields of a ForceMediaVolumeControllerActivity after the activity already
 * exists. Android builds activities itself, so their dependencies cannot come in through a
 * constructor. injectMembers asks each provider for a value and hands it to a static setter that
 * writes the field directly. Those setters can also be called one by one with values the caller
 * already holds.
 */
package com.talsalor.app.base.ui;

import android.media.AudioManager;

import com.talsalor.app.broadcast.reducer.BroadcastReducer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

public final class ForceMediaVolumeControllerActivity_MembersInjector implements MembersInjector<ForceMediaVolumeControllerActivity> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<BroadcastReducer> broadcastReducerProvider;

  public ForceMediaVolumeControllerActivity_MembersInjector(
      Provider<AudioManager> audioManagerProvider,
      Provider<BroadcastReducer> broadcastReducerProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.broadcastReducerProvider = broadcastReducerProvider;
  }

  public static MembersInjector<ForceMediaVolumeControllerActivity> create(
      Provider<AudioManager> audioManagerProvider,
      Provider<BroadcastReducer> broadcastReducerProvider) {
    return new ForceMediaVolumeControllerActivity_MembersInjector(audioManagerProvider, broadcastReducerProvider);
  }

  @Override
  public void injectMembers(ForceMediaVolumeControllerActivity instance) {
    // The audio manager is set before the broadcast reducer. Both providers are queried on every
    // injectMembers call, so whether activities share these objects depends on the providers
    // passed to the constructor.
    injectAudioManager(instance, audioManagerProvider.get());
    injectBroadcastReducer(instance, broadcastReducerProvider.get());
  }

  @InjectedFieldSignature("com.talsalor.app.base.ui.ForceMediaVolumeControllerActivity.audioManager")
  public static void injectAudioManager(ForceMediaVolumeControllerActivity instance,
      AudioManager audioManager) {
    // The field is written directly from another class, so it must not be private. It must stay
    // reachable from this package.
    instance.audioManager = audioManager;
  }

  @InjectedFieldSignature("com.talsalor.app.base.ui.ForceMediaVolumeControllerActivity.broadcastReducer")
  public static void injectBroadcastReducer(ForceMediaVolumeControllerActivity instance,
      BroadcastReducer broadcastReducer) {
    instance.broadcastReducer = broadcastReducer;
  }
}
