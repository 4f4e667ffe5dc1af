@file:JvmName("AllAccessStatsKt")

package com.talsalor.app.allaccess.model.business

import androidx.compose.ui.graphics.Color
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.mockStation
import com.talsalor.app.station.model.business.Account

/**
 * Placeholder stats with zero counts, empty lists and -1 ids. The channel takes mockStation's own
 * id as currentStationId so the two stay consistent, and the chart data uses all its defaults.
 */
val emptyStats = AllAccessStats(
    totalStreams = 0,
    daysActive = 0,
    // Only the first two account values are set; the rest keep their defaults.
    account = Account(-1L, "user"),
    channel = Channel(
        id = -1,
        name = "channel",
        description = "channel description",
        accentColor = Color(android.graphics.Color.parseColor("#000000")),
        station = mockStation,
        currentStationId = mockStation.id,
        totalDaysStreamed = 0L,
    ),
    allAccessChartData = AllAccessChartCardData(),
    allAccessDaysData = AllAccessDaysData(
        daysNeeded = 0,
        daysList = emptyList(),
        isUnlocked = false,
        unlockedDays = 0,
        endDate = null,
    ),
    entitlementGrants = emptyList(),
)
