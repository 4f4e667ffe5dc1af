/*
 * Builds AllAccessStatsUseCase objects from three dependencies: an ActiveLiveContentUseCase, the
 * all-access stats repository and the channel stats repository. The constructor, or create(),
 * stores one provider per dependency. get() pulls a value from each provider and passes them to
 * newInstance, which calls the use case constructor directly. newInstance can also be called alone
 * with ready-made objects, bypassing the providers.
 */
package com.talsalor.app.allaccess.usecase;

import com.talsalor.app.allaccess.repository.AllAccessStatsRepository;
import com.talsalor.app.allaccess.repository.ChannelStatsRepository;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllAccessStatsUseCase_Factory implements Factory<AllAccessStatsUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<AllAccessStatsRepository> allAccessStatsRepositoryProvider;

  private final Provider<ChannelStatsRepository> channelStatsRepositoryProvider;

  public AllAccessStatsUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AllAccessStatsRepository> allAccessStatsRepositoryProvider,
      Provider<ChannelStatsRepository> channelStatsRepositoryProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.allAccessStatsRepositoryProvider = allAccessStatsRepositoryProvider;
    this.channelStatsRepositoryProvider = channelStatsRepositoryProvider;
  }

  @Override
  public AllAccessStatsUseCase get() {
    // Providers are read in the order of newInstance's parameters. Because the three types differ,
    // passing them in the wrong order fails to compile rather than silently swapping dependencies.
    return newInstance(activeLiveContentUseCaseProvider.get(), allAccessStatsRepositoryProvider.get(), channelStatsRepositoryProvider.get());
  }

  public static AllAccessStatsUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<AllAccessStatsRepository> allAccessStatsRepositoryProvider,
      Provider<ChannelStatsRepository> channelStatsRepositoryProvider) {
    return new AllAccessStatsUseCase_Factory(activeLiveContentUseCaseProvider, allAccessStatsRepositoryProvider, channelStatsRepositoryProvider);
  }

  /**
   * Parameters alcuc, aasr and csr match the three providers by position and go straight to the
   * constructor; nothing is fetched here.
   */
  public static AllAccessStatsUseCase newInstance(
      ActiveLiveContentUseCase alcuc, AllAccessStatsRepository aasr, ChannelStatsRepository csr) {
    return new AllAccessStatsUseCase(alcuc, aasr, csr);
  }
}
