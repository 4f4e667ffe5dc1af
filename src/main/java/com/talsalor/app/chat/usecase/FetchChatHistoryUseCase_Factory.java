/*
 * Builds a FetchChatHistoryUseCase from the ChatRepository and ChatResponseFlows. The same
 * ChatResponseFlows type is also injected into ChatUpdateEmitter and FetchMoreChatHistoryUseCase.
 * Whether all of them see one object depends on the bound provider, since this factory caches
 * nothing and calls both providers on every get().
 */
package com.talsalor.app.chat.usecase;

import com.talsalor.app.chat.flow.ChatResponseFlows;
import com.talsalor.app.chat.repository.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchChatHistoryUseCase_Factory implements Factory<FetchChatHistoryUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ChatResponseFlows> chatResponseFlowsProvider;

  public FetchChatHistoryUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatResponseFlows> chatResponseFlowsProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatResponseFlowsProvider = chatResponseFlowsProvider;
  }

  @Override
  public FetchChatHistoryUseCase get() {
    return newInstance(chatRepositoryProvider.get(), chatResponseFlowsProvider.get());
  }

  public static FetchChatHistoryUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatResponseFlows> chatResponseFlowsProvider) {
    return new FetchChatHistoryUseCase_Factory(chatRepositoryProvider, chatResponseFlowsProvider);
  }

  /**
   * Lets callers supply both dependencies directly, in repository-then-flows order.
   */
  public static FetchChatHistoryUseCase newInstance(ChatRepository chatRepository,
      ChatResponseFlows chatResponseFlows) {
    return new FetchChatHistoryUseCase(chatRepository, chatResponseFlows);
  }
}
