/*
 * Supplies ExitChannelUseCase instances to Dagger from four providers: the active live content use
 * case, the channel repository, the exit live content use case and the channel event subscription
 * use case. The factory only stores the providers, and nothing is resolved until get runs. get
 * pulls one value from each provider in field order and passes them to newInstance. newInstance is
 * the only place here that calls the ExitChannelUseCase constructor, so get and direct callers
 * both rely on its argument order.
 */
package com.talsalor.app.station.usecase;

import com.talsalor.app.channel.repository.ChannelRepository;
import com.talsalor.app.live_content.use_case.ExitLiveContentUseCase;
import com.talsalor.app.socket.usecase.SubscribeToChannelEventsUseCase;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExitChannelUseCase_Factory implements Factory<ExitChannelUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<ExitLiveContentUseCase> exitLiveContentUseCaseProvider;

  private final Provider<SubscribeToChannelEventsUseCase> subscribeToChannelEventsUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory never touches the
   * dependency graph; a null provider only shows up as a NullPointerException once get runs.
   */
  public ExitChannelUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ExitLiveContentUseCase> exitLiveContentUseCaseProvider,
      Provider<SubscribeToChannelEventsUseCase> subscribeToChannelEventsUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.exitLiveContentUseCaseProvider = exitLiveContentUseCaseProvider;
    this.subscribeToChannelEventsUseCaseProvider = subscribeToChannelEventsUseCaseProvider;
  }

  @Override
  public ExitChannelUseCase get() {
    // Each call resolves all four providers again and builds a new ExitChannelUseCase, while
    // whether the dependencies themselves are shared between calls depends on what each provider
    // returns.
    return newInstance(activeLiveContentUseCaseProvider.get(), channelRepositoryProvider.get(), exitLiveContentUseCaseProvider.get(), subscribeToChannelEventsUseCaseProvider.get());
  }

  public static ExitChannelUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ExitLiveContentUseCase> exitLiveContentUseCaseProvider,
      Provider<SubscribeToChannelEventsUseCase> subscribeToChannelEventsUseCaseProvider) {
    return new ExitChannelUseCase_Factory(activeLiveContentUseCaseProvider, channelRepositoryProvider, exitLiveContentUseCaseProvider, subscribeToChannelEventsUseCaseProvider);
  }

  public static ExitChannelUseCase newInstance(ActiveLiveContentUseCase activeLiveContentUseCase,
      ChannelRepository channelRepository, ExitLiveContentUseCase exitLiveContentUseCase,
      SubscribeToChannelEventsUseCase subscribeToChannelEventsUseCase) {
    return new ExitChannelUseCase(activeLiveContentUseCase, channelRepository, exitLiveContentUseCase, subscribeToChannelEventsUseCase);
  }
}
