/*
 * Reports the music service as connected by mapping each Spotify authorization state to true only
 * when it is Connected, and to false otherwise.
 */
package com.talsalor.app.musicplayer

import com.talsalor.app.spotify.auth.usecase.AuthorizeSpotifyUseCase
import com.talsalor.app.spotify.auth.usecase.SpotifyState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MusicServiceConnectedUseCase @Inject constructor(
    authorizeSpotifyUseCase: AuthorizeSpotifyUseCase
) {
    val state: Flow<Boolean> = authorizeSpotifyUseCase.state.map { it is SpotifyState.Connected }
}
