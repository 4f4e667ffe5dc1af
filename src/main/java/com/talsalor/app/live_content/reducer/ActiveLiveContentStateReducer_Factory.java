/*
 * Builds ActiveLiveContentStateReducer objects for Dagger from an ActiveLiveContentRepository and
 * a ChannelMembershipReducer. Each get call resolves both providers and passes them to
 * newInstance, which runs the constructor. The reducer receives the repository under the name
 * repo, alongside the channel membership reducer.
 */
package com.talsalor.app.live_content.reducer;

import com.talsalor.app.channel.red.ChannelMembershipReducer;
import com.talsalor.app.live_content.repo.ActiveLiveContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActiveLiveContentStateReducer_Factory implements Factory<ActiveLiveContentStateReducer> {
  /**
   * Holds the repository provider, which is read afresh on every get rather than cached by this
   * factory.
   */
  private final Provider<ActiveLiveContentRepository> repoProvider;

  private final Provider<ChannelMembershipReducer> channelMembershipReducerProvider;

  public ActiveLiveContentStateReducer_Factory(Provider<ActiveLiveContentRepository> repoProvider,
      Provider<ChannelMembershipReducer> channelMembershipReducerProvider) {
    this.repoProvider = repoProvider;
    this.channelMembershipReducerProvider = channelMembershipReducerProvider;
  }

  @Override
  public ActiveLiveContentStateReducer get() {
    // The repository is requested before the membership reducer, in the constructor's order. If
    // either provider throws, no reducer is built.
    return newInstance(repoProvider.get(), channelMembershipReducerProvider.get());
  }

  public static ActiveLiveContentStateReducer_Factory create(
      Provider<ActiveLiveContentRepository> repoProvider,
      Provider<ChannelMembershipReducer> channelMembershipReducerProvider) {
    return new ActiveLiveContentStateReducer_Factory(repoProvider, channelMembershipReducerProvider);
  }

  /**
   * newInstance lets callers that already hold a repository and a membership reducer build the
   * state reducer without going through providers.
   */
  public static ActiveLiveContentStateReducer newInstance(ActiveLiveContentRepository repo,
      ChannelMembershipReducer channelMembershipReducer) {
    return new ActiveLiveContentStateReducer(repo, channelMembershipReducer);
  }
}
