/*
 * Creates PremiumStatsUseCase, which combines channel stats, the music service connection use
 * case, and both the detail and preview repositories. The four providers are stored unchanged at
 * construction. They are resolved only inside get, in declaration order, before newInstance builds
 * the use case. Whether the repositories handed over match those given to other consumers depends
 * on each provider's scope.
 */
package com.talsalor.app.premium_stat.usecase;

import com.talsalor.app.allaccess.repository.ChannelStatsRepository;
import com.talsalor.app.musicplayer.MusicServiceConnectedUseCase;
import com.talsalor.app.premium_stat.repo.PremiumStatsDetailRepository;
import com.talsalor.app.premium_stat.repo.PremiumStatsPreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumStatsUseCase_Factory implements Factory<PremiumStatsUseCase> {
  /**
   * Channel stats come from the allaccess package. It is the only dependency here that lives
   * outside the premium_stat and musicplayer packages.
   */
  private final Provider<ChannelStatsRepository> channelStatsRepositoryProvider;

  private final Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider;

  private final Provider<PremiumStatsDetailRepository> premiumStatsDetailRepositoryProvider;

  private final Provider<PremiumStatsPreviewRepository> premiumStatsPreviewRepositoryProvider;

  public PremiumStatsUseCase_Factory(
      Provider<ChannelStatsRepository> channelStatsRepositoryProvider,
      Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider,
      Provider<PremiumStatsDetailRepository> premiumStatsDetailRepositoryProvider,
      Provider<PremiumStatsPreviewRepository> premiumStatsPreviewRepositoryProvider) {
    this.channelStatsRepositoryProvider = channelStatsRepositoryProvider;
    this.musicServiceConnectedUseCaseProvider = musicServiceConnectedUseCaseProvider;
    this.premiumStatsDetailRepositoryProvider = premiumStatsDetailRepositoryProvider;
    this.premiumStatsPreviewRepositoryProvider = premiumStatsPreviewRepositoryProvider;
  }

  @Override
  public PremiumStatsUseCase get() {
    // The four providers are resolved left to right, and then one new use case is built per call.
    // No result is cached.
    return newInstance(channelStatsRepositoryProvider.get(), musicServiceConnectedUseCaseProvider.get(), premiumStatsDetailRepositoryProvider.get(), premiumStatsPreviewRepositoryProvider.get());
  }

  public static PremiumStatsUseCase_Factory create(
      Provider<ChannelStatsRepository> channelStatsRepositoryProvider,
      Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider,
      Provider<PremiumStatsDetailRepository> premiumStatsDetailRepositoryProvider,
      Provider<PremiumStatsPreviewRepository> premiumStatsPreviewRepositoryProvider) {
    return new PremiumStatsUseCase_Factory(channelStatsRepositoryProvider, musicServiceConnectedUseCaseProvider, premiumStatsDetailRepositoryProvider, premiumStatsPreviewRepositoryProvider);
  }

  /**
   * Parameters follow the same order as the fields and the PremiumStatsUseCase constructor. Adding
   * a dependency therefore means changing the fields, the constructor, create, get and this method
   * together.
   */
  public static PremiumStatsUseCase newInstance(ChannelStatsRepository channelStatsRepository,
      MusicServiceConnectedUseCase musicServiceConnectedUseCase,
      PremiumStatsDetailRepository premiumStatsDetailRepository,
      PremiumStatsPreviewRepository premiumStatsPreviewRepository) {
    return new PremiumStatsUseCase(channelStatsRepository, musicServiceConnectedUseCase, premiumStatsDetailRepository, premiumStatsPreviewRepository);
  }
}
