/*
 * Builds ListeningLogsNetwork objects for Dagger from two providers: one for the ListeningLogsApi
 * and one for the MusicPlayerType. The factory holds both providers from construction on. Each get
 * call reads both of them and passes the results to newInstance, which runs the constructor.
 */
package com.talsalor.app.listeninglogs.network;

import com.talsalor.app.listeninglogs.api.ListeningLogsApi;
import com.talsalor.app.musicplayer.model.MusicPlayerType;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListeningLogsNetwork_Factory implements Factory<ListeningLogsNetwork> {
  private final Provider<ListeningLogsApi> listeningLogsApiProvider;

  private final Provider<MusicPlayerType> musicPlayerTypeProvider;

  public ListeningLogsNetwork_Factory(Provider<ListeningLogsApi> listeningLogsApiProvider,
      Provider<MusicPlayerType> musicPlayerTypeProvider) {
    this.listeningLogsApiProvider = listeningLogsApiProvider;
    this.musicPlayerTypeProvider = musicPlayerTypeProvider;
  }

  @Override
  public ListeningLogsNetwork get() {
    // Arguments go in the constructor's order, API first and player type second. Both providers
    // are read again on every call, so a new MusicPlayerType value is picked up each time a
    // network object is built.
    return newInstance(listeningLogsApiProvider.get(), musicPlayerTypeProvider.get());
  }

  public static ListeningLogsNetwork_Factory create(
      Provider<ListeningLogsApi> listeningLogsApiProvider,
      Provider<MusicPlayerType> musicPlayerTypeProvider) {
    return new ListeningLogsNetwork_Factory(listeningLogsApiProvider, musicPlayerTypeProvider);
  }

  public static ListeningLogsNetwork newInstance(ListeningLogsApi listeningLogsApi,
      MusicPlayerType musicPlayerType) {
    return new ListeningLogsNetwork(listeningLogsApi, musicPlayerType);
  }
}
