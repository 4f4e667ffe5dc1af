/*
 * Creates ChannelMembershipReducer objects, each wrapping a ChannelMemberRepository taken from the
 * held provider when get is called.
 */
package com.talsalor.app.channel.red;

import com.talsalor.app.channel.repository.ChannelMemberRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelMembershipReducer_Factory implements Factory<ChannelMembershipReducer> {
  private final Provider<ChannelMemberRepository> repoProvider;

  public ChannelMembershipReducer_Factory(Provider<ChannelMemberRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChannelMembershipReducer get() {
    // The repository is fetched per get, so two reducers share one repository only if repoProvider
    // is scoped to return the same object.
    return newInstance(repoProvider.get());
  }

  public static ChannelMembershipReducer_Factory create(
      Provider<ChannelMemberRepository> repoProvider) {
    return new ChannelMembershipReducer_Factory(repoProvider);
  }

  public static ChannelMembershipReducer newInstance(ChannelMemberRepository repo) {
    return new ChannelMembershipReducer(repo);
  }
}
