/*
 * Supplies PremiumStatsViewModel by gathering its five dependencies: the header info reducer, the
 * subscription repository, the music service connection use case, the stats use case and the
 * detail reducer. The factory itself stores only providers. get resolves all five at once, in that
 * order, and hands them to newInstance. A view model request is therefore the point where all of
 * those objects are asked for from their providers.
 */
package com.talsalor.app.premium_stat.v;

import com.talsalor.app.musicplayer.MusicServiceConnectedUseCase;
import com.talsalor.app.premium_stat.usecase.PremiumStatsDetailReducer;
import com.talsalor.app.premium_stat.usecase.PremiumStatsUseCase;
import com.talsalor.app.shared.mod.PremiumStatsHeaderInfoReducer;
import com.talsalor.app.subscription.repo.SubscriptionRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumStatsViewModel_Factory implements Factory<PremiumStatsViewModel> {
  /**
   * Unlike the other four dependencies, this reducer comes from a shared package rather than from
   * premium_stat.
   */
  private final Provider<PremiumStatsHeaderInfoReducer> premiumStatsHeaderInfoReducerProvider;

  private final Provider<SubscriptionRepo> subscriptionRepoProvider;

  /**
   * The music service connection use case is also a constructor argument of PremiumStatsUseCase
   * and PremiumStatsPreviewUseCase. Whether the view model gets the same instance as they do
   * depends on this provider's scope.
   */
  private final Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider;

  private final Provider<PremiumStatsUseCase> premiumStatsUseCaseProvider;

  private final Provider<PremiumStatsDetailReducer> premiumStatsDetailReducerProvider;

  public PremiumStatsViewModel_Factory(
      Provider<PremiumStatsHeaderInfoReducer> premiumStatsHeaderInfoReducerProvider,
      Provider<SubscriptionRepo> subscriptionRepoProvider,
      Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider,
      Provider<PremiumStatsUseCase> premiumStatsUseCaseProvider,
      Provider<PremiumStatsDetailReducer> premiumStatsDetailReducerProvider) {
    this.premiumStatsHeaderInfoReducerProvider = premiumStatsHeaderInfoReducerProvider;
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.musicServiceConnectedUseCaseProvider = musicServiceConnectedUseCaseProvider;
    this.premiumStatsUseCaseProvider = premiumStatsUseCaseProvider;
    this.premiumStatsDetailReducerProvider = premiumStatsDetailReducerProvider;
  }

  @Override
  public PremiumStatsViewModel get() {
    // All five providers are asked on every call, so a view model never receives dependencies that
    // this factory resolved earlier.
    return newInstance(premiumStatsHeaderInfoReducerProvider.get(), subscriptionRepoProvider.get(), musicServiceConnectedUseCaseProvider.get(), premiumStatsUseCaseProvider.get(), premiumStatsDetailReducerProvider.get());
  }

  public static PremiumStatsViewModel_Factory create(
      Provider<PremiumStatsHeaderInfoReducer> premiumStatsHeaderInfoReducerProvider,
      Provider<SubscriptionRepo> subscriptionRepoProvider,
      Provider<MusicServiceConnectedUseCase> musicServiceConnectedUseCaseProvider,
      Provider<PremiumStatsUseCase> premiumStatsUseCaseProvider,
      Provider<PremiumStatsDetailReducer> premiumStatsDetailReducerProvider) {
    return new PremiumStatsViewModel_Factory(premiumStatsHeaderInfoReducerProvider, subscriptionRepoProvider, musicServiceConnectedUseCaseProvider, premiumStatsUseCaseProvider, premiumStatsDetailReducerProvider);
  }

  /**
   * Takes the dependencies in constructor order. Keeping the fields, create and get in the same
   * order avoids mixing up arguments when one is added.
   */
  public static PremiumStatsViewModel newInstance(
      PremiumStatsHeaderInfoReducer premiumStatsHeaderInfoReducer,
      SubscriptionRepo subscriptionRepo,
      MusicServiceConnectedUseCase musicServiceConnectedUseCase,
      PremiumStatsUseCase premiumStatsUseCase,
      PremiumStatsDetailReducer premiumStatsDetailReducer) {
    return new PremiumStatsViewModel(premiumStatsHeaderInfoReducer, subscriptionRepo, musicServiceConnectedUseCase, premiumStatsUseCase, premiumStatsDetailReducer);
  }
}
