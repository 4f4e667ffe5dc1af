/*
 * Builds the sharedBuyingParty event, sending the party id as text with the platform fixed to
 * copyLink.
 */
package com.talsalor.app.analytics.model

data class SharedReleaseParty(private val releasePartyId: Long) : AnalyticsEvent(
    eventName = "sharedBuyingParty",
) {
    override val params: Map<String, String> = mapOf(
        "Buying_Party_ID" to releasePartyId.toString(),
        "Platform" to "copyLink",
    )
}
