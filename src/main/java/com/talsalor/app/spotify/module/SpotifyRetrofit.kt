/*
 * Qualifier tagging the Retrofit instance bound to the Spotify web API base URL.
 */
package com.talsalor.app.spotify.module

import javax.inject.Qualifier

@Qualifier
annotation class SpotifyRetrofit
