/*
 * Rank change of a leaderboard entry, built from the server's optional string field by toModel.
 */
package com.talsalor.app.leaderboard.model

sealed interface LeaderboardMovement {

    data object Unchanged: LeaderboardMovement

    data object OnFire: LeaderboardMovement

    data object New: LeaderboardMovement

    data class Moved(val value: Int): LeaderboardMovement

    companion object
    {
        // Only positive integers become Moved: "3" gives Moved(3), while "0", "-2" or non-numeric
        // text fall through to Unchanged.
        fun toModel(response: String?): LeaderboardMovement =
            when
            {
                response == null -> Unchanged

                response == "new" -> New

                response == "fire" -> OnFire

                (response.toIntOrNull()?.coerceAtLeast(minimumValue = 0) ?: 0) > 0 ->
                    Moved(response.toInt())

                else -> Unchanged
            }
    }
}
