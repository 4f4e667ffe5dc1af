/*
 * Keeps Compose-observable maps of connected socket and presence channels, each keyed by channel
 * name and holding that channel's event names in sorted order. Adding a channel again replaces its
 * earlier entry, and removing an unknown channel changes nothing.
 */
package com.talsalor.app.so

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

import javax.inject.Inject

class TrackConnectedSocketsRepository @Inject constructor() {
    private val _socketsConnected = mutableStateMapOf<String, SocketEventsHolder>()
    private val _presencesConnected = mutableStateMapOf<String, SocketEventsHolder>()

    val socketsConnected: SnapshotStateMap<String, SocketEventsHolder> = _socketsConnected
    val presencesConnected: SnapshotStateMap<String, SocketEventsHolder> = _presencesConnected

    /**
     * The array is copied into a sorted list, so later changes to the caller's array don't reach
     * the stored entry.
     */
    fun addSocket(channel: String, events: Array<out String>) {
        _socketsConnected[channel] = SocketEventsHolder(channel, events.toList().sorted())
    }

    fun removeSocket(channel: String) {
        _socketsConnected.remove(channel)
    }

    fun addPresence(channel: String, events: Array<out String>) {
        _presencesConnected[channel] = SocketEventsHolder(channel, events.toList().sorted())
    }

    fun removePresence(channel: String) {
        _presencesConnected.remove(channel)
    }
}
