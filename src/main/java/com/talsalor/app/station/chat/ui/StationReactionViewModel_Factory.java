/*
 * Builds StationReactionViewModel instances for Dagger from five dependencies: the station player,
 * emoji sending, chat posting, comment actions and the chat status store. Each get() call pulls
 * one value from every provider and passes them in constructor order to newInstance. create only
 * wraps the providers. newInstance builds the view model directly when all five values are already
 * at hand.
 */
package com.talsalor.app.station.chat.ui;

import com.talsalor.app.player.StationPlayer;
import com.talsalor.app.station.active.usecase.SendEmoji;
import com.talsalor.app.station.chat.usecase.PostChat;
import com.talsalor.app.station.chat.usecase.StationChatStatusStore;
import com.talsalor.app.station.chat.usecase.TriggerCommentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationReactionViewModel_Factory implements Factory<StationReactionViewModel> {
  private final Provider<StationPlayer> stationPlayerProvider;

  private final Provider<SendEmoji> sendEmojiProvider;

  private final Provider<PostChat> postChatProvider;

  private final Provider<TriggerCommentActions> triggerCommentActionsProvider;

  private final Provider<StationChatStatusStore> chatStatusStoreProvider;

  public StationReactionViewModel_Factory(Provider<StationPlayer> stationPlayerProvider,
      Provider<SendEmoji> sendEmojiProvider, Provider<PostChat> postChatProvider,
      Provider<TriggerCommentActions> triggerCommentActionsProvider,
      Provider<StationChatStatusStore> chatStatusStoreProvider) {
    this.stationPlayerProvider = stationPlayerProvider;
    this.sendEmojiProvider = sendEmojiProvider;
    this.postChatProvider = postChatProvider;
    this.triggerCommentActionsProvider = triggerCommentActionsProvider;
    this.chatStatusStoreProvider = chatStatusStoreProvider;
  }

  @Override
  public StationReactionViewModel get() {
    // Providers are read left to right in the same order as the constructor parameters; a provider
    // that throws stops construction before any later provider is read.
    return newInstance(stationPlayerProvider.get(), sendEmojiProvider.get(), postChatProvider.get(), triggerCommentActionsProvider.get(), chatStatusStoreProvider.get());
  }

  public static StationReactionViewModel_Factory create(
      Provider<StationPlayer> stationPlayerProvider, Provider<SendEmoji> sendEmojiProvider,
      Provider<PostChat> postChatProvider,
      Provider<TriggerCommentActions> triggerCommentActionsProvider,
      Provider<StationChatStatusStore> chatStatusStoreProvider) {
    return new StationReactionViewModel_Factory(stationPlayerProvider, sendEmojiProvider, postChatProvider, triggerCommentActionsProvider, chatStatusStoreProvider);
  }

  public static StationReactionViewModel newInstance(StationPlayer stationPlayer,
      SendEmoji sendEmoji, PostChat postChat, TriggerCommentActions triggerCommentActions,
      StationChatStatusStore chatStatusStore) {
    // The argument order must match the StationReactionViewModel constructor exactly, since
    // several parameters could be reordered only by changing both places.
    return new StationReactionViewModel(stationPlayer, sendEmoji, postChat, triggerCommentActions, chatStatusStore);
  }
}
