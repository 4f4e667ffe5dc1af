/*
 * Exclusive-product lock state; NULL carries no analytics string at all.
 */
package com.talsalor.app.analytics.model

enum class ReleasePartyExclusiveProductStatus(val analyticsString: String?) {
    LOCKED("locked"),
    UNLOCKED("unlocked"),
    NULL(null),
}
