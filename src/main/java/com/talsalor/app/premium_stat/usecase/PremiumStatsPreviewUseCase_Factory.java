/*
 * Constructs PremiumStatsPreviewUseCase from three collaborators: the active live content use
 * case, the preview repository and the music service connection use case. The providers are held
 * until get resolves them, in that fixed order, and forwards the results to newInstance. create
 * and the public constructor are equivalent ways to obtain the factory.
 */
package com.talsalor.app.premium_stat.usecase;

import com.talsalor.app.musicplayer.MusicServiceConnectedUseCase;
import com.talsalor.app.premium_stat.repo.PremiumStatsPreviewRepository;
import com.talsalor.app.station.repo.ActiveLiveContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumStatsPreviewUseCase_Factory implements Factory<PremiumStatsPreviewUseCase> {
  /**
   * Provider for the first constructor argument. The field order matches the argument order of the
   * PremiumStatsPreviewUseCase constructor, and get follows that order.
   */
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<PremiumStatsPreviewRepository> premiumStatsPreviewRepositoryProvider;

  private final Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider;

  public PremiumStatsPreviewUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<PremiumStatsPreviewRepository> premiumStatsPreviewRepositoryProvider,
      Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.premiumStatsPreviewRepositoryProvider = premiumStatsPreviewRepositoryProvider;
    this.musicServiceConnectedUseCaseProvider = musicServiceConnectedUseCaseProvider;
  }

  @Override
  public PremiumStatsPreviewUseCase get() {
    // The three get calls run left to right, so the live content provider is resolved first. Each
    // call returns a separate use case object.
    return newInstance(activeLiveContentUseCaseProvider.get(), premiumStatsPreviewRepositoryProvider.get(), musicServiceConnectedUseCaseProvider.get());
  }

  public static PremiumStatsPreviewUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<PremiumStatsPreviewRepository> premiumStatsPreviewRepositoryProvider,
      Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider) {
    return new PremiumStatsPreviewUseCase_Factory(activeLiveContentUseCaseProvider, premiumStatsPreviewRepositoryProvider, musicServiceConnectedUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies. It bypasses the
   * providers entirely.
   */
  public static PremiumStatsPreviewUseCase newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase,
      PremiumStatsPreviewRepository premiumStatsPreviewRepository,
      MusicServiceConnectedUseCase musicServiceConnectedUseCase) {
    return new PremiumStatsPreviewUseCase(activeLiveContentUseCase, premiumStatsPreviewRepository, musicServiceConnectedUseCase);
  }
}
