/*
 * Pairs an account with its station as a HomeItem. The id and description come from the station,
 * and the title comes from the account name.
 */
package com.talsalor.app.home.model

import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.search.model.request.DisplayType
import com.talsalor.app.station.model.business.Account

/**
 * The reel mapper builds this only after both the account and its station are non-null.
 */
data class StationHomeItem(
    override val displayType: DisplayType,
    override val section: String,
    val account: Account,
    val station: Station
) : HomeItem {
    override val id: Long = station.id
    override val title: String = account.name
    override val description: String? = station.status
}
