/*
 * Builds BroadcastEndEvent objects for Dagger by fetching four use cases from their providers and
 * passing them to the event's constructor in a fixed order: broadcast end, broadcasting end,
 * request to broadcast, then upstream. create keeps the four providers once, get resolves all of
 * them on every call, and newInstance takes values that are already resolved. Nothing is set by
 * field injection after construction.
 */
package com.talsalor.app.socket.model.event.broadcast;

import com.talsalor.app.broadcast.use_case.BroadcastEndUseCase;
import com.talsalor.app.broadcasting.usecase.BroadcastingEndUseCase;
import com.talsalor.app.broadcasting.usecase.RequestToBroadcastUseCase;
import com.talsalor.app.channel.usecase.UpstreamUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastEndEvent_Factory implements Factory<BroadcastEndEvent> {
  private final Provider<BroadcastEndUseCase> broadcastEndUseCaseProvider;

  private final Provider<BroadcastingEndUseCase> broadcastingEndUseCaseProvider;

  private final Provider<RequestToBroadcastUseCase> requestToBroadcastUseCaseProvider;

  private final Provider<UpstreamUseCase> upstreamUseCaseProvider;

  public BroadcastEndEvent_Factory(Provider<BroadcastEndUseCase> broadcastEndUseCaseProvider,
      Provider<BroadcastingEndUseCase> broadcastingEndUseCaseProvider,
      Provider<RequestToBroadcastUseCase> requestToBroadcastUseCaseProvider,
      Provider<UpstreamUseCase> upstreamUseCaseProvider) {
    this.broadcastEndUseCaseProvider = broadcastEndUseCaseProvider;
    this.broadcastingEndUseCaseProvider = broadcastingEndUseCaseProvider;
    this.requestToBroadcastUseCaseProvider = requestToBroadcastUseCaseProvider;
    this.upstreamUseCaseProvider = upstreamUseCaseProvider;
  }

  @Override
  public BroadcastEndEvent get() {
    // Java evaluates all four provider calls before the constructor runs, so if any provider
    // throws, no event is created and none of the later providers are asked.
    return newInstance(broadcastEndUseCaseProvider.get(), broadcastingEndUseCaseProvider.get(), requestToBroadcastUseCaseProvider.get(), upstreamUseCaseProvider.get());
  }

  public static BroadcastEndEvent_Factory create(
      Provider<BroadcastEndUseCase> broadcastEndUseCaseProvider,
      Provider<BroadcastingEndUseCase> broadcastingEndUseCaseProvider,
      Provider<RequestToBroadcastUseCase> requestToBroadcastUseCaseProvider,
      Provider<UpstreamUseCase> upstreamUseCaseProvider) {
    return new BroadcastEndEvent_Factory(broadcastEndUseCaseProvider, broadcastingEndUseCaseProvider, requestToBroadcastUseCaseProvider, upstreamUseCaseProvider);
  }

  /**
   * The parameters follow the same order as the fields and the create arguments. Adding a
   * dependency to BroadcastEndEvent means changing all three together, or the arguments will no
   * longer line up.
   */
  public static BroadcastEndEvent newInstance(BroadcastEndUseCase beuc,
      BroadcastingEndUseCase broadcastingEndUseCase, RequestToBroadcastUseCase rtbuc,
      UpstreamUseCase uuc) {
    return new BroadcastEndEvent(beuc, broadcastingEndUseCase, rtbuc, uuc);
  }
}
