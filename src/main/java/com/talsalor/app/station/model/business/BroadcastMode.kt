/*
 * Sealed set of four broadcast modes, so a when over them needs no else branch.
 */
package com.talsalor.app.station.model.business

sealed interface BroadcastMode {
    data object None : BroadcastMode
    data object TalkOnly : BroadcastMode
    data object MusicOnly : BroadcastMode
    data object TalkAndMusic : BroadcastMode
}
