/*
 * Assembles LiveContentUseCase from eleven collaborators: active live content state, the two
 * all-access repositories, broadcast start, chat banner, chat updates and history, listener count,
 * queue updates, party subscriptions and artist promos. Unlike the join and exit factories, it
 * resolves every dependency eagerly, so each get() obtains all eleven before the constructor runs.
 * Each call yields a new use case. Whether a collaborator is shared, such as the chat update
 * emitter or queue update use case that the exit factory also takes, depends on how its provider
 * is scoped.
 */
package com.talsalor.app.livecontent.use_case;

import com.talsalor.app.allaccess.repository.AllAccessRepository;
import com.talsalor.app.allaccess.repository.AllAccessScreensRepository;
import com.talsalor.app.artist_promo.use_case.ArtistPromosUseCase;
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

public final class LiveContentUseCase_Factory implements Factory<LiveContentUseCase> {
  /**
   * ActiveLiveContentUseCase is also required by the join, exit-existing and share factories; this
   * provider, not the factory, decides whether they all see the same object.
   */
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider;

  private final Provider<BroadcastStartUseCase> broadcastStartUseCaseProvider;

  private final Provider<ChatBannerUseCase> chatBannerUseCaseProvider;

  private final Provider<ChatUpdateEmitter> chatUpdateEmitterProvider;

  private final Provider<FetchChatHistoryUseCase> fetchChatHistoryUseCaseProvider;

  private final Provider<ListenerCountUseCase> listenerCountUseCaseProvider;

  private final Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider;

  private final Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider;

  /**
   * The two all-access dependencies sit apart in the argument lists: the screens repository comes
   * second and AllAccessRepository comes tenth, after the party subscriptions.
   */
  private final Provider<AllAccessRepository> allAccessRepositoryProvider;

  private final Provider<ArtistPromosUseCase> artistPromosUseCaseProvider;

  public LiveContentUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider,
      Provider<BroadcastStartUseCase> broadcastStartUseCaseProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider,
      Provider<FetchChatHistoryUseCase> fetchChatHistoryUseCaseProvider,
      Provider<ListenerCountUseCase> listenerCountUseCaseProvider,
      Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider,
      Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider,
      Provider<AllAccessRepository> allAccessRepositoryProvider,
      Provider<ArtistPromosUseCase> artistPromosUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.allAccessScreensRepositoryProvider = allAccessScreensRepositoryProvider;
    this.broadcastStartUseCaseProvider = broadcastStartUseCaseProvider;
    this.chatBannerUseCaseProvider = chatBannerUseCaseProvider;
    this.chatUpdateEmitterProvider = chatUpdateEmitterProvider;
    this.fetchChatHistoryUseCaseProvider = fetchChatHistoryUseCaseProvider;
    this.listenerCountUseCaseProvider = listenerCountUseCaseProvider;
    this.queueUpdateUseCaseProvider = queueUpdateUseCaseProvider;
    this.subscribeToPartiesUseCaseProvider = subscribeToPartiesUseCaseProvider;
    this.allAccessRepositoryProvider = allAccessRepositoryProvider;
    this.artistPromosUseCaseProvider = artistPromosUseCaseProvider;
  }

  @Override
  public LiveContentUseCase get() {
    // Providers are called in constructor order, first to last. A provider that throws aborts the
    // build, later providers are never asked, and any side effects of earlier lookups have already
    // happened.
    return newInstance(activeLiveContentUseCaseProvider.get(), allAccessScreensRepositoryProvider.get(), broadcastStartUseCaseProvider.get(), chatBannerUseCaseProvider.get(), chatUpdateEmitterProvider.get(), fetchChatHistoryUseCaseProvider.get(), listenerCountUseCaseProvider.get(), queueUpdateUseCaseProvider.get(), subscribeToPartiesUseCaseProvider.get(), allAccessRepositoryProvider.get(), artistPromosUseCaseProvider.get());
  }

  /**
   * Captures the providers without calling them; no dependency is built until get() runs.
   */
  public static LiveContentUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider,
      Provider<BroadcastStartUseCase> broadcastStartUseCaseProvider,
      Provider<ChatBannerUseCase> chatBannerUseCaseProvider,
      Provider<ChatUpdateEmitter> chatUpdateEmitterProvider,
      Provider<FetchChatHistoryUseCase> fetchChatHistoryUseCaseProvider,
      Provider<ListenerCountUseCase> listenerCountUseCaseProvider,
      Provider<QueueUpdateUseCase> queueUpdateUseCaseProvider,
      Provider<SubscribeToPartiesUseCase> subscribeToPartiesUseCaseProvider,
      Provider<AllAccessRepository> allAccessRepositoryProvider,
      Provider<ArtistPromosUseCase> artistPromosUseCaseProvider) {
    return new LiveContentUseCase_Factory(activeLiveContentUseCaseProvider, allAccessScreensRepositoryProvider, broadcastStartUseCaseProvider, chatBannerUseCaseProvider, chatUpdateEmitterProvider, fetchChatHistoryUseCaseProvider, listenerCountUseCaseProvider, queueUpdateUseCaseProvider, subscribeToPartiesUseCaseProvider, allAccessRepositoryProvider, artistPromosUseCaseProvider);
  }

  /**
   * Takes eleven positional parameters. Adding a dependency means updating the field, the factory
   * constructor, get(), create(), this method and the LiveContentUseCase constructor together,
   * keeping one order throughout.
   */
  public static LiveContentUseCase newInstance(ActiveLiveContentUseCase activeLiveContentUseCase,
      AllAccessScreensRepository allAccessScreensRepository,
      BroadcastStartUseCase broadcastStartUseCase, ChatBannerUseCase chatBannerUseCase,
      ChatUpdateEmitter chatUpdateEmitter, FetchChatHistoryUseCase fetchChatHistoryUseCase,
      ListenerCountUseCase listenerCountUseCase, QueueUpdateUseCase queueUpdateUseCase,
      SubscribeToPartiesUseCase subscribeToPartiesUseCase,
      AllAccessRepository allAccessRepository, ArtistPromosUseCase artistPromosUseCase) {
    return new LiveContentUseCase(activeLiveContentUseCase, allAccessScreensRepository, broadcastStartUseCase, chatBannerUseCase, chatUpdateEmitter, fetchChatHistoryUseCase, listenerCountUseCase, queueUpdateUseCase, subscribeToPartiesUseCase, allAccessRepository, artistPromosUseCase);
  }
}
