/*
 * A Dagger module that supplies three ExoPlayer instances, each told apart by a @Named qualifier
 * and bound to its own raw video resource. Each provider builds an android.resource URI from the
 * package name and resource id. A shared helper then builds the player, sets that single media
 * item and prepares it. The providers are unscoped, so every injection builds a new player, and
 * nothing here releases them.
 */
package com.talsalor.app.launch.landing.module

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.talsalor.app.R
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

@Module
class ExoPlayerModule {

    @Provides
    @Named("intro1")
    fun provideExoPlayer1(
        @ApplicationContext context: Context
    ): ExoPlayer = createExoPlayer(
        context = context,
        videoUri = "android.resource://${context.packageName}/${R.raw.intro1}"
    )

    @Provides
    @Named("intro2")
    fun provideExoPlayer2(
        @ApplicationContext context: Context
    ): ExoPlayer = createExoPlayer(
        context = context,
        videoUri = "android.resource://${context.packageName}/${R.raw.intro2}"
    )

    @Provides
    @Named("intro3")
    fun provideExoPlayer3(
        @ApplicationContext context: Context
    ): ExoPlayer = createExoPlayer(
        context = context,
        videoUri = "android.resource://${context.packageName}/${R.raw.intro3}"
    )

    private fun createExoPlayer(
        @ApplicationContext context: Context,
        videoUri: String
    ): ExoPlayer = ExoPlayer.Builder(context)
        .build()
        .also {
            // Each player holds exactly one media item, so reaching its end yields STATE_ENDED
            // rather than moving on to another item.
            it.setMediaItem(MediaItem.fromUri(videoUri))
            // Preparing here starts loading the media, but playback does not begin until a caller
            // invokes play().
            it.prepare()
        }
}
