/*
 * Builds a StationEmojiNetwork around a StationApi. The provider is held unresolved until get(),
 * which fetches the API and builds a new network each time; EmojiRepository_Factory reaches this
 * through a Lazy handle.
 */
package com.talsalor.app.chat.repository;

import com.talsalor.app.station.api.StationApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StationEmojiNetwork_Factory implements Factory<StationEmojiNetwork> {
  private final Provider<StationApi> stationApiProvider;

  public StationEmojiNetwork_Factory(Provider<StationApi> stationApiProvider) {
    this.stationApiProvider = stationApiProvider;
  }

  @Override
  public StationEmojiNetwork get() {
    return newInstance(stationApiProvider.get());
  }

  public static StationEmojiNetwork_Factory create(Provider<StationApi> stationApiProvider) {
    return new StationEmojiNetwork_Factory(stationApiProvider);
  }

  /**
   * Takes the resolved StationApi and hands it unchanged to the constructor.
   */
  public static StationEmojiNetwork newInstance(StationApi stationApi) {
    return new StationEmojiNetwork(stationApi);
  }
}
