/*
 * Unlike requests reuse the exact shape of like requests under another name.
 */
package com.talsalor.app.likes.model.request

typealias TrackUnlikeRequest = TrackLikeRequest
