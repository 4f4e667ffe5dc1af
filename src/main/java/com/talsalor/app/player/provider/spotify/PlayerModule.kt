/*
 * Dagger module that supplies the Spotify settings and how players are built. It has singleton,
 * qualifier-tagged bindings for the scope list and the redirect URI. It also has an unscoped
 * SpotifyPlayerProvider whose builders use the injected Context.
 */
package com.talsalor.app.player.provider.spotify

import android.content.Context
import com.spotify.sdk.android.player.AudioController
import com.spotify.sdk.android.player.SpotifyPlayer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class PlayerModule {

  @Provides
  @Singleton
  @SpotifyScopes
  fun spotifyScopes(): Array<String> {
    return arrayOf(
      "streaming",
      "user-read-email",
      "user-library-read",
      "user-library-modify",
      "playlist-read-private",
      "user-read-private",
      "playlist-read-collaborative",
      "playlist-modify-public",
      "playlist-modify-private",
      "user-top-read"
    )
  }

  @Provides
  @Singleton
  @SpotifyRedirectUri
  fun spotifyRedirectUri(): String {
    return "talsalor-auth://"
  }

  @Provides
  fun spotifyPlayerProvider(context: Context): SpotifyPlayerProvider {
    return object : SpotifyPlayerProvider {
      override fun getBuilder(
        clientId: String,
        audioController: AudioController
      ): SpotifyPlayer.Builder {
        // Each call makes a new builder for the smartphone device type and attaches the given
        // controller, so the caller decides which controller the player uses.
        return SpotifyPlayer.Builder(
          com.spotify.sdk.android.player.Config(
            context,
            "",
            clientId,
            com.spotify.sdk.android.player.Config.DeviceType.SMARTPHONE
          )
        )
          .setAudioController(audioController)
      }
    }
  }
}
