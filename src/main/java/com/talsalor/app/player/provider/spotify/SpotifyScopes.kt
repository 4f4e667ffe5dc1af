/*
 * Qualifier that tags the String array binding for the Spotify scopes.
 */
package com.talsalor.app.player.provider.spotify

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class SpotifyScopes
