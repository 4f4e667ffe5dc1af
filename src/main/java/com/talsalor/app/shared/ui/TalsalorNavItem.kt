/*
 * Defines a closed set of navigation destinations, each pairing a filled and an outlined drawable
 * resource with a route string. values() lists Home, Leaderboard and Profile in that order.
 */
package com.talsalor.app.shared.ui

import com.talsalor.app.R

sealed class TalsalorNavItem {
    object Home : TalsalorNavItem() {
        override val filledIcon: Int = R.drawable.ic_home_filled
        override val outlinedIcon: Int = R.drawable.ic_home_outlined
        override val route: String = "homeGraphRoute"
    }

    object Leaderboard : TalsalorNavItem() {
        override val filledIcon: Int = R.drawable.ic_leaderboard_filled
        override val outlinedIcon: Int = R.drawable.ic_leaderboard_outlined
        override val route: String = "leaderboardGraphRoute"
    }

    object Profile : TalsalorNavItem() {
        override val filledIcon: Int = R.drawable.ic_person_filled
        override val outlinedIcon: Int = R.drawable.ic_person_outlined
        override val route: String = "myProfileGraphRoute"
    }

    abstract val filledIcon: Int
    abstract val outlinedIcon: Int
    abstract val route: String

    companion object {
        /**
         * Hand-built because a sealed class has no generated values(); a new subclass is missing
         * from this list until it is added here.
         */
        fun values(): List<TalsalorNavItem> = listOf(Home, Leaderboard, Profile)
    }
}
