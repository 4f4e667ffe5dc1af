/*
 * Shared argument definitions for product routes, each tying a route key to the NavType that
 * parses it.
 */
package com.talsalor.app.shared.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.talsalor.app.collection.model.ProductType

object RouteNavArguments {
    val productId =
        navArgument("productId") { type = NavType.LongType }
    val productType =
        navArgument("productType") { type = NavType.EnumType(ProductType::class.java) }
    /**
     * The key is collectItemIndex, so route templates must use that exact spelling.
     */
    val collectionItemIndex =
        navArgument("collectItemIndex") { type = NavType.IntType }
}
