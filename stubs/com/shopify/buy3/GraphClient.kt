// Stand-in for Shopify's Mobile Buy SDK (com.shopify.buy3), which no registry serves: a shop with no catalogue of its own.
package com.shopify.buy3

import android.content.Context
import java.util.UUID

/**
 * Answers at once, on the calling thread. The shop knows no product, so each node asked for comes
 * back null (the app then shows its own products as unavailable); a created cart gets a checkout
 * URL on the shop's domain.
 */
class GraphClient private constructor(private val shopDomain: String) {
    fun queryGraph(query: Storefront.QueryRootQuery): GraphCall<Storefront.QueryRoot> =
        GraphCall { GraphCallResult.Success(GraphResponse(Storefront.QueryRoot(query.nodeIds.map { null }))) }

    fun mutateGraph(query: Storefront.MutationQuery): GraphCall<Storefront.Mutation> =
        GraphCall {
            val cart = Storefront.Cart("https://$shopDomain/checkouts/${UUID.randomUUID()}")
            GraphCallResult.Success(GraphResponse(Storefront.Mutation(Storefront.CartCreatePayload(cart))))
        }

    companion object {
        fun build(context: Context, shopDomain: String, accessToken: String, configure: GraphClient.() -> Unit) =
            GraphClient(shopDomain).apply(configure)
    }
}

class GraphCall<T>(private val answer: () -> GraphCallResult<T>) {
    fun enqueue(callback: (GraphCallResult<T>) -> Unit) {
        callback(answer())
    }
}

sealed class GraphCallResult<out T> {
    class Success<T>(val response: GraphResponse<T>) : GraphCallResult<T>()
    class Failure(val error: GraphError) : GraphCallResult<Nothing>()
}

class GraphResponse<T>(val data: T?)

class GraphError(message: String) : Exception(message)
