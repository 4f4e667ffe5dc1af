/*
 * Binds the Spotify auth and service network interfaces to their release implementations, so
 * Dagger supplies those classes wherever either interface is injected.
 */
package com.talsalor.app.spotify.module

import com.talsalor.app.spotify.network.ReleaseSpotifyAuthNetwork
import com.talsalor.app.spotify.network.ReleaseSpotifyServiceNetwork
import com.talsalor.app.spotify.network.SpotifyAuthNetwork
import com.talsalor.app.spotify.network.SpotifyServiceNetwork

import dagger.Binds
import dagger.Module

@Module
abstract class ReleaseSpotifyNetworkModule {

    @Binds
    abstract fun provideSpotifyAuthNetwork(spotifyAuthApi: ReleaseSpotifyAuthNetwork): SpotifyAuthNetwork

    @Binds
    abstract fun provideSpotifyServiceNetwork(spotifyAuthApi: ReleaseSpotifyServiceNetwork): SpotifyServiceNetwork
}
