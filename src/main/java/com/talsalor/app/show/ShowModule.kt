/*
 * Dagger module that provides a Retrofit-created ShowService and a MediaPlayer; because it is
 * unscoped, each injection gets a new instance.
 */
package com.talsalor.app.show

import android.media.MediaPlayer

import com.talsalor.app.show.service.ShowService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ShowModule {
    @Provides fun showService(retrofit: Retrofit): ShowService = retrofit.create(ShowService::class.java)

    @Provides fun mediaPlayer() = MediaPlayer()
}
