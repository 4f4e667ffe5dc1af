/*
 * Builds an EmojiRepository that receives the channel and station emoji networks as Lazy handles
 * instead of live objects. Neither network is constructed when the repository is, only when the
 * repository first calls get() on the matching handle.
 */
package com.talsalor.app.chat.repository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmojiRepository_Factory implements Factory<EmojiRepository> {
  private final Provider<ChannelEmojiNetwork> channelEmojiNetworkProvider;

  private final Provider<StationEmojiNetwork> stationEmojiNetworkProvider;

  public EmojiRepository_Factory(Provider<ChannelEmojiNetwork> channelEmojiNetworkProvider,
      Provider<StationEmojiNetwork> stationEmojiNetworkProvider) {
    this.channelEmojiNetworkProvider = channelEmojiNetworkProvider;
    this.stationEmojiNetworkProvider = stationEmojiNetworkProvider;
  }

  @Override
  public EmojiRepository get() {
    // DoubleCheck.lazy creates each network on its first Lazy.get() and returns that same object
    // afterwards; fresh handles are made per call here, so two repositories do not share a
    // memoised network unless the provider itself does.
    return newInstance(DoubleCheck.lazy(channelEmojiNetworkProvider), DoubleCheck.lazy(stationEmojiNetworkProvider));
  }

  public static EmojiRepository_Factory create(
      Provider<ChannelEmojiNetwork> channelEmojiNetworkProvider,
      Provider<StationEmojiNetwork> stationEmojiNetworkProvider) {
    return new EmojiRepository_Factory(channelEmojiNetworkProvider, stationEmojiNetworkProvider);
  }

  public static EmojiRepository newInstance(Lazy<ChannelEmojiNetwork> channelEmojiNetwork,
      Lazy<StationEmojiNetwork> stationEmojiNetwork) {
    return new EmojiRepository(channelEmojiNetwork, stationEmojiNetwork);
  }
}
