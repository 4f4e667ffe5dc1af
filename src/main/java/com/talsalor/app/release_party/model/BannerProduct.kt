/*
 * Common type for banner items, each exposing only an image URL.
 */
package com.talsalor.app.release_party.model

interface BannerProduct {
    val imageUrl: String
}
