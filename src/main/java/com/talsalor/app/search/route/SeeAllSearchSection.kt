package com.talsalor.app.search.route

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.talsalor.app.search.model.ReelSection

/**
 * The see-all list of one search section; the query and the section travel under "search" and
 * "section", the keys SeeAllSearchStationViewModel reads.
 */
object SeeAllSearchSection {
    private const val BASE_ROUTE = "seeAllSearchSection"
    private const val searchArgument = "search"
    private const val sectionArgument = "section"

    const val routeWithArgs = "$BASE_ROUTE/{$searchArgument}/{$sectionArgument}"

    val arguments: List<NamedNavArgument> = listOf(
        navArgument(searchArgument) { type = NavType.StringType },
        navArgument(sectionArgument) { type = NavType.EnumType(ReelSection::class.java) },
    )

    fun route(search: String, section: ReelSection) = "$BASE_ROUTE/${Uri.encode(search)}/${section.name}"
}
