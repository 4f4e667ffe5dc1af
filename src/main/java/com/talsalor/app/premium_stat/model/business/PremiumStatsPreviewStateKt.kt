/*
 * Builds a default preview state with UTC timezone and zero minutes and songs streamed.
 */
@file:JvmName("PremiumStatsPreviewStateKt")

package com.talsalor.app.premium_stat.model.business

internal fun getEmptyPremiumStatsPreviewState(): PremiumStatsPreviewState =
    PremiumStatsPreviewState.Preview(
        "Etc/UTC", 0, 0,
    )
