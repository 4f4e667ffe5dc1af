package com.talsalor.app.likes.cache

import com.talsalor.app.ext.asSha256
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackLikesCache @Inject constructor() {
    /**
     * A set, so adding the same id twice keeps a single entry.
     */
    private val likedTracks: MutableSet<Long> = mutableSetOf()

    /**
     * Overwrites the contents of the backing [Set] [likedTracks] with a new [List].
     *
     * @param likedTracks The new [List] of liked tracks.
     */
    fun populate(likedTracks: List<Long>) {
        // Clearing first makes this a full replacement: ids missing from the new list are dropped,
        // and duplicates in it collapse.
        this.likedTracks.clear()
        this.likedTracks.addAll(likedTracks)
    }

    /**
     * Clears the current backing [Set] of [likedTracks].
     */
    fun clear() {
        likedTracks.clear()
    }

    /**
     * Adds a [Long] [talsalorTrackId] to the backing [Set] of [likedTracks].
     *
     * @param talsalorTrackId the [Long] track id to add
     */
    fun add(talsalorTrackId: Long) {
        likedTracks.add(talsalorTrackId)
    }

    /**
     * Removes a [Long] [talsalorTrackId] from the backing [Set] of [likedTracks].
     *
     * @param talsalorTrackId the [Long] track id to remove
     */
    fun remove(talsalorTrackId: Long) {
        likedTracks.remove(talsalorTrackId)
    }

    /**
     * Checks if a [Long] [talsalorTrackId] exists in the backing [Set] of [likedTracks].
     * 
     * @param talsalorTrackId the [Long] track id to search
     * @return if the specified [talsalorTrackId] exists within [likedTracks]
     */
    fun isTrackLiked(talsalorTrackId: Long): Boolean {
        return likedTracks.contains(talsalorTrackId)
    }

    /**
     * Generates a [String] SHA-256 hash of the sorted, comma-joined ids in the backing [Set] [likedTracks].
     * 
     * @return the SHA-256 hash of the backing [Set] [likedTracks]
     */
    fun generateHash(): String {
        // Sorting makes the hash independent of set order. For example, ids {3, 1, 2} always hash
        // the string "1,2,3".
        return likedTracks.sorted().joinToString(",").asSha256()
    }

}
