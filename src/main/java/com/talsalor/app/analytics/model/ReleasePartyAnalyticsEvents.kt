/*
 * Builds event parameter maps from release-party context: null fields are skipped, IDs become
 * strings, event-specific pairs come last.
 */
package com.talsalor.app.analytics.model

fun ReleasePartyAnalyticsData.createMap(vararg params: Pair<String, String>) =
    hashMapOf<String, String>().apply {
        this@createMap.channelName?.let { put("channel", it) }
        this@createMap.channelId?.let { put("channelId", it.toString()) }
        this@createMap.stationName?.let { put("station", it) }
        this@createMap.stationId?.let { put("stationId", it.toString()) }
        this@createMap.releasePartyTitle?.let { put("releasePartyTitle", it) }
        this@createMap.releasePartyId?.let { put("releasePartyId", it.toString()) }
        this@createMap.shoppingGoalState?.let { put("shoppingGoal", it) }
        // Pairs go in last, so a repeated key such as "channel" replaces the shared value.
        params.forEach { put(it.first, it.second) }
    }
