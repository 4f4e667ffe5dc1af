/*
 * Builds TrackLikeMessageMapper objects for Dagger from a Context and a MusicServiceTrackFetcher,
 * each read from its provider at the moment get is called. create wraps the two providers, while
 * newInstance takes ready values and bypasses the providers.
 */
package com.talsalor.app.likes.mapper;

import android.content.Context;

import com.talsalor.app.musicplayer.MusicServiceTrackFetcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackLikeMessageMapper_Factory implements Factory<TrackLikeMessageMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<MusicServiceTrackFetcher> musicServiceTrackFetcherProvider;

  public TrackLikeMessageMapper_Factory(Provider<Context> contextProvider,
      Provider<MusicServiceTrackFetcher> musicServiceTrackFetcherProvider) {
    this.contextProvider = contextProvider;
    this.musicServiceTrackFetcherProvider = musicServiceTrackFetcherProvider;
  }

  @Override
  public TrackLikeMessageMapper get() {
    // Both providers are queried on every call, context first, so each mapper receives whatever
    // instances those providers return at that time.
    return newInstance(contextProvider.get(), musicServiceTrackFetcherProvider.get());
  }

  public static TrackLikeMessageMapper_Factory create(Provider<Context> contextProvider,
      Provider<MusicServiceTrackFetcher> musicServiceTrackFetcherProvider) {
    return new TrackLikeMessageMapper_Factory(contextProvider, musicServiceTrackFetcherProvider);
  }

  public static TrackLikeMessageMapper newInstance(Context context,
      MusicServiceTrackFetcher musicServiceTrackFetcher) {
    return new TrackLikeMessageMapper(context, musicServiceTrackFetcher);
  }
}
