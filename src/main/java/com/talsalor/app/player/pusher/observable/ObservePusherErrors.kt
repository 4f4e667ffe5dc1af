/*
 * Exposes Pusher connection errors as an injectable singleton stream by delegating directly to
 * ConnectToPusher.
 */
package com.talsalor.app.player.pusher.observable

import com.talsalor.app.player.pusher.ConnectToPusher
import com.talsalor.app.player.pusher.model.PusherError
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObservePusherErrors @Inject constructor(
    private val connectToPusher: ConnectToPusher
) {
    fun observe(): Observable<PusherError> = connectToPusher.observeErrors()
}
