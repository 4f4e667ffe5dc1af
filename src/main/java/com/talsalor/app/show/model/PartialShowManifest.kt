/*
 * Holds the track events and broadcaster events as two separate lists.
 */
package com.talsalor.app.show.model

data class PartialShowManifest(
    val trackEvents: List<PartialTrackEvent>,
    val broadcasterEvents: List<BroadcasterEvent>
)
