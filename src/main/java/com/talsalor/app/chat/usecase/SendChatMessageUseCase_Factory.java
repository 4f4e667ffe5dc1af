/*
 * Builds a SendChatMessageUseCase from seven dependencies: the active live content use case, the
 * chat repository, the request mapper, ChatFlows, the account cache, the all-access screens
 * repository and the release-party repository. Providers are only stored by the constructor and
 * create(), and get() resolves all seven before constructing, so a new use case appears on each
 * call. ChatFlows and ReleasePartyRepo are also injected into ChatUpdateEmitter; sharing one
 * object depends on the bound providers.
 */
package com.talsalor.app.chat.usecase;

import com.talsalor.app.account.store.AccountCache;
import com.talsalor.app.allaccess.repository.AllAccessScreensRepository;
import com.talsalor.app.chat.flow.ChatFlows;
import com.talsalor.app.chat.mapper.ChatRequestMapper;
import com.talsalor.app.chat.repository.ChatRepository;
import com.talsalor.app.release_party.respository.ReleasePartyRepo;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendChatMessageUseCase_Factory implements Factory<SendChatMessageUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ChatRequestMapper> chatRequestMapperProvider;

  private final Provider<ChatFlows> chatFlowsProvider;

  /**
   * The account cache is fetched from its provider on each get(), so this factory does not pin a
   * particular cache object.
   */
  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider;

  private final Provider<ReleasePartyRepo> releasePartyRepoProvider;

  public SendChatMessageUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatRequestMapper> chatRequestMapperProvider, Provider<ChatFlows> chatFlowsProvider,
      Provider<AccountCache> accountCacheProvider,
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatRequestMapperProvider = chatRequestMapperProvider;
    this.chatFlowsProvider = chatFlowsProvider;
    this.accountCacheProvider = accountCacheProvider;
    this.allAccessScreensRepositoryProvider = allAccessScreensRepositoryProvider;
    this.releasePartyRepoProvider = releasePartyRepoProvider;
  }

  @Override
  public SendChatMessageUseCase get() {
    // Calls the providers in field order and passes results straight to newInstance(); if any
    // provider throws, the later ones are skipped and nothing is built.
    return newInstance(activeLiveContentUseCaseProvider.get(), chatRepositoryProvider.get(), chatRequestMapperProvider.get(), chatFlowsProvider.get(), accountCacheProvider.get(), allAccessScreensRepositoryProvider.get(), releasePartyRepoProvider.get());
  }

  public static SendChatMessageUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatRequestMapper> chatRequestMapperProvider, Provider<ChatFlows> chatFlowsProvider,
      Provider<AccountCache> accountCacheProvider,
      Provider<AllAccessScreensRepository> allAccessScreensRepositoryProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider) {
    return new SendChatMessageUseCase_Factory(activeLiveContentUseCaseProvider, chatRepositoryProvider, chatRequestMapperProvider, chatFlowsProvider, accountCacheProvider, allAccessScreensRepositoryProvider, releasePartyRepoProvider);
  }

  /**
   * Parameter order must match the SendChatMessageUseCase constructor; get() relies on it when
   * forwarding resolved dependencies.
   */
  public static SendChatMessageUseCase newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase, ChatRepository chatRepository,
      ChatRequestMapper chatRequestMapper, ChatFlows chatFlows, AccountCache accountCache,
      AllAccessScreensRepository allAccessScreensRepository, ReleasePartyRepo releasePartyRepo) {
    return new SendChatMessageUseCase(activeLiveContentUseCase, chatRepository, chatRequestMapper, chatFlows, accountCache, allAccessScreensRepository, releasePartyRepo);
  }
}
