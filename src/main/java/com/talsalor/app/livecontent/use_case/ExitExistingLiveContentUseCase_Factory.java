/*
 * Assembles ExitExistingLiveContentUseCase from four collaborators: the active live content use
 * case, the channel and station exit use cases and the emoji flows. Each get() asks every provider
 * once, in constructor order, and passes the results straight to the constructor, producing a new
 * use case per call. create() wraps the providers for use in the graph, while newInstance() builds
 * from objects that are already made.
 */
package com.talsalor.app.livecontent.use_case;

import com.talsalor.app.emoji.flow.EmojiFlows;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.station.usecase.ExitChannelUseCase;
import com.talsalor.app.station.usecase.ExitStationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitExistingLiveContentUseCase_Factory implements Factory<ExitExistingLiveContentUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<ExitChannelUseCase> exitChannelUseCaseProvider;

  private final Provider<ExitStationUseCase> exitStationUseCaseProvider;

  private final Provider<EmojiFlows> emojiFlowsProvider;

  public ExitExistingLiveContentUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ExitChannelUseCase> exitChannelUseCaseProvider,
      Provider<ExitStationUseCase> exitStationUseCaseProvider,
      Provider<EmojiFlows> emojiFlowsProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.exitChannelUseCaseProvider = exitChannelUseCaseProvider;
    this.exitStationUseCaseProvider = exitStationUseCaseProvider;
    this.emojiFlowsProvider = emojiFlowsProvider;
  }

  @Override
  public ExitExistingLiveContentUseCase get() {
    // Providers are resolved eagerly and left to right; if any provider throws, no use case is
    // built and the later providers are never asked.
    return newInstance(activeLiveContentUseCaseProvider.get(), exitChannelUseCaseProvider.get(), exitStationUseCaseProvider.get(), emojiFlowsProvider.get());
  }

  public static ExitExistingLiveContentUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ExitChannelUseCase> exitChannelUseCaseProvider,
      Provider<ExitStationUseCase> exitStationUseCaseProvider,
      Provider<EmojiFlows> emojiFlowsProvider) {
    return new ExitExistingLiveContentUseCase_Factory(activeLiveContentUseCaseProvider, exitChannelUseCaseProvider, exitStationUseCaseProvider, emojiFlowsProvider);
  }

  /**
   * Argument order must follow the constructor: active content, channel exit, station exit, then
   * emoji flows; get() relies on this same order.
   */
  public static ExitExistingLiveContentUseCase newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase, ExitChannelUseCase exitChannelUseCase,
      ExitStationUseCase exitStationUseCase, EmojiFlows emojiFlows) {
    return new ExitExistingLiveContentUseCase(activeLiveContentUseCase, exitChannelUseCase, exitStationUseCase, emojiFlows);
  }
}
