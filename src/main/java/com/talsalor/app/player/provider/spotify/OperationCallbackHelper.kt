/*
 * Adapts the SDK's Player.OperationCallback to Kotlin lambdas: the lambda-taking onSuccess and
 * onError store a listener, and the SDK-called overrides invoke it, doing nothing when none is
 * stored.
 */
package com.talsalor.app.player.provider.spotify

import com.spotify.sdk.android.player.Error
import com.spotify.sdk.android.player.Player

open class OperationCallbackHelper : Player.OperationCallback {

  private var successListener: (() -> Unit)? = null

  private var errorListener: ((Error) -> Unit)? = null

  fun onSuccess(successListener: () -> Unit) {
    this.successListener = successListener
  }

  fun onError(errorListener: (Error) -> Unit) {
    this.errorListener = errorListener
  }

  override fun onSuccess() {
    successListener?.invoke()
  }

  override fun onError(error: Error) {
    errorListener?.invoke(error)
  }
}
