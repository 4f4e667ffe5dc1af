/*
 * Declares the hook through which a SpotifyAuthActivity receives its injected members.
 */
package com.talsalor.app.auth.ui;

public interface SpotifyAuthActivity_GeneratedInjector {
  void injectSpotifyAuthActivity(SpotifyAuthActivity spotifyAuthActivity);
}
