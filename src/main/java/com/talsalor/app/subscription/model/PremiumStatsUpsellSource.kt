/*
 * Enumerates four distinct source values; they carry no data or behavior.
 */
package com.talsalor.app.subscription.model

enum class PremiumStatsUpsellSource {
    PREVIEW,
    DETAIL,
    PROFILE,
    BADGE_EXPLANATION,
}
