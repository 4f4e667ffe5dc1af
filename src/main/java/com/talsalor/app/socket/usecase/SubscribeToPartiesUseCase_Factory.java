/*
 * Builds SubscribeToPartiesUseCase objects from two other use cases, one for release party events
 * and one for streaming party events. create stores the providers for later get calls. Each get
 * reads both providers and passes them to newInstance, which calls the constructor. The parties
 * use case is itself an input of SubscribeToChannelEventsUseCase_Factory, so this factory sits one
 * level below it in the object graph.
 */
package com.talsalor.app.socket.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscribeToPartiesUseCase_Factory implements Factory<SubscribeToPartiesUseCase> {
  private final Provider<SubscribeToReleasePartyEventsUseCase> subscribeToReleasePartyEventsUseCaseProvider;

  private final Provider<SubscribeToStreamingPartyEventsUseCase> subscribeToStreamingPartyEventsUseCaseProvider;

  public SubscribeToPartiesUseCase_Factory(
      Provider<SubscribeToReleasePartyEventsUseCase> subscribeToReleasePartyEventsUseCaseProvider,
      Provider<SubscribeToStreamingPartyEventsUseCase> subscribeToStreamingPartyEventsUseCaseProvider) {
    this.subscribeToReleasePartyEventsUseCaseProvider = subscribeToReleasePartyEventsUseCaseProvider;
    this.subscribeToStreamingPartyEventsUseCaseProvider = subscribeToStreamingPartyEventsUseCaseProvider;
  }

  @Override
  public SubscribeToPartiesUseCase get() {
    // The release party use case goes first and the streaming one second, matching the order of
    // the constructor's parameters. Each call yields a separate SubscribeToPartiesUseCase.
    return newInstance(subscribeToReleasePartyEventsUseCaseProvider.get(), subscribeToStreamingPartyEventsUseCaseProvider.get());
  }

  public static SubscribeToPartiesUseCase_Factory create(
      Provider<SubscribeToReleasePartyEventsUseCase> subscribeToReleasePartyEventsUseCaseProvider,
      Provider<SubscribeToStreamingPartyEventsUseCase> subscribeToStreamingPartyEventsUseCaseProvider) {
    return new SubscribeToPartiesUseCase_Factory(subscribeToReleasePartyEventsUseCaseProvider, subscribeToStreamingPartyEventsUseCaseProvider);
  }

  public static SubscribeToPartiesUseCase newInstance(
      SubscribeToReleasePartyEventsUseCase subscribeToReleasePartyEventsUseCase,
      SubscribeToStreamingPartyEventsUseCase subscribeToStreamingPartyEventsUseCase) {
    return new SubscribeToPartiesUseCase(subscribeToReleasePartyEventsUseCase, subscribeToStreamingPartyEventsUseCase);
  }
}
