/*
 * Dagger factory for MusicServiceConnectedUseCase, whose only dependency is an
 * AuthorizeSpotifyUseCase. get takes one from the stored provider and builds a new use case around
 * it through newInstance.
 */
package com.talsalor.app.musicplayer;

import com.talsalor.app.spotify.auth.usecase.AuthorizeSpotifyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicServiceConnectedUseCase_Factory implements Factory<MusicServiceConnectedUseCase> {
  private final Provider<AuthorizeSpotifyUseCase> authorizeSpotifyUseCaseProvider;

  public MusicServiceConnectedUseCase_Factory(
      Provider<AuthorizeSpotifyUseCase> authorizeSpotifyUseCaseProvider) {
    this.authorizeSpotifyUseCaseProvider = authorizeSpotifyUseCaseProvider;
  }

  @Override
  public MusicServiceConnectedUseCase get() {
    // A new use case comes back on each call. Whether the authorize use case is shared depends on
    // what its provider returns.
    return newInstance(authorizeSpotifyUseCaseProvider.get());
  }

  public static MusicServiceConnectedUseCase_Factory create(
      Provider<AuthorizeSpotifyUseCase> authorizeSpotifyUseCaseProvider) {
    return new MusicServiceConnectedUseCase_Factory(authorizeSpotifyUseCaseProvider);
  }

  public static MusicServiceConnectedUseCase newInstance(
      AuthorizeSpotifyUseCase authorizeSpotifyUseCase) {
    return new MusicServiceConnectedUseCase(authorizeSpotifyUseCase);
  }
}
