/*
 * Dagger module supplying the MusicPlayerType the provider modules switch on, fixed to
 * SPOTIFY_NATIVE.
 */
package com.talsalor.app.musicplayer.module

import com.talsalor.app.musicplayer.model.MusicPlayerType
import dagger.Module
import dagger.Provides

@Module
object MusicPlayerTypeModule {

    @Provides
    fun musicPlayerType(): MusicPlayerType = MusicPlayerType.SPOTIFY_NATIVE
}
