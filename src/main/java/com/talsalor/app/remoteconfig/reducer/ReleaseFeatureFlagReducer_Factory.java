/*
 * Creates a ReleaseFeatureFlagReducer whose only dependency is a FirebaseRemoteConfigManager. The
 * manager is taken from a provider on each get() and passed through newInstance.
 */
package com.talsalor.app.remoteconfig.reducer;

import com.talsalor.app.remoteconfig.FirebaseRemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleaseFeatureFlagReducer_Factory implements Factory<ReleaseFeatureFlagReducer> {
  /**
   * The manager is held through a provider and is not requested until get() runs.
   */
  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  public ReleaseFeatureFlagReducer_Factory(
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public ReleaseFeatureFlagReducer get() {
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static ReleaseFeatureFlagReducer_Factory create(
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider) {
    return new ReleaseFeatureFlagReducer_Factory(remoteConfigManagerProvider);
  }

  /**
   * Calls the reducer's constructor directly with no null check, unlike the module-backed
   * factories that wrap their results in checkNotNullFromProvides.
   */
  public static ReleaseFeatureFlagReducer newInstance(
      FirebaseRemoteConfigManager remoteConfigManager) {
    return new ReleaseFeatureFlagReducer(remoteConfigManager);
  }
}
