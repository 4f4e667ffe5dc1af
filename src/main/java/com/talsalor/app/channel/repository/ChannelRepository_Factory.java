/*
 * Creates ChannelRepository objects backed by a ChannelApi obtained from the held provider each
 * time get runs.
 */
package com.talsalor.app.channel.repository;

import com.talsalor.app.channel.api.ChannelApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelRepository_Factory implements Factory<ChannelRepository> {
  private final Provider<ChannelApi> channelApiProvider;

  public ChannelRepository_Factory(Provider<ChannelApi> channelApiProvider) {
    this.channelApiProvider = channelApiProvider;
  }

  @Override
  public ChannelRepository get() {
    return newInstance(channelApiProvider.get());
  }

  public static ChannelRepository_Factory create(Provider<ChannelApi> channelApiProvider) {
    return new ChannelRepository_Factory(channelApiProvider);
  }

  /**
   * Builds directly from a supplied ChannelApi; no provider lookup or extra injection happens
   * here.
   */
  public static ChannelRepository newInstance(ChannelApi channelApi) {
    return new ChannelRepository(channelApi);
  }
}
