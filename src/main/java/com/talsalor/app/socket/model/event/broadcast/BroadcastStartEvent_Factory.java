/*
 * Builds BroadcastStartEvent objects from five dependencies: an active live content use case, chat
 * flows, Moshi, a broadcast start use case and an upstream use case. get resolves all five
 * providers on each call and passes them straight to the constructor, with no field injection
 * afterwards. create keeps the providers, and newInstance accepts values that are already
 * resolved.
 */
package com.talsalor.app.socket.model.event.broadcast;

import com.squareup.moshi.Moshi;
import com.talsalor.app.broadcast.use_case.BroadcastStartUseCase;
import com.talsalor.app.channel.usecase.UpstreamUseCase;
import com.talsalor.app.chat.flow.ChatFlows;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastStartEvent_Factory implements Factory<BroadcastStartEvent> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<ChatFlows> chatFlowsProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<BroadcastStartUseCase> broadcastStartUseCaseProvider;

  private final Provider<UpstreamUseCase> upstreamUseCaseProvider;

  public BroadcastStartEvent_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ChatFlows> chatFlowsProvider, Provider<Moshi> moshiProvider,
      Provider<BroadcastStartUseCase> broadcastStartUseCaseProvider,
      Provider<UpstreamUseCase> upstreamUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.chatFlowsProvider = chatFlowsProvider;
    this.moshiProvider = moshiProvider;
    this.broadcastStartUseCaseProvider = broadcastStartUseCaseProvider;
    this.upstreamUseCaseProvider = upstreamUseCaseProvider;
  }

  @Override
  public BroadcastStartEvent get() {
    // Each provider is asked once per event, so the scoping on the provider side decides whether
    // ChatFlows, Moshi or the use cases are shared between events or made new each time.
    return newInstance(activeLiveContentUseCaseProvider.get(), chatFlowsProvider.get(), moshiProvider.get(), broadcastStartUseCaseProvider.get(), upstreamUseCaseProvider.get());
  }

  public static BroadcastStartEvent_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ChatFlows> chatFlowsProvider, Provider<Moshi> moshiProvider,
      Provider<BroadcastStartUseCase> broadcastStartUseCaseProvider,
      Provider<UpstreamUseCase> upstreamUseCaseProvider) {
    return new BroadcastStartEvent_Factory(activeLiveContentUseCaseProvider, chatFlowsProvider, moshiProvider, broadcastStartUseCaseProvider, upstreamUseCaseProvider);
  }

  /**
   * The parameter order here sets the order that get uses. Within this class the constructor is
   * reached only through this method.
   */
  public static BroadcastStartEvent newInstance(ActiveLiveContentUseCase alcuc, ChatFlows flows,
      Moshi moshi, BroadcastStartUseCase bsuc, UpstreamUseCase uuc) {
    return new BroadcastStartEvent(alcuc, flows, moshi, bsuc, uuc);
  }
}
