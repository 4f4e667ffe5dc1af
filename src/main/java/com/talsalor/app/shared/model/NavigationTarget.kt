/*
 * Parcelable set of navigation destinations, so a target can be placed in a Bundle; a
 * ReleasePartyStore's productId may be null.
 */
package com.talsalor.app.shared.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

sealed interface NavigationTarget : Parcelable {

    @Keep
    @Parcelize
    data class ReleasePartyStore(
        val productId: Long?
    ) : NavigationTarget

    @Keep
    @Parcelize
    data class ThreadsPostDetails(
        val postUuid: String,
        val channelId: Long
    ) : NavigationTarget
}
