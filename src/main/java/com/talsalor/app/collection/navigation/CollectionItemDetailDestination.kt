/*
 * Navigation route for the collection item detail screen, which takes one path argument.
 */
package com.talsalor.app.collection.navigation

import androidx.navigation.NamedNavArgument
import com.talsalor.app.shared.navigation.RouteNavArguments
import com.talsalor.app.shared.ui.route.TalsalorDestinationWithArg

/**
 *  Navigation destination for collection item detail
 *
 */
object CollectionItemDetailDestination : TalsalorDestinationWithArg {

    private const val BASE_ROUTE = "CollectionItemDetail"

    /**
     * Template that is registered with the nav graph; the braces mark the path slot.
     */
    override val route: String = "$BASE_ROUTE/{collectItemIndex}"

    /**
     * Puts arg's string form in the slot, e.g. 5 gives "CollectionItemDetail/5".
     */
    override fun buildRoute(arg: Any?): String = "$BASE_ROUTE/$arg"

    /**
     * The nav argument that matches the path slot in the route.
     */
    val arguments: List<NamedNavArgument> = listOf(RouteNavArguments.collectionItemIndex)
}
