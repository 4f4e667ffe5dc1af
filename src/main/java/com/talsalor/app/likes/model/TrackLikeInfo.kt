/*
 * Holds whether a track is liked and its total like count.
 */
package com.talsalor.app.likes.model

data class TrackLikeInfo(
    val isLiked: Boolean,
    val likeCount: Long
)
