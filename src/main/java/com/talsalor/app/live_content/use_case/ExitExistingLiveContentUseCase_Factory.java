/*
 * Builds ExitExistingLiveContentUseCase objects from four providers: the active-live-content use
 * case, the channel-exit and station-exit use cases, and EmojiFlows. The constructor and create()
 * only store the providers. Each get() resolves all four eagerly and hands them to newInstance,
 * which calls the use case constructor. Whether two use cases share a dependency object is decided
 * by the providers passed in, not by this class.
 */
package com.talsalor.app.live_content.use_case;

import com.talsalor.app.emoji.flow.EmojiFlows;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.station.usecase.ExitChannelUseCase;
import com.talsalor.app.station.usecase.ExitStationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExitExistingLiveContentUseCase_Factory implements Factory<ExitExistingLiveContentUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<ExitChannelUseCase> exitChannelUseCaseProvider;

  private final Provider<ExitStationUseCase> exitStationUseCaseProvider;

  private final Provider<EmojiFlows> emojiFlowsProvider;

  /**
   * Providers are stored without being called or null-checked, so nothing is resolved until get()
   * runs.
   */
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
    // Java evaluates these arguments left to right, so providers are asked in parameter order. If,
    // say, exitStationUseCaseProvider throws, emojiFlowsProvider is never called and no use case
    // is returned.
    return newInstance(activeLiveContentUseCaseProvider.get(), exitChannelUseCaseProvider.get(), exitStationUseCaseProvider.get(), emojiFlowsProvider.get());
  }

  public static ExitExistingLiveContentUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<ExitChannelUseCase> exitChannelUseCaseProvider,
      Provider<ExitStationUseCase> exitStationUseCaseProvider,
      Provider<EmojiFlows> emojiFlowsProvider) {
    return new ExitExistingLiveContentUseCase_Factory(activeLiveContentUseCaseProvider, exitChannelUseCaseProvider, exitStationUseCaseProvider, emojiFlowsProvider);
  }

  public static ExitExistingLiveContentUseCase newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase, ExitChannelUseCase exitChannelUseCase,
      ExitStationUseCase exitStationUseCase, EmojiFlows emojiFlows) {
    // Callers that already hold the four objects can build the use case directly here. Each type
    // differs, so swapping two arguments fails to compile instead of miswiring.
    return new ExitExistingLiveContentUseCase(activeLiveContentUseCase, exitChannelUseCase, exitStationUseCase, emojiFlows);
  }
}
