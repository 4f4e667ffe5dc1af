package com.talsalor.app.player.provider.spotify

import com.spotify.sdk.android.player.Player
import com.spotify.sdk.android.player.SpotifyPlayer

fun SpotifyPlayer.play(uri: String, offset: Int, callback: Player.OperationCallback) {
  // Index 0 selects the URI's first track; offset becomes the start position.
  playUri(callback, uri, 0, offset)
}

fun SpotifyPlayer.seek(offset: Int, callback: Player.OperationCallback) {
  seekToPosition(callback, offset)
}

/**
 * The helper is the lambda's receiver, so both listeners register inside it.
 */
fun callback(onSuccess: OperationCallbackHelper.() -> Unit): OperationCallbackHelper {
  return OperationCallbackHelper().apply(onSuccess)
}
