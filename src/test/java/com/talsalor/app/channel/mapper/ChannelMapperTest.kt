/*
 * Checks two response-to-model mappings: a badge maps only when it has an image URL, and an
 * entitlement grant keeps its identifier and its plus status.
 */
package com.talsalor.app.channel.mapper

import com.talsalor.app.channel.model.business.ChannelBadge
import com.talsalor.app.channel.model.business.Entitlement
import com.talsalor.app.channel.model.response.ChannelBadgeTypeResponse
import com.talsalor.app.channel.model.response.EntitlementGrantResponse
import com.talsalor.app.channel.model.response.EntitlementResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ChannelMapperTest {
    @Test
    fun channelBadgeNeedsItsImage() {
        val badge = ChannelBadgeTypeResponse("https://a/badge", null, null, "channel", 1, null, null)
        assertEquals(ChannelBadge(url = "https://a/badge"), badge.toModel())
        // Copying with only imageUrl cleared isolates the missing image as the reason toModel
        // returns null.
        assertNull(badge.copy(imageUrl = null).toModel())
    }

    @Test
    fun entitlementGrantKeepsItsIdentifier() {
        val grant = EntitlementGrantResponse(EntitlementResponse("plus_basic"), "2024-01-01", null, 3, true)
        val model = grant.toModel()!!
        assertEquals(Entitlement("plus_basic"), model.entitlement)
        // The grant's end date is null, and the model carries an empty string in its place.
        assertEquals("", model.endDate)
        assertTrue(grant.isPlusEntitlement())
    }
}
