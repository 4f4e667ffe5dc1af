/*
 * Qualifier that tags the String binding for the Spotify redirect URI.
 */
package com.talsalor.app.player.provider.spotify

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class SpotifyRedirectUri
