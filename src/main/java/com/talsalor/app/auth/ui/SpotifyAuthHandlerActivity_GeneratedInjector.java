/*
 * Declares the hook through which a SpotifyAuthHandlerActivity receives its injected members.
 */
package com.talsalor.app.auth.ui;

public interface SpotifyAuthHandlerActivity_GeneratedInjector {
  void injectSpotifyAuthHandlerActivity(SpotifyAuthHandlerActivity spotifyAuthHandlerActivity);
}
