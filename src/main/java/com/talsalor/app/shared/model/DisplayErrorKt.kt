/*
 * Maps a Throwable to a DisplayError: a TalsalorNetworkException's value supplies the Talsalor
 * title and message (Generic when value is null), an IOException becomes Network and everything
 * else Generic; the function and the property share this one mapping.
 */
@file:JvmName("DisplayErrorKt")

package com.talsalor.app.shared.model

import com.talsalor.app.base.network.TalsalorNetworkException
import java.io.IOException

fun Throwable.parseDisplayError(): DisplayError =
    when (this) {
        is TalsalorNetworkException -> {
            // TalsalorNetworkException is tested before IOException, so even if it is an
            // IOException it never maps to Network.
            value?.let {
                DisplayError.Talsalor(
                    title = it.error.endUserTitle.toString(),
                    message = it.error.endUserMessage.toString()
                )
            } ?: DisplayError.Generic
        }
        is IOException -> DisplayError.Network
        else -> DisplayError.Generic
    }

val Throwable.displayErrorFromException: DisplayError
    get() = when (this) {
        is TalsalorNetworkException -> value?.let {
            DisplayError.Talsalor(
                title = it.error.endUserTitle.toString(),
                message = it.error.endUserMessage.toString()
            )
        } ?: DisplayError.Generic

        is IOException -> DisplayError.Network
        else -> DisplayError.Generic
    }
