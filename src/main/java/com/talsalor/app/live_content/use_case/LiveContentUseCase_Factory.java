/*
 * Builds LiveContentUseCase objects from thirteen providers. They cover the active-live-content
 * use case, two all-access repositories, artist promos, broadcast start, chat banner, chat
 * updates, chat history, listener counts, queue updates, release parties, party subscriptions and
 * the streaming-party repository. Unlike the exit and join factories, no dependency is wrapped in
 * a Lazy, so every get() resolves all thirteen immediately before constructing the use case. The
 * constructor and create() only store providers, and newInstance performs the actual construction.
 */
package com.talsalor.app.live_content.use_case;

import com.talsalor.app.allaccess.repository.AllAccessRepository;
import com.talsalor.app.allaccess.repository.AllAccessScreensRepository;
import com.talsalor.app.artist_promo.use_case.ArtistPromosUseCase;
import com.talsalor.app.broadcast.use_case.BroadcastStartUseCase;
import com.talsalor.app.chat.emitter.ChatUpdateEmitter;
import com.talsalor.app.chat.usecase.FetchChatHistoryUseCase;
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase;
import com.talsalor.app.queue.use_case.QueueUpdateUseCase;
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase;
import com.talsalor.app.socket.usecase.SubscribeToPartiesUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.station.usecase.ListenerCountUseCase;
import com.talsalor.app.streaming_party.repo.StreamingPartyRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveContentUseCase_Factory implements Factory<LiveContentUseCase> {
  /**
   * ActiveLiveContentUseCase is requested by every use case factory in this package. Whether they
   * observe one shared object depends entirely on the provider supplied to each.
   */
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  /**
   * The two all-access providers have distinct types, AllAccessRepository and
   * AllAccessScreensRepository. Passing them in the wrong order fails to compile.
   */
  private final Provider<AllAccessRepository> allAccessRepositoryProvider;

  private final Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider;

  private final Provider<ArtistPromosUseCase> artistPromosUseCaseProvider;

  private final Provider<BroadcastStartUseCase> broadcastStartUseCaseProvider;

  private final Provider<ChatBannerUseCase> chatBannerUseCaseProvider;

  /**
   * ChatUpdateEmitter and FetchChatHistoryUseCase are both resolved on each get(). So a failure in
   * either provider prevents the use case from being built, even if it would only need one of
   * them.
   */
  private final Provider<ChatUpdateEmitter> chatUpdateEmitterProvider;

  private final Provider<FetchChatHistoryUseCase> fetchChatHistoryUseCaseProvider;

  private final Provider<ListenerCountUseCase> listenerCountUseCaseProvider;

  private final Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider;

  private final Provider<ReleasePartyUseCase> releasePartyUseCaseProvider;

  private final Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider;

  /**
   * streamingPartyRepoProvider is the last constructor parameter and is resolved last in get().
   * Every other provider has already been called by the time it is asked.
   */
  private final Provider<StreamingPartyRepo> streamingPartyRepoProvider;

  /**
   * Nothing is called here. A null or failing provider shows up only on the first get().
   */
  public LiveContentUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AllAccessRepository> allAccessRepositoryProvider,
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider,
      Provider<ArtistPromosUseCase> artistPromosUseCaseProvider,
      Provider<BroadcastStartUseCase> broadcastStartUseCaseProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider,
      Provider<FetchChatHistoryUseCase> fetchChatHistoryUseCaseProvider,
      Provider<ListenerCountUseCase> listenerCountUseCaseProvider,
      Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider,
      Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider,
      Provider<StreamingPartyRepo> streamingPartyRepoProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.allAccessRepositoryProvider = allAccessRepositoryProvider;
    this.allAccessScreensRepositoryProvider = allAccessScreensRepositoryProvider;
    this.artistPromosUseCaseProvider = artistPromosUseCaseProvider;
    this.broadcastStartUseCaseProvider = broadcastStartUseCaseProvider;
    this.chatBannerUseCaseProvider = chatBannerUseCaseProvider;
    this.chatUpdateEmitterProvider = chatUpdateEmitterProvider;
    this.fetchChatHistoryUseCaseProvider = fetchChatHistoryUseCaseProvider;
    this.listenerCountUseCaseProvider = listenerCountUseCaseProvider;
    this.queueUpdateUseCaseProvider = queueUpdateUseCaseProvider;
    this.releasePartyUseCaseProvider = releasePartyUseCaseProvider;
    this.subscribeToPartiesUseCaseProvider = subscribeToPartiesUseCaseProvider;
    this.streamingPartyRepoProvider = streamingPartyRepoProvider;
  }

  @Override
  public LiveContentUseCase get() {
    // All thirteen providers are asked left to right on every call. For example, three get() calls
    // mean thirty-nine provider calls and three separate use cases. If
    // listenerCountUseCaseProvider throws, the queue, release-party, subscription and
    // streaming-party providers are not reached.
    return newInstance(activeLiveContentUseCaseProvider.get(), allAccessRepositoryProvider.get(), allAccessScreensRepositoryProvider.get(), artistPromosUseCaseProvider.get(), broadcastStartUseCaseProvider.get(), chatBannerUseCaseProvider.get(), chatUpdateEmitterProvider.get(), fetchChatHistoryUseCaseProvider.get(), listenerCountUseCaseProvider.get(), queueUpdateUseCaseProvider.get(), releasePartyUseCaseProvider.get(), subscribeToPartiesUseCaseProvider.get(), streamingPartyRepoProvider.get());
  }

  /**
   * create() is equivalent to the constructor, with parameters in the same thirteen-slot order.
   */
  public static LiveContentUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AllAccessRepository> allAccessRepositoryProvider,
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider,
      Provider<ArtistPromosUseCase> artistPromosUseCaseProvider,
      Provider<BroadcastStartUseCase> broadcastStartUseCaseProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider,
      Provider<FetchChatHistoryUseCase> fetchChatHistoryUseCaseProvider,
      Provider<ListenerCountUseCase> listenerCountUseCaseProvider,
      Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider,
      Provider<ReleasePartyUseCase> releasePartyUseCaseProvider,
      Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider,
      Provider<StreamingPartyRepo> streamingPartyRepoProvider) {
    return new LiveContentUseCase_Factory(activeLiveContentUseCaseProvider, allAccessRepositoryProvider, allAccessScreensRepositoryProvider, artistPromosUseCaseProvider, broadcastStartUseCaseProvider, chatBannerUseCaseProvider, chatUpdateEmitterProvider, fetchChatHistoryUseCaseProvider, listenerCountUseCaseProvider, queueUpdateUseCaseProvider, releasePartyUseCaseProvider, subscribeToPartiesUseCaseProvider, streamingPartyRepoProvider);
  }

  /**
   * Takes already-resolved objects, so no provider is involved. Callers must match the parameter
   * order, which is not alphabetical at the end, with StreamingPartyRepo placed last.
   */
  public static LiveContentUseCase newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase,
      AllAccessRepository allAccessRepository,
      AllAccessScreensRepository allAccessScreensRepository,
      ArtistPromosUseCase artistPromosUseCase, BroadcastStartUseCase broadcastStartUseCase,
      ChatBannerUseCase chatBannerUseCase, ChatUpdateEmitter chatUpdateEmitter,
      FetchChatHistoryUseCase fetchChatHistoryUseCase, ListenerCountUseCase listenerCountUseCase,
      QueueUpdateUseCase queueUpdateUseCase, ReleasePartyUseCase releasePartyUseCase,
      SubscribeToPartiesUseCase subscribeToPartiesUseCase, StreamingPartyRepo streamingPartyRepo) {
    // Each call constructs a new LiveContentUseCase. No caching happens at this level.
    return new LiveContentUseCase(activeLiveContentUseCase, allAccessRepository, allAccessScreensRepository, artistPromosUseCase, broadcastStartUseCase, chatBannerUseCase, chatUpdateEmitter, fetchChatHistoryUseCase, listenerCountUseCase, queueUpdateUseCase, releasePartyUseCase, subscribeToPartiesUseCase, streamingPartyRepo);
  }
}
