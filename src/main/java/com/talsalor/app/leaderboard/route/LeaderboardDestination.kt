/*
 * Names the leaderboard screen's navigation route as a TalsalorDestination.
 */
package com.talsalor.app.leaderboard.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object LeaderboardDestination : TalsalorDestination {
    override val route = "leaderboard"
}
