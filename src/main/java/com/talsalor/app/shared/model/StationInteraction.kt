/*
 * Separates a station's owner from a listener, whose follow, request, subscribe and track-request
 * flags all default to false.
 */
package com.talsalor.app.shared.model

sealed class StationInteraction {
    data class Listener(
        val isFollowing: Boolean = false,
        val showRequested: Boolean = false,
        val showSubscribed: Boolean = false,
        val hasRequestTrack: Boolean = false
    ) : StationInteraction()
    
    object Owner : StationInteraction()
}
