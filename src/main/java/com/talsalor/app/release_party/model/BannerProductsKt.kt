/*
 * Shared BannerProducts value with both lists empty, reachable from Java through the
 * BannerProductsKt class.
 */
@file:JvmName("BannerProductsKt")

package com.talsalor.app.release_party.model

val emptyBannerProducts = BannerProducts()
