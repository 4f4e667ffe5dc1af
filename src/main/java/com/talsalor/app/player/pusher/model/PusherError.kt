/*
 * Models Pusher failures as a sealed Error: either the listener's raw nullable message, code and
 * exception, or a fixed unknown case.
 */
package com.talsalor.app.player.pusher.model

sealed class PusherError(message: String?) : Error(message) {
    data class ErrorWithCode(override val message: String?, val code: String?, val error: Exception?) : PusherError(message)
    object UnknownError : PusherError("Unknown Pusher error occured.")
}
