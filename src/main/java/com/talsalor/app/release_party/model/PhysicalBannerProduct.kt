/*
 * BannerProduct variant that holds only an image URL, and that URL cannot be null.
 */
package com.talsalor.app.release_party.model

data class PhysicalBannerProduct(override val imageUrl: String) : BannerProduct
