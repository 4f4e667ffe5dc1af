/*
 * Holds fixed row presets for purchase receipt products, chosen by product count, setting image
 * size, outer padding and horizontal spacing. ChatPurchaseReceiptProductRow asks fromProductCount
 * for one preset and applies all three values. Image size shrinks as the count rises: 128, 128,
 * 99, 72, then 64dp.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * isScrollEnabled is false in all five presets.
 */
internal data class ProductRowLayout(
    val productImageSize: Dp,
    val margins: PaddingValues,
    val arrangement: Arrangement.Horizontal,
    val isScrollEnabled: Boolean,
) {
    companion object {
        /**
         * A single product is centred, with 32dp side margins.
         */
        private val ONE = ProductRowLayout(
            productImageSize = 128.dp,
            margins = PaddingValues(horizontal = 32.dp, vertical = 8.dp),
            arrangement = Arrangement.Center,
            isScrollEnabled = false,
        )
        private val TWO = ProductRowLayout(
            productImageSize = 128.dp,
            margins = PaddingValues(8.dp),
            arrangement = Arrangement.spacedBy(8.dp),
            isScrollEnabled = false,
        )
        private val THREE = ProductRowLayout(
            productImageSize = 99.dp,
            margins = PaddingValues(8.dp),
            arrangement = Arrangement.SpaceEvenly,
            isScrollEnabled = false,
        )
        private val FOUR = ProductRowLayout(
            productImageSize = 72.dp,
            margins = PaddingValues(8.dp),
            arrangement = Arrangement.SpaceEvenly,
            isScrollEnabled = false,
        )
        /**
         * The end margin is zero, so images past the fourth reach the right edge rather than
         * stopping 8dp short.
         */
        private val FIVE_OR_MORE = ProductRowLayout(
            productImageSize = 64.dp,
            margins = PaddingValues(
                start = 8.dp,
                top = 8.dp,
                end = 0.dp,
                bottom = 8.dp,
            ),
            arrangement = Arrangement.spacedBy(8.dp),
            isScrollEnabled = false,
        )

        /**
         * Counts 1 to 4 each map to their own preset. Every other count, including 0 and negative
         * values, gets FIVE_OR_MORE; for example, 7 gives 64dp images 8dp apart.
         */
        fun fromProductCount(count: Int): ProductRowLayout {
            return when (count) {
                1 -> ONE
                2 -> TWO
                3 -> THREE
                4 -> FOUR
                else -> FIVE_OR_MORE
            }
        }
    }
}
