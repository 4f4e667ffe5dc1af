/*
 * Creates ChannelMemberRepository objects backed by a ChannelMemberApi. get pulls the API from its
 * provider and passes it straight to the constructor through newInstance.
 */
package com.talsalor.app.channel.repository;

import com.talsalor.app.channel.api.ChannelMemberApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelMemberRepository_Factory implements Factory<ChannelMemberRepository> {
  private final Provider<ChannelMemberApi> channelMemberApiProvider;

  public ChannelMemberRepository_Factory(Provider<ChannelMemberApi> channelMemberApiProvider) {
    this.channelMemberApiProvider = channelMemberApiProvider;
  }

  @Override
  public ChannelMemberRepository get() {
    // The API is resolved lazily on each call, not when the factory is built.
    return newInstance(channelMemberApiProvider.get());
  }

  public static ChannelMemberRepository_Factory create(
      Provider<ChannelMemberApi> channelMemberApiProvider) {
    return new ChannelMemberRepository_Factory(channelMemberApiProvider);
  }

  /**
   * Static entry point that builds the repository from an API already in hand, bypassing the
   * provider.
   */
  public static ChannelMemberRepository newInstance(ChannelMemberApi channelMemberApi) {
    return new ChannelMemberRepository(channelMemberApi);
  }
}
