package com.talsalor.app.station.active.model

/**
 * Represents the different pages that can be viewed in a station feature.
 * This can be used to differentiate between the Dashboard, Guesting, and Chat pages.
 *
 * @property analyticsValue The value used to represent this page in analytics tracking
 */
enum class StationPage(val analyticsValue: String) {
    /**
     * Dashboard and Guesting share one analytics value, so analytics cannot tell them apart.
     */
    Dashboard("controls"),
    Guesting("controls"),
    Chat("chat")
}
