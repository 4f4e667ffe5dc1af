/*
 * Fills the landingScreenVideoManager field of an existing LandingActivity. injectMembers pulls a
 * manager from the provider each time it runs.
 */
package com.talsalor.app.launch.landing.ui;

import com.talsalor.app.launch.landing.LandingScreenVideoManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<LandingScreenVideoManager> landingScreenVideoManagerProvider;

  public LandingActivity_MembersInjector(
      Provider<LandingScreenVideoManager> landingScreenVideoManagerProvider) {
    this.landingScreenVideoManagerProvider = landingScreenVideoManagerProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<LandingScreenVideoManager> landingScreenVideoManagerProvider) {
    return new LandingActivity_MembersInjector(landingScreenVideoManagerProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    injectLandingScreenVideoManager(instance, landingScreenVideoManagerProvider.get());
  }

  /**
   * Writes the field directly, so LandingActivity must keep landingScreenVideoManager non-private.
   * The annotation records that field's fully qualified name. Callers that already hold a manager
   * can call this method statically and skip the provider.
   */
  @InjectedFieldSignature("com.talsalor.app.launch.landing.ui.LandingActivity.landingScreenVideoManager")
  public static void injectLandingScreenVideoManager(LandingActivity instance,
      LandingScreenVideoManager landingScreenVideoManager) {
    instance.landingScreenVideoManager = landingScreenVideoManager;
  }
}
