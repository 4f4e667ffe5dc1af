/*
 * Builds one fixed Channel value filled with sample data.
 */
package com.talsalor.app.livecontent.model.business

import androidx.compose.ui.graphics.Color
import com.talsalor.app.station.model.business.TalsalorImage

/**
 * Only some fields are set, and entitlementGrants stays null, so currentAccountHasAllAccess on
 * this value returns false.
 */
val mockChannel = Channel(
    id = 14,
    name = "BotVille",
    description = "Bot Me Bro",
    accentColor = Color(0xFF002AD1),
    totalDaysStreamed = 3,
    currentStationId = 6728447,
    currentSyndicationStart = 1680241512347,
    totalMembers = 120,
    onlineMembers = 23,
    logo = TalsalorImage(
        6700988,
        "https://images.staging.example/images/Channel/logo/original/652dc6c2-baf8-43cb-b399-8b39b99fda42.png"
    )
)
