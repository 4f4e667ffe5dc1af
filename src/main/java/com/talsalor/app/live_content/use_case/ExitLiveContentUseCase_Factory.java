/*
 * Builds ExitLiveContentUseCase objects from eight providers, covering broadcast end, chat
 * updates, clearing user states, deep-link actions, playback, queue updates, party subscriptions
 * and the voice-note player. Seven of them are resolved eagerly on each get(). The playback
 * controller is instead wrapped in a Lazy, so it is not built when the use case is built.
 * Construction only stores providers, and all resolution happens inside get().
 */
package com.talsalor.app.live_content.use_case;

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
import dagger.internal.Provider;

public final class ExitLiveContentUseCase_Factory implements Factory<ExitLiveContentUseCase> {
  private final Provider<BroadcastEndUseCase> broadcastEndUseCaseProvider;

  /**
   * ChatUpdateEmitter, QueueUpdateUseCase and SubscribeToPartiesUseCase are also requested by
   * LiveContentUseCase_Factory. Both use cases see one shared object only if the providers given
   * to both factories return the same one.
   */
  private final Provider<ChatUpdateEmitter> chatUpdateEmitterProvider;

  private final Provider<ClearLiveContentUserStatesUseCase> clearLiveContentUserStatesUseCaseProvider;

  private final Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider;

  /**
   * get() never calls this provider directly. It is only wrapped in a Lazy, so the controller is
   * created the first time the use case calls get() on that Lazy.
   */
  private final Provider<LiveContentPlaybackController> liveContentPlaybackControllerProvider;

  private final Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider;

  private final Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider;

  private final Provider<VoiceNotePlayer> voiceNotePlayerProvider;

  /**
   * Each argument is stored as given, without calling it. A null provider therefore surfaces only
   * later, when get() uses it.
   */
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

  /**
   * The seven eager providers are asked left to right in constructor order. An exception from any
   * of them stops construction before later providers are reached.
   */
  @Override
  public ExitLiveContentUseCase get() {
    // DoubleCheck.lazy memoizes: within one use case, repeated Lazy.get() calls reach the provider
    // at most once and return the same controller. Each factory get() makes a fresh wrapper,
    // though. For example, two use cases from two get() calls each trigger their own provider
    // call, unless the provider itself returns a shared object.
    return newInstance(broadcastEndUseCaseProvider.get(), chatUpdateEmitterProvider.get(), clearLiveContentUserStatesUseCaseProvider.get(), deepLinkActionUseCaseProvider.get(), DoubleCheck.lazy(liveContentPlaybackControllerProvider), queueUpdateUseCaseProvider.get(), subscribeToPartiesUseCaseProvider.get(), voiceNotePlayerProvider.get());
  }

  /**
   * create() is the same as calling the constructor. It keeps the eight providers in the same
   * order.
   */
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
   * Unlike get(), this takes a Lazy rather than a Provider for the playback controller. A caller
   * must supply its own Lazy, and that Lazy decides when and how often a controller is created.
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
