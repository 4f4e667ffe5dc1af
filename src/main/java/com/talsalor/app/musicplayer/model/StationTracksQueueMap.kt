/*
 * Keeps station queue tracks ordered by their Instant keys and lets get resolve any moment to a
 * track. The other overrides only pass through to TreeMap.
 */
package com.talsalor.app.musicplayer.model

import com.talsalor.app.station.model.business.QueueTrack
import java.time.Instant
import java.util.TreeMap

class StationTracksQueueMap : TreeMap<Instant, QueueTrack>() {

    override val size: Int
        get() = super.size

    override fun get(key: Instant): QueueTrack? {
        // An exact key match wins; otherwise the scan picks the first track in ascending key order
        // whose endTime is after key. For example, with tracks at 0s (ending 180s) and 180s
        // (ending 400s), get(200s) finds no exact key and returns the 180s track.
        return super.get(key) ?: findCurrentTrackFromQueue(key)
    }

    override fun remove(key: Instant): QueueTrack? {
        return super.remove(key)
    }

    override fun containsKey(key: Instant): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: QueueTrack): Boolean {
        return super.containsValue(value)
    }

    override fun getOrDefault(key: Instant, defaultValue: QueueTrack): QueueTrack {
        return super.getOrDefault(key, defaultValue)
    }

    override fun remove(key: Instant, value: QueueTrack): Boolean {
        return super.remove(key, value)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Instant, QueueTrack>>
        get() = super.entries

    override val keys: MutableSet<Instant>
        get() = super.keys

    override val values: MutableCollection<QueueTrack>
        get() = super.values

    // Linear scan for the first track that has not yet ended at the given time
    private fun findCurrentTrackFromQueue(time: Instant): QueueTrack? {
        // Start times are not checked, so a time before the first key returns the first track. An
        // empty map, or one where every track has ended, returns null.
        values.find { time.isBefore(it.endTime) }?.let { return it }
        return null
    }

}
