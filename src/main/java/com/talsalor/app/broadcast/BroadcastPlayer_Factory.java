/*
 * Builds a BroadcastPlayer from four dependencies, two fetched at once and two put off. get()
 * fetches the broadcast reducer and the feature-flag reducer straight away. The Agora and Phenix
 * broadcast managers are wrapped with DoubleCheck.lazy, so each is built only when the player
 * first calls get() on its Lazy, and that Lazy then returns the same object. create only stores
 * the providers, and newInstance passes finished arguments to the constructor.
 */
package com.talsalor.app.broadcast;

import com.talsalor.app.agora.use_case.AgoraBroadcastManager;
import com.talsalor.app.agora.use_case.PhenixBroadcastManager;
import com.talsalor.app.broadcast.reducer.BroadcastReducer;
import com.talsalor.app.feature.broadcast.reducer.FeatureFlagReducer;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastPlayer_Factory implements Factory<BroadcastPlayer> {
  /**
   * get() never calls this provider directly; it only wraps it in a Lazy, so building the Agora
   * manager waits until the player needs it.
   */
  private final Provider<AgoraBroadcastManager> agoraBroadcastManagerProvider;

  private final Provider<BroadcastReducer> broadcastReducerProvider;

  private final Provider<FeatureFlagReducer> featureFlagReducerProvider;

  private final Provider<PhenixBroadcastManager> phenixBroadcastManagerProvider;

  public BroadcastPlayer_Factory(Provider<AgoraBroadcastManager> agoraBroadcastManagerProvider,
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<FeatureFlagReducer> featureFlagReducerProvider,
      Provider<PhenixBroadcastManager> phenixBroadcastManagerProvider) {
    this.agoraBroadcastManagerProvider = agoraBroadcastManagerProvider;
    this.broadcastReducerProvider = broadcastReducerProvider;
    this.featureFlagReducerProvider = featureFlagReducerProvider;
    this.phenixBroadcastManagerProvider = phenixBroadcastManagerProvider;
  }

  @Override
  public BroadcastPlayer get() {
    // Each call makes new Lazy wrappers, so two players built here do not share a lazily built
    // manager unless the provider passed in already returns a shared object.
    return newInstance(DoubleCheck.lazy(agoraBroadcastManagerProvider), broadcastReducerProvider.get(), featureFlagReducerProvider.get(), DoubleCheck.lazy(phenixBroadcastManagerProvider));
  }

  public static BroadcastPlayer_Factory create(
      Provider<AgoraBroadcastManager> agoraBroadcastManagerProvider,
      Provider<BroadcastReducer> broadcastReducerProvider,
      Provider<FeatureFlagReducer> featureFlagReducerProvider,
      Provider<PhenixBroadcastManager> phenixBroadcastManagerProvider) {
    return new BroadcastPlayer_Factory(agoraBroadcastManagerProvider, broadcastReducerProvider, featureFlagReducerProvider, phenixBroadcastManagerProvider);
  }

  public static BroadcastPlayer newInstance(Lazy<AgoraBroadcastManager> agoraBroadcastManager,
      BroadcastReducer broadcastReducer, FeatureFlagReducer featureFlagReducer,
      Lazy<PhenixBroadcastManager> phenixBroadcastManager) {
    return new BroadcastPlayer(agoraBroadcastManager, broadcastReducer, featureFlagReducer, phenixBroadcastManager);
  }
}
