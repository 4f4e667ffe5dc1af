/*
 * Sets the exoPlayerManager field of an AuthenticationActivity to a LandingScreenVideoManager
 * taken from a provider; injectMembers fetches the value and the static injectExoPlayerManager
 * writes it, so callers that already hold a manager can set it directly.
 */
package com.talsalor.app.auth.ui;

import com.talsalor.app.launch.landing.LandingScreenVideoManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<LandingScreenVideoManager> exoPlayerManagerProvider;

  public AuthenticationActivity_MembersInjector(
      Provider<LandingScreenVideoManager> exoPlayerManagerProvider) {
    this.exoPlayerManagerProvider = exoPlayerManagerProvider;
  }

  public static MembersInjector<AuthenticationActivity> create(
      Provider<LandingScreenVideoManager> exoPlayerManagerProvider) {
    return new AuthenticationActivity_MembersInjector(exoPlayerManagerProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {
    // Calls get() on every injection; whether activities share one manager depends on the
    // provider's binding.
    injectExoPlayerManager(instance, exoPlayerManagerProvider.get());
  }

  @InjectedFieldSignature("com.talsalor.app.auth.ui.AuthenticationActivity.exoPlayerManager")
  public static void injectExoPlayerManager(AuthenticationActivity instance,
      LandingScreenVideoManager exoPlayerManager) {
    // A plain field write from the same package, so the field cannot be private.
    instance.exoPlayerManager = exoPlayerManager;
  }
}
