/*
 * Creates a SpotifyPlayer.Builder from a client id and an audio controller; SpotifyTrackPlayer
 * calls it on each player rebuild.
 */
package com.talsalor.app.player.provider.spotify

import com.spotify.sdk.android.player.AudioController
import com.spotify.sdk.android.player.SpotifyPlayer

interface SpotifyPlayerProvider {
  fun getBuilder(clientId: String, audioController: AudioController): SpotifyPlayer.Builder
}
