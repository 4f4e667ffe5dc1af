/*
 * Assembles a BroadcastingPlayer from an AgoraBroadcastingManager, an AudioModeManager, a
 * BroadcastingRepo, a BroadcastReducer, a FeatureFlagReducer and a PhenixBroadcastingManager. The
 * first five are resolved eagerly in get(). The PhenixBroadcastingManager is wrapped with
 * DoubleCheck.lazy, so it is built only when the player first asks for it and is then reused by
 * that player. This keeps the chain behind PhenixBroadcastingManager_Factory, which needs
 * PhenixConnection, PhenixTagsBuilder and PhenixMediaStream, out of player construction.
 */
package com.talsalor.app.broadcasting.usecase;

import com.talsalor.app.agora.broadcasting.AgoraBroadcastingManager;
import com.talsalor.app.audio.AudioModeManager;
import com.talsalor.app.broadcast.reducer.BroadcastReducer;
import com.talsalor.app.broadcasting.repo.BroadcastingRepo;
import com.talsalor.app.feature.broadcast.reducer.FeatureFlagReducer;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastingPlayer_Factory implements Factory<BroadcastingPlayer> {
  private final Provider<AgoraBroadcastingManager> agoraBroadcastingManagerProvider;

  private final Provider<AudioModeManager> audioModeManagerProvider;

  private final Provider<BroadcastingRepo> broadcastingRepoProvider;

  private final Provider<BroadcastReducer> broadcastReducerProvider;

  private final Provider<FeatureFlagReducer> featureFlagReducerProvider;

  /**
   * Stored as a Provider and never called in get(); each get() wraps it in a new Lazy, so every
   * player gets its own memoized handle.
   */
  private final Provider<PhenixBroadcastingManager> phenixBroadcastingManagerProvider;

  public BroadcastingPlayer_Factory(Provider<AgoraBroadcastingManager> agoraBroadcastingManagerProvider,
      Provider<AudioModeManager> audioModeManagerProvider,
      Provider<BroadcastingRepo> broadcastingRepoProvider,
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<FeatureFlagReducer> featureFlagReducerProvider,
      Provider<PhenixBroadcastingManager> phenixBroadcastingManagerProvider) {
    this.agoraBroadcastingManagerProvider = agoraBroadcastingManagerProvider;
    this.audioModeManagerProvider = audioModeManagerProvider;
    this.broadcastingRepoProvider = broadcastingRepoProvider;
    this.broadcastReducerProvider = broadcastReducerProvider;
    this.featureFlagReducerProvider = featureFlagReducerProvider;
    this.phenixBroadcastingManagerProvider = phenixBroadcastingManagerProvider;
  }

  @Override
  public BroadcastingPlayer get() {
    // Argument order must match the BroadcastingPlayer constructor. Eager providers are asked left
    // to right, so if one throws, the providers after it are never asked and no player is built.
    return newInstance(agoraBroadcastingManagerProvider.get(), audioModeManagerProvider.get(), broadcastingRepoProvider.get(), broadcastReducerProvider.get(), featureFlagReducerProvider.get(), DoubleCheck.lazy(phenixBroadcastingManagerProvider));
  }

  public static BroadcastingPlayer_Factory create(
      Provider<AgoraBroadcastingManager> agoraBroadcastingManagerProvider,
      Provider<AudioModeManager> audioModeManagerProvider,
      Provider<BroadcastingRepo> broadcastingRepoProvider,
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<FeatureFlagReducer> featureFlagReducerProvider,
      Provider<PhenixBroadcastingManager> phenixBroadcastingManagerProvider) {
    return new BroadcastingPlayer_Factory(agoraBroadcastingManagerProvider, audioModeManagerProvider, broadcastingRepoProvider, broadcastReducerProvider, featureFlagReducerProvider, phenixBroadcastingManagerProvider);
  }

  /**
   * Takes a Lazy for the PhenixBroadcastingManager, so direct callers must wrap their own instance
   * or provider, for example with DoubleCheck.lazy.
   */
  public static BroadcastingPlayer newInstance(AgoraBroadcastingManager agoraBroadcastingManager,
      AudioModeManager audioModeManager, BroadcastingRepo broadcastingRepo,
      BroadcastReducer broadcastReducer, FeatureFlagReducer featureFlagReducer,
      Lazy<PhenixBroadcastingManager> phenixBroadcastingManagerLazy) {
    return new BroadcastingPlayer(agoraBroadcastingManager, audioModeManager, broadcastingRepo, broadcastReducer, featureFlagReducer, phenixBroadcastingManagerLazy);
  }
}
