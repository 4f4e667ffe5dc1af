/*
 * Maps the music service connection state to a radio mode, music and talk when connected and talk
 * only otherwise, dropping repeated values; the other two methods build on this stream.
 */
package com.talsalor.app.player.store

import com.talsalor.app.player.model.RadioMode
import com.talsalor.app.player.provider.MusicPlayerDelegate
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RadioModeStore @Inject constructor(
    private val musicPlayerDelegate: MusicPlayerDelegate
) {

    fun observe(): Observable<RadioMode> {
        return musicPlayerDelegate.observeIsMusicServiceConnected()
            .map { isConnected -> if (isConnected) RadioMode.MusicAndTalk else RadioMode.TalkOnly }
            .distinctUntilChanged()
    }

    fun get(): Single<RadioMode> {
        // Takes the first mode observed; if the stream completes without emitting, this falls back
        // to TalkOnly.
        return observe().first(RadioMode.TalkOnly)
    }

    fun isTalkOnly(): Observable<Boolean> {
        return observe().map { it is RadioMode.TalkOnly }
    }
}
