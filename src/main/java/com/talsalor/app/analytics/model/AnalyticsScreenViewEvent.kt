/*
 * Screen-view events sharing the name "viewedScreen"; each subclass supplies only the screen name
 * stored under "Screen".
 */
package com.talsalor.app.analytics.model

sealed class AnalyticsScreenViewEvent(screenName: String) : AnalyticsEvent(eventName = "viewedScreen") {

    /**
     * Built once per object, so each singleton reports a fixed one-entry map.
     */
    override val params: Map<String, String> = mapOf(
        Pair("Screen", screenName)
    )

    data object ReleasePartyDetailScreenOpened : AnalyticsScreenViewEvent(screenName = "buyingPartyProductDetail")
    data object ReleasePartyPurchaseConfirmationScreenOpened : AnalyticsScreenViewEvent(screenName = "buyingPartyPurchaseConfirmation")
    data object AccountSheetOpened : AnalyticsScreenViewEvent(screenName = "profileSheet")
    
}
