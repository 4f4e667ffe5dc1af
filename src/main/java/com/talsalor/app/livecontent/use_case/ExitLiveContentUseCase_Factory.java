/*
 * Assembles ExitLiveContentUseCase from eight collaborators: broadcast end, chat update emitter,
 * clearing of user states, deep link actions, the playback controller, queue updates, party
 * subscriptions and the voice note player. All except the playback controller are resolved when
 * get() runs. The controller is wrapped in a Dagger Lazy, so it is obtained only when the use case
 * first asks for it. Each get() call yields a new use case, and create() and newInstance() give
 * the graph and direct callers their own entry points.
 */
package com.talsalor.app.livecontent.use_case;

import com.talsalor.app.artist_promo.player.VoiceNotePlayer;
import com.talsalor.app.broadcast.use_case.BroadcastEndUseCase;
import com.talsalor.app.chat.emitter.ChatUpdateEmitter;
import com.talsalor.app.deep_link.usecase.DeepLinkActionUseCase;
import com.talsalor.app.musicplayer.LiveContentPlaybackController;
import com.talsalor.app.queue.use_case.QueueUpdateUseCase;
import com.talsalor.app.socket.usecase.SubscribeToPartiesUseCase;
import com.talsalor.app.station.usecase.ClearLiveContentUserStatesUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitLiveContentUseCase_Factory implements Factory<ExitLiveContentUseCase> {
  private final Provider<BroadcastEndUseCase> broadcastEndUseCaseProvider;

  private final Provider<ChatUpdateEmitter> chatUpdateEmitterProvider;

  private final Provider<ClearLiveContentUserStatesUseCase> clearLiveContentUserStatesUseCaseProvider;

  private final Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider;

  /**
   * Held as a provider that get() never calls directly; it is handed to DoubleCheck.lazy instead.
   */
  private final Provider<LiveContentPlaybackController> liveContentPlaybackControllerProvider;

  private final Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider;

  private final Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider;

  private final Provider<VoiceNotePlayer> voiceNotePlayerProvider;

  public ExitLiveContentUseCase_Factory(Provider<BroadcastEndUseCase> broadcastEndUseCaseProvider,
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider,
      Provider<ClearLiveContentUserStatesUseCase> clearLiveContentUserStatesUseCaseProvider,
      Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider,
      Provider<LiveContentPlaybackController> liveContentPlaybackControllerProvider,
      Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider,
      Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider,
      Provider<VoiceNotePlayer> voiceNotePlayerProvider) {
    this.broadcastEndUseCaseProvider = broadcastEndUseCaseProvider;
    this.chatUpdateEmitterProvider = chatUpdateEmitterProvider;
    this.clearLiveContentUserStatesUseCaseProvider = clearLiveContentUserStatesUseCaseProvider;
    this.deepLinkActionUseCaseProvider = deepLinkActionUseCaseProvider;
    this.liveContentPlaybackControllerProvider = liveContentPlaybackControllerProvider;
    this.queueUpdateUseCaseProvider = queueUpdateUseCaseProvider;
    this.subscribeToPartiesUseCaseProvider = subscribeToPartiesUseCaseProvider;
    this.voiceNotePlayerProvider = voiceNotePlayerProvider;
  }

  @Override
  public ExitLiveContentUseCase get() {
    // DoubleCheck.lazy defers the controller lookup until the use case calls get() on the Lazy,
    // then caches that one result with double-checked locking so later and concurrent calls share
    // it; the other seven providers are called now, in argument order. Each get() wraps the
    // provider afresh, so two use cases built here do not share one Lazy's cached value.
    return newInstance(broadcastEndUseCaseProvider.get(), chatUpdateEmitterProvider.get(), clearLiveContentUserStatesUseCaseProvider.get(), deepLinkActionUseCaseProvider.get(), DoubleCheck.lazy(liveContentPlaybackControllerProvider), queueUpdateUseCaseProvider.get(), subscribeToPartiesUseCaseProvider.get(), voiceNotePlayerProvider.get());
  }

  public static ExitLiveContentUseCase_Factory create(
      Provider<BroadcastEndUseCase> broadcastEndUseCaseProvider,
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider,
      Provider<ClearLiveContentUserStatesUseCase> clearLiveContentUserStatesUseCaseProvider,
      Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider,
      Provider<LiveContentPlaybackController> liveContentPlaybackControllerProvider,
      Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider,
      Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider,
      Provider<VoiceNotePlayer> voiceNotePlayerProvider) {
    return new ExitLiveContentUseCase_Factory(broadcastEndUseCaseProvider, chatUpdateEmitterProvider, clearLiveContentUserStatesUseCaseProvider, deepLinkActionUseCaseProvider, liveContentPlaybackControllerProvider, queueUpdateUseCaseProvider, subscribeToPartiesUseCaseProvider, voiceNotePlayerProvider);
  }

  /**
   * Takes the controller as a Lazy rather than a ready instance, so direct callers must supply
   * their own wrapper; the fifth position must stay the Lazy to match the constructor.
   */
  public static ExitLiveContentUseCase newInstance(BroadcastEndUseCase broadcastEndUseCase,
      ChatUpdateEmitter chatUpdateEmitter,
      ClearLiveContentUserStatesUseCase clearLiveContentUserStatesUseCase,
      DeepLinkActionUseCase deepLinkActionUseCase,
      Lazy<LiveContentPlaybackController> liveContentPlaybackController,
      QueueUpdateUseCase queueUpdateUseCase, SubscribeToPartiesUseCase subscribeToPartiesUseCase,
      VoiceNotePlayer voiceNotePlayer) {
    return new ExitLiveContentUseCase(broadcastEndUseCase, chatUpdateEmitter, clearLiveContentUserStatesUseCase, deepLinkActionUseCase, liveContentPlaybackController, queueUpdateUseCase, subscribeToPartiesUseCase, voiceNotePlayer);
  }
}
