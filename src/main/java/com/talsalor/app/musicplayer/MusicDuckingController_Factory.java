/*
 * Dagger factory for MusicDuckingController that holds a broadcast repository provider and a music
 * playback controller provider. On each get it builds a new controller from one value of each,
 * broadcast repository first.
 */
package com.talsalor.app.musicplayer;

import com.talsalor.app.broadcast.repository.BroadcastRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicDuckingController_Factory implements Factory<MusicDuckingController> {
  private final Provider<BroadcastRepository> broadcastRepositoryProvider;

  private final Provider<MusicPlaybackController> musicPlaybackControllerProvider;

  public MusicDuckingController_Factory(Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<MusicPlaybackController> musicPlaybackControllerProvider) {
    this.broadcastRepositoryProvider = broadcastRepositoryProvider;
    this.musicPlaybackControllerProvider = musicPlaybackControllerProvider;
  }

  @Override
  public MusicDuckingController get() {
    // Nothing is cached here, so each call asks both providers again and returns a distinct
    // controller. If the repository provider throws, the playback controller provider is never
    // asked.
    return newInstance(broadcastRepositoryProvider.get(), musicPlaybackControllerProvider.get());
  }

  public static MusicDuckingController_Factory create(
      Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<MusicPlaybackController> musicPlaybackControllerProvider) {
    return new MusicDuckingController_Factory(broadcastRepositoryProvider, musicPlaybackControllerProvider);
  }

  public static MusicDuckingController newInstance(BroadcastRepository broadcastRepository,
      MusicPlaybackController musicPlaybackController) {
    return new MusicDuckingController(broadcastRepository, musicPlaybackController);
  }
}
