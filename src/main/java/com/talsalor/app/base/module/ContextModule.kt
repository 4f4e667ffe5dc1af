package com.talsalor.app.base.module

import android.content.ContentResolver
import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import coil.ImageLoader
import coil.imageLoader
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

/**
 * Objects built on the application context.
 */
@Module
object ContextModule {

    @Provides
    fun provideContentResolver(@ApplicationContext context: Context): ContentResolver =
        context.contentResolver

    /**
     * Coil's app-wide loader, the same one the composables' AsyncImage uses.
     */
    @Provides
    fun provideImageLoader(@ApplicationContext context: Context): ImageLoader = context.imageLoader

    /**
     * The player behind AudioPlayer (a singleton), which reuses it for every voice note.
     */
    @Provides
    @Named("audio_player")
    fun provideAudioPlayer(@ApplicationContext context: Context): ExoPlayer =
        ExoPlayer.Builder(context).build()
}
