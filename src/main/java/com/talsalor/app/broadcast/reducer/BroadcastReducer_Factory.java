/*
 * Assembles a BroadcastReducer from a BroadcastRepository, a BroadcastingRepo and a
 * FeatureFlagReducer. get() pulls each one from its provider and passes them through newInstance
 * to the constructor. The same FeatureFlagReducer type is also passed to BroadcastPlayer_Factory.
 * The resulting reducer is what ForceMediaVolumeControllerActivity and BroadcastPlayer receive
 * through their own providers.
 */
package com.talsalor.app.broadcast.reducer;

import com.talsalor.app.broadcast.repository.BroadcastRepository;
import com.talsalor.app.broadcasting.repo.BroadcastingRepo;
import com.talsalor.app.feature.broadcast.reducer.FeatureFlagReducer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastReducer_Factory implements Factory<BroadcastReducer> {
  private final Provider<BroadcastRepository> broadcastRepositoryProvider;

  private final Provider<BroadcastingRepo> broadcastingRepoProvider;

  private final Provider<FeatureFlagReducer> featureFlagReducerProvider;

  public BroadcastReducer_Factory(Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<BroadcastingRepo> broadcastingRepoProvider,
      Provider<FeatureFlagReducer> featureFlagReducerProvider) {
    this.broadcastRepositoryProvider = broadcastRepositoryProvider;
    this.broadcastingRepoProvider = broadcastingRepoProvider;
    this.featureFlagReducerProvider = featureFlagReducerProvider;
  }

  @Override
  public BroadcastReducer get() {
    // The providers are read in order: the repository, then the broadcasting repo, then the
    // feature flags. If any of them throws, the reducer is never constructed.
    return newInstance(broadcastRepositoryProvider.get(), broadcastingRepoProvider.get(), featureFlagReducerProvider.get());
  }

  public static BroadcastReducer_Factory create(
      Provider<BroadcastRepository> broadcastRepositoryProvider,
      Provider<BroadcastingRepo> broadcastingRepoProvider,
      Provider<FeatureFlagReducer> featureFlagReducerProvider) {
    return new BroadcastReducer_Factory(broadcastRepositoryProvider, broadcastingRepoProvider, featureFlagReducerProvider);
  }

  public static BroadcastReducer newInstance(BroadcastRepository broadcastRepository,
      BroadcastingRepo broadcastingRepo, FeatureFlagReducer featureFlagReducer) {
    return new BroadcastReducer(broadcastRepository, broadcastingRepo, featureFlagReducer);
  }
}
