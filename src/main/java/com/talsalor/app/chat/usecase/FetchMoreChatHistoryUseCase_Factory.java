/*
 * Builds a FetchMoreChatHistoryUseCase from four dependencies: the active live content use case,
 * ChatFlows, the ChatRepository and ChatResponseFlows. Unlike FetchChatHistoryUseCase it also
 * takes ChatFlows and the live content use case. The four providers are stored unresolved and only
 * queried in get(), which builds a new use case each time.
 */
package com.talsalor.app.chat.usecase;

import com.talsalor.app.chat.flow.ChatFlows;
import com.talsalor.app.chat.flow.ChatResponseFlows;
import com.talsalor.app.chat.repository.ChatRepository;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchMoreChatHistoryUseCase_Factory implements Factory<FetchMoreChatHistoryUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  /**
   * Field and parameter are named chatsFlows here but hold the same ChatFlows type used by the
   * other chat factories.
   */
  private final Provider<ChatFlows> chatsFlowsProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ChatResponseFlows> chatResponseFlowsProvider;

  public FetchMoreChatHistoryUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ChatFlows> chatsFlowsProvider, Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatResponseFlows> chatResponseFlowsProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.chatsFlowsProvider = chatsFlowsProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatResponseFlowsProvider = chatResponseFlowsProvider;
  }

  @Override
  public FetchMoreChatHistoryUseCase get() {
    // Resolves the providers in field order: live content, chat flows, repository, then response
    // flows. A failure in one stops the rest, so no partial use case exists.
    return newInstance(activeLiveContentUseCaseProvider.get(), chatsFlowsProvider.get(), chatRepositoryProvider.get(), chatResponseFlowsProvider.get());
  }

  public static FetchMoreChatHistoryUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ChatFlows> chatsFlowsProvider, Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatResponseFlows> chatResponseFlowsProvider) {
    return new FetchMoreChatHistoryUseCase_Factory(activeLiveContentUseCaseProvider, chatsFlowsProvider, chatRepositoryProvider, chatResponseFlowsProvider);
  }

  /**
   * Argument order matches the FetchMoreChatHistoryUseCase constructor exactly, and the two flow
   * types are distinct, so a swap would not compile.
   */
  public static FetchMoreChatHistoryUseCase newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase, ChatFlows chatsFlows,
      ChatRepository chatRepository, ChatResponseFlows chatResponseFlows) {
    return new FetchMoreChatHistoryUseCase(activeLiveContentUseCase, chatsFlows, chatRepository, chatResponseFlows);
  }
}
