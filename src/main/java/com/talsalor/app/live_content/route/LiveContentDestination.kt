/*
 * Defines the station screen's route, its single Long stationId argument, and a matching deep-link
 * pattern and URI builder, so that navigating by route(stationId) or through a deep link fills the
 * same stationIdArgument slot.
 */
package com.talsalor.app.live_content.route

import android.net.Uri
import androidx.core.net.toUri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.talsalor.app.shared.ui.route.TalsalorDestination

object LiveContentDestination : TalsalorDestination {
    override val route = "station"
    const val stationIdArgument = "stationId"
    val routeWithArgs = "$route/{$stationIdArgument}"
    val arguments: List<NamedNavArgument> = listOf(
        navArgument(stationIdArgument) {
            type = NavType.LongType
        }
    )
    /**
     * For stationId 42 this yields station/42, which matches routeWithArgs.
     */
    fun route(stationId: Long) = "$route/$stationId"
    private const val url = "https://radio.example"
    const val deepLinkPattern = "$url/{$stationIdArgument}"
    fun deepLinkUri(stationId: Long): Uri =
        "$url/$stationId".toUri()
}
