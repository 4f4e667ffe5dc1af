/*
 * Defines the pressedStore analytics event, passing the party type and the unlocked exclusive
 * count, as text, to data.createMap to form its params.
 */
package com.talsalor.app.analytics.model

data class ReleasePartyOpenedStoreReleasePartyEvent(
    val data: ReleasePartyAnalyticsData,
    val partyType: String,
    val unlockedExclusives: Int,
) : AnalyticsEvent(
    eventName = "pressedStore",
) {
    override val params: Map<String, String> = data.createMap(
        "shoppingFlow" to partyType,
        "exclusives" to unlockedExclusives.toString(),
    )
}
