/*
 * Names the search-track screen by its route string "searchTrack".
 */
package com.talsalor.app.station.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object SearchTrackDestination : TalsalorDestination {
    override val route: String = "searchTrack"
}
