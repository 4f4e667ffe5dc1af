/*
 * Builds ExitLiveContentUseCase objects for dependency injection from seven collaborators covering
 * broadcast ending, chat updates, clearing user states, deep-link actions, playback control, queue
 * updates and party subscriptions. get() resolves six of them from their providers right away, but
 * wraps the playback-controller provider in a Lazy, so that controller is not created while the
 * use case is being built. Each get() returns a new use case; create() and newInstance() expose
 * the same wiring for callers holding providers or ready instances.
 */
package com.talsalor.app.livecontent.usecase;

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
   * Unlike the other six providers, this one is never called by get() itself; it is only handed to
   * DoubleCheck.lazy.
   */
  private final Provider<LiveContentPlaybackController> liveContentPlaybackControllerProvider;

  private final Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider;

  private final Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider;

  public ExitLiveContentUseCase_Factory(
      Provider<BroadcastEndUseCase> broadcastEndUseCaseProvider,
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider,
      Provider<ClearLiveContentUserStatesUseCase> clearLiveContentUserStatesUseCaseProvider,
      Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider,
      Provider<LiveContentPlaybackController> liveContentPlaybackControllerProvider,
      Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider,
      Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider) {
    this.broadcastEndUseCaseProvider = broadcastEndUseCaseProvider;
    this.chatUpdateEmitterProvider = chatUpdateEmitterProvider;
    this.clearLiveContentUserStatesUseCaseProvider = clearLiveContentUserStatesUseCaseProvider;
    this.deepLinkActionUseCaseProvider = deepLinkActionUseCaseProvider;
    this.liveContentPlaybackControllerProvider = liveContentPlaybackControllerProvider;
    this.queueUpdateUseCaseProvider = queueUpdateUseCaseProvider;
    this.subscribeToPartiesUseCaseProvider = subscribeToPartiesUseCaseProvider;
  }

  @Override
  public ExitLiveContentUseCase get() {
    // DoubleCheck.lazy returns a Lazy that calls liveContentPlaybackControllerProvider.get() on
    // its first Lazy.get() and hands back that same controller on later calls. Each get() here
    // creates a new Lazy, so each built use case resolves its controller separately. The other six
    // providers are called left to right before the constructor runs, and a throw from any of them
    // stops construction.
    return newInstance(broadcastEndUseCaseProvider.get(), chatUpdateEmitterProvider.get(), clearLiveContentUserStatesUseCaseProvider.get(), deepLinkActionUseCaseProvider.get(), DoubleCheck.lazy(liveContentPlaybackControllerProvider), queueUpdateUseCaseProvider.get(), subscribeToPartiesUseCaseProvider.get());
  }

  public static ExitLiveContentUseCase_Factory create(
      Provider<BroadcastEndUseCase> broadcastEndUseCaseProvider,
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider,
      Provider<ClearLiveContentUserStatesUseCase> clearLiveContentUserStatesUseCaseProvider,
      Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider,
      Provider<LiveContentPlaybackController> liveContentPlaybackControllerProvider,
      Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider,
      Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider) {
    return new ExitLiveContentUseCase_Factory(broadcastEndUseCaseProvider, chatUpdateEmitterProvider, clearLiveContentUserStatesUseCaseProvider, deepLinkActionUseCaseProvider, liveContentPlaybackControllerProvider, queueUpdateUseCaseProvider, subscribeToPartiesUseCaseProvider);
  }

  /**
   * The controller arrives as a Lazy rather than a plain instance, so a direct caller must pass a
   * Lazy, for example DoubleCheck.lazy over a provider, to keep creation deferred until the use
   * case first needs it.
   */
  public static ExitLiveContentUseCase newInstance(BroadcastEndUseCase broadcastEndUseCase,
      ChatUpdateEmitter chatUpdateEmitter,
      ClearLiveContentUserStatesUseCase clearLiveContentUserStatesUseCase,
      DeepLinkActionUseCase deepLinkActionUseCase,
      Lazy<LiveContentPlaybackController> liveContentPlaybackController,
      QueueUpdateUseCase queueUpdateUseCase, SubscribeToPartiesUseCase subscribeToPartiesUseCase) {
    return new ExitLiveContentUseCase(broadcastEndUseCase, chatUpdateEmitter, clearLiveContentUserStatesUseCase, deepLinkActionUseCase, liveContentPlaybackController, queueUpdateUseCase, subscribeToPartiesUseCase);
  }
}
