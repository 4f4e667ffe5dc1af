/*
 * Checks that the live room's route template, built route, deep link and single navigation
 * argument all carry the station id.
 */
package com.talsalor.app.live_content.route

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The live room's destination and its deep link carry the station id.
 */
@RunWith(RobolectricTestRunner::class)
class LiveContentDestinationTest {

    /**
     * Robolectric's runner is used because Uri.parse is an Android framework class.
     */
    @Test
    fun stationIdGoesIntoRouteAndDeepLink() {
        assertEquals("station/{stationId}", LiveContentDestination.routeWithArgs)
        assertEquals("station/42", LiveContentDestination.route(42L))
        // Uri equality compares the whole string, so 42L must end the path exactly.
        assertEquals(Uri.parse("https://radio.example/42"), LiveContentDestination.deepLinkUri(42L))
        assertEquals("stationId", LiveContentDestination.arguments.single().name)
    }
}
