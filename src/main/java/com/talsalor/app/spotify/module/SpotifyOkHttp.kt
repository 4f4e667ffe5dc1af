/*
 * Qualifier tagging the OkHttpClient dedicated to Spotify web API requests.
 */
package com.talsalor.app.spotify.module

import javax.inject.Qualifier

@Qualifier
annotation class SpotifyOkHttp
