/*
 * Builds a LandingScreenVideoManager from three ExoPlayer instances, each drawn from its own
 * provider. Dagger keeps one factory made by create() and calls get(), which fetches the players
 * in first, second, third order and passes them by position to the constructor through
 * newInstance.
 */
package com.talsalor.app.launch.landing;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LandingScreenVideoManager_Factory implements Factory<LandingScreenVideoManager> {
  private final Provider<ExoPlayer> firstPlayerProvider;

  private final Provider<ExoPlayer> secondPlayerProvider;

  private final Provider<ExoPlayer> thirdPlayerProvider;

  public LandingScreenVideoManager_Factory(Provider<ExoPlayer> firstPlayerProvider,
      Provider<ExoPlayer> secondPlayerProvider, Provider<ExoPlayer> thirdPlayerProvider) {
    this.firstPlayerProvider = firstPlayerProvider;
    this.secondPlayerProvider = secondPlayerProvider;
    this.thirdPlayerProvider = thirdPlayerProvider;
  }

  @Override
  public LandingScreenVideoManager get() {
    // Every call asks each provider again, so whether players are shared between managers depends
    // on how those providers are bound.
    return newInstance(firstPlayerProvider.get(), secondPlayerProvider.get(), thirdPlayerProvider.get());
  }

  public static LandingScreenVideoManager_Factory create(
      Provider<ExoPlayer> firstPlayerProvider, Provider<ExoPlayer> secondPlayerProvider,
      Provider<ExoPlayer> thirdPlayerProvider) {
    return new LandingScreenVideoManager_Factory(firstPlayerProvider, secondPlayerProvider, thirdPlayerProvider);
  }

  public static LandingScreenVideoManager newInstance(ExoPlayer firstPlayer,
      ExoPlayer secondPlayer, ExoPlayer thirdPlayer) {
    return new LandingScreenVideoManager(firstPlayer, secondPlayer, thirdPlayer);
  }
}
