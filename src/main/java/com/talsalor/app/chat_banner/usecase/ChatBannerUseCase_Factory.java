/*
 * Creates ChatBannerUseCase objects for Dagger from six providers: the live-content reducer and
 * use case, the chat banner event queue, the release party reducer and repository, and the
 * streaming party repository. The static create wraps a set of providers in a factory. get
 * resolves every provider and hands the results to newInstance, which calls the use case's
 * constructor directly. Callers that already hold the six dependencies can skip the providers and
 * use newInstance alone.
 */
package com.talsalor.app.chat_banner.usecase;

import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer;
import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer;
import com.talsalor.app.release_party.respository.ReleasePartyRepo;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.streaming_party.repo.StreamingPartyRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatBannerUseCase_Factory implements Factory<ChatBannerUseCase> {
  /**
   * Providers are kept instead of resolved values, so each get call asks for its dependencies
   * anew, and the scoping those providers apply decides whether instances are shared.
   */
  private final Provider<ActiveLiveContentStateReducer> activeLiveContentReducerProvider;

  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<ChatBannerEventQueue> chatBannerEventQueueProvider;

  private final Provider<ReleasePartyStateReducer> releasePartyReducerProvider;

  private final Provider<ReleasePartyRepo> releasePartyRepoProvider;

  private final Provider<StreamingPartyRepo> streamingPartyRepoProvider;

  public ChatBannerUseCase_Factory(
      Provider<ActiveLiveContentStateReducer> activeLiveContentReducerProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ChatBannerEventQueue> chatBannerEventQueueProvider,
      Provider<ReleasePartyStateReducer> releasePartyReducerProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider,
      Provider<StreamingPartyRepo> streamingPartyRepoProvider) {
    this.activeLiveContentReducerProvider = activeLiveContentReducerProvider;
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.chatBannerEventQueueProvider = chatBannerEventQueueProvider;
    this.releasePartyReducerProvider = releasePartyReducerProvider;
    this.releasePartyRepoProvider = releasePartyRepoProvider;
    this.streamingPartyRepoProvider = streamingPartyRepoProvider;
  }

  @Override
  public ChatBannerUseCase get() {
    // Java evaluates the arguments left to right, so the live-content reducer is requested first;
    // if any provider throws, no later provider is called and no use case is built.
    return newInstance(
        activeLiveContentReducerProvider.get(),
        activeLiveContentUseCaseProvider.get(),
        chatBannerEventQueueProvider.get(),
        releasePartyReducerProvider.get(),
        releasePartyRepoProvider.get(),
        streamingPartyRepoProvider.get());
  }

  public static ChatBannerUseCase_Factory create(
      Provider<ActiveLiveContentStateReducer> activeLiveContentReducerProvider,
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ChatBannerEventQueue> chatBannerEventQueueProvider,
      Provider<ReleasePartyStateReducer> releasePartyReducerProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider,
      Provider<StreamingPartyRepo> streamingPartyRepoProvider) {
    // create does no checks or caching of its own; it is the same as calling the constructor with
    // these providers.
    return new ChatBannerUseCase_Factory(
        activeLiveContentReducerProvider,
        activeLiveContentUseCaseProvider,
        chatBannerEventQueueProvider,
        releasePartyReducerProvider,
        releasePartyRepoProvider,
        streamingPartyRepoProvider);
  }

  public static ChatBannerUseCase newInstance(
      ActiveLiveContentStateReducer activeLiveContentReducer,
      ActiveLiveContentUseCase activeLiveContentUseCase,
      ChatBannerEventQueue chatBannerEventQueue,
      ReleasePartyStateReducer releasePartyReducer,
      ReleasePartyRepo releasePartyRepo,
      StreamingPartyRepo streamingPartyRepo) {
    // Arguments pass straight through in the same order they were received, with no wrapping or
    // defaulting.
    return new ChatBannerUseCase(
        activeLiveContentReducer,
        activeLiveContentUseCase,
        chatBannerEventQueue,
        releasePartyReducer,
        releasePartyRepo,
        streamingPartyRepo);
  }
}
