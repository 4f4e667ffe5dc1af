/*
 * Pairs a search section with the station account found for it.
 */
package com.talsalor.app.search.model

import com.talsalor.app.station.model.business.Account

data class ReelSearchStationResult(
    override val section: ReelSection,
    val account: Account
): ReelSearchResultItem
