/*
 * Builds LiveContentUseCase objects for dependency injection from nine collaborators: the
 * active-live-content lookup, the all-access screens repository, broadcast start, chat banner, the
 * chat update emitter, chat history fetching, listener counts, queue updates and party
 * subscriptions. No Lazy wrapping is used, so building one use case fetches all nine from their
 * providers at that moment. Each get() returns a new LiveContentUseCase; create() and
 * newInstance() expose the same wiring statically.
 */
package com.talsalor.app.livecontent.usecase;

import com.talsalor.app.allaccess.repository.AllAccessScreensRepository;
import com.talsalor.app.broadcast.use_case.BroadcastStartUseCase;
import com.talsalor.app.chat.emitter.ChatUpdateEmitter;
import com.talsalor.app.chat.usecase.FetchChatHistoryUseCase;
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase;
import com.talsalor.app.queue.use_case.QueueUpdateUseCase;
import com.talsalor.app.socket.usecase.SubscribeToPartiesUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.station.usecase.ListenerCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory extends Provider, so this object can be passed wherever a Provider<LiveContentUseCase>
 * is expected, such as the liveContentUseCaseProvider argument of JoinLiveContentUseCase_Factory.
 */
public final class LiveContentUseCase_Factory implements Factory<LiveContentUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider;

  private final Provider<BroadcastStartUseCase> broadcastStartUseCaseProvider;

  private final Provider<ChatBannerUseCase> chatBannerUseCaseProvider;

  /**
   * ChatUpdateEmitter is also a dependency of ExitLiveContentUseCase, but whether both receive one
   * shared emitter depends on how the provider passed in behaves, not on this class.
   */
  private final Provider<ChatUpdateEmitter> chatUpdateEmitterProvider;

  private final Provider<FetchChatHistoryUseCase> fetchChatHistoryUseCaseProvider;

  private final Provider<ListenerCountUseCase> listenerCountUseCaseProvider;

  private final Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider;

  private final Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider;

  public LiveContentUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider,
      Provider<BroadcastStartUseCase> broadcastStartUseCaseProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider,
      Provider<FetchChatHistoryUseCase> fetchChatHistoryUseCaseProvider,
      Provider<ListenerCountUseCase> listenerCountUseCaseProvider,
      Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider,
      Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.allAccessScreensRepositoryProvider = allAccessScreensRepositoryProvider;
    this.broadcastStartUseCaseProvider = broadcastStartUseCaseProvider;
    this.chatBannerUseCaseProvider = chatBannerUseCaseProvider;
    this.chatUpdateEmitterProvider = chatUpdateEmitterProvider;
    this.fetchChatHistoryUseCaseProvider = fetchChatHistoryUseCaseProvider;
    this.listenerCountUseCaseProvider = listenerCountUseCaseProvider;
    this.queueUpdateUseCaseProvider = queueUpdateUseCaseProvider;
    this.subscribeToPartiesUseCaseProvider = subscribeToPartiesUseCaseProvider;
  }

  @Override
  public LiveContentUseCase get() {
    // All nine providers are called left to right, in constructor order, before the object is
    // built; if any of them throws, the later ones are skipped and no use case is returned.
    return newInstance(activeLiveContentUseCaseProvider.get(), allAccessScreensRepositoryProvider.get(), broadcastStartUseCaseProvider.get(), chatBannerUseCaseProvider.get(), chatUpdateEmitterProvider.get(), fetchChatHistoryUseCaseProvider.get(), listenerCountUseCaseProvider.get(), queueUpdateUseCaseProvider.get(), subscribeToPartiesUseCaseProvider.get());
  }

  public static LiveContentUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider,
      Provider<BroadcastStartUseCase> broadcastStartUseCaseProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider,
      Provider<FetchChatHistoryUseCase> fetchChatHistoryUseCaseProvider,
      Provider<ListenerCountUseCase> listenerCountUseCaseProvider,
      Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider,
      Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider) {
    return new LiveContentUseCase_Factory(activeLiveContentUseCaseProvider, allAccessScreensRepositoryProvider, broadcastStartUseCaseProvider, chatBannerUseCaseProvider, chatUpdateEmitterProvider, fetchChatHistoryUseCaseProvider, listenerCountUseCaseProvider, queueUpdateUseCaseProvider, subscribeToPartiesUseCaseProvider);
  }

  /**
   * This is the single mapping from arguments to the constructor, used by get() and open to
   * callers that already hold all nine instances; it does no null checks of its own.
   */
  public static LiveContentUseCase newInstance(ActiveLiveContentUseCase activeLiveContentUseCase,
      AllAccessScreensRepository allAccessScreensRepository,
      BroadcastStartUseCase broadcastStartUseCase, ChatBannerUseCase chatBannerUseCase,
      ChatUpdateEmitter chatUpdateEmitter, FetchChatHistoryUseCase fetchChatHistoryUseCase,
      ListenerCountUseCase listenerCountUseCase, QueueUpdateUseCase queueUpdateUseCase,
      SubscribeToPartiesUseCase subscribeToPartiesUseCase) {
    return new LiveContentUseCase(activeLiveContentUseCase, allAccessScreensRepository, broadcastStartUseCase, chatBannerUseCase, chatUpdateEmitter, fetchChatHistoryUseCase, listenerCountUseCase, queueUpdateUseCase, subscribeToPartiesUseCase);
  }
}
