package com.talsalor.app.request.service.response

/**
 * An artist's related artists, listed without pagination.
 */
data class ArtistTopRelatedItemResponse(
    val artists: List<ArtistResponse>
)
