/*
 * Builds a ChannelEmojiNetwork around a ChannelApi from the stored provider. The provider is
 * stored at construction and only queried inside get(), and each get() yields a new network
 * object.
 */
package com.talsalor.app.chat.repository;

import com.talsalor.app.channel.api.ChannelApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelEmojiNetwork_Factory implements Factory<ChannelEmojiNetwork> {
  private final Provider<ChannelApi> channelApiProvider;

  public ChannelEmojiNetwork_Factory(Provider<ChannelApi> channelApiProvider) {
    this.channelApiProvider = channelApiProvider;
  }

  @Override
  public ChannelEmojiNetwork get() {
    return newInstance(channelApiProvider.get());
  }

  public static ChannelEmojiNetwork_Factory create(Provider<ChannelApi> channelApiProvider) {
    return new ChannelEmojiNetwork_Factory(channelApiProvider);
  }

  /**
   * Needs a resolved ChannelApi; get() passes whatever the provider returns, unchecked, straight
   * into the constructor.
   */
  public static ChannelEmojiNetwork newInstance(ChannelApi channelApi) {
    return new ChannelEmojiNetwork(channelApi);
  }
}
