package com.talsalor.app.discovery.model

import com.talsalor.app.shared.model.User

/**
 * One card of the old home list: a user with the station it shows, grouped under its section.
 * The station is null when the account has none.
 */
data class StationCard(
    val displayType: DisplayType,
    val section: String,
    val user: User,
    val station: HomeStation?
)
