/*
 * Sealed pair of audibility events, one tagged with a broadcaster uid, so when-matching stays
 * exhaustive.
 */
package com.talsalor.app.agora

sealed interface AudioFrameEvent {
    data class BroadcastingAudibleFrame(
        val isAudible: Boolean,
    ) : AudioFrameEvent


    data class BroadcasterAudibleFrame(
        val uid: Long,
        val isAudible: Boolean,
    ) : AudioFrameEvent
}
