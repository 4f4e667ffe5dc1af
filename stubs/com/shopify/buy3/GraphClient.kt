// Stand-in for Shopify's Mobile Buy SDK (com.shopify.buy3), which no registry serves: a client of the shop's Storefront.
package com.shopify.buy3

import android.content.Context
import com.shopify.graphql.support.ID
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * Talks to the shop at `<setting talsalor.shopifyUrl><shop domain>/` (the replacement backend serves
 * each shop that a release party names there), with the storefront token as Shopify's header. The
 * shop answers `nodes` with the products it lists (null for an id it does not know) and `carts` with
 * the created cart's checkout URL. Without the setting no shop is reachable and every call fails.
 * Callbacks come on OkHttp's thread, as the SDK's come off the main thread.
 */
class GraphClient private constructor(private val shopDomain: String, private val accessToken: String) {
    fun queryGraph(query: Storefront.QueryRootQuery): GraphCall<Storefront.QueryRoot> =
        GraphCall(post("nodes", JSONObject().put("ids", JSONArray(query.nodeIds.map { it.toString() })))) { data ->
            val nodes = data.getJSONArray("nodes")
            Storefront.QueryRoot(query.nodeIds.mapIndexed { i, id -> nodes.optJSONObject(i)?.toProduct(id) })
        }

    fun mutateGraph(query: Storefront.MutationQuery): GraphCall<Storefront.Mutation> =
        GraphCall(post("carts", query.cartInput.toJson())) { data ->
            val cart = data.optJSONObject("cart")?.let { Storefront.Cart(it.getString("checkout_url")) }
            Storefront.Mutation(Storefront.CartCreatePayload(cart))
        }

    private fun post(path: String, body: JSONObject): Request? {
        val shopUrl = System.getProperty("talsalor.shopifyUrl") ?: return null
        return Request.Builder().url("$shopUrl$shopDomain/$path")
            .header("X-Shopify-Storefront-Access-Token", accessToken)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
    }

    companion object {
        internal val http = OkHttpClient()

        fun build(context: Context, shopDomain: String, accessToken: String, configure: GraphClient.() -> Unit) =
            GraphClient(shopDomain, accessToken).apply(configure)
    }
}

/** A product as the shop lists it: one price for its variants unless a variant has its own; options from the variants'. */
private fun JSONObject.toProduct(id: ID): Storefront.Product {
    val currency = Storefront.CurrencyCode(getString("currency"))
    val variantsJson = optJSONArray("variants") ?: JSONArray()
    val variants = List(variantsJson.length()) { i ->
        val v = variantsJson.getJSONObject(i)
        val options = v.optJSONObject("options") ?: JSONObject()
        Storefront.ProductVariant(
            id = ID(v.getString("id")),
            title = v.getString("title"),
            image = Storefront.Image(v.optString("image_url").ifEmpty { null }),
            price = Storefront.MoneyV2(v.optString("price").ifEmpty { getString("price") }, currency),
            compareAtPrice = null,
            quantityAvailable = v.getInt("quantity_available"),
            currentlyNotInStock = false,
            selectedOptions = options.keys().asSequence().map { Storefront.SelectedOption(it, options.getString(it)) }.toList(),
        )
    }
    val prices = variants.map { it.price }.ifEmpty { listOf(Storefront.MoneyV2(getString("price"), currency)) }
    val zero = Storefront.MoneyV2("0.0", currency)
    val image = optString("image_url").ifEmpty { null }
    return Storefront.Product(
        id = id,
        title = getString("title"),
        descriptionHtml = optString("description").ifEmpty { null },
        featuredImage = Storefront.Image(image),
        images = Storefront.Connection(listOfNotNull(image).map { Storefront.Image(it) }),
        options = variants.flatMap { it.selectedOptions }.groupBy { it.name }.map { (name, values) ->
            Storefront.ProductOption(name, values.map { it.value }.distinct().map { Storefront.ProductOptionValue(it) })
        },
        variants = Storefront.Connection(variants),
        priceRange = Storefront.ProductPriceRange(prices.minBy { it.amount.toDouble() }, prices.maxBy { it.amount.toDouble() }),
        compareAtPriceRange = Storefront.ProductPriceRange(zero, zero),
    )
}

private fun Storefront.CartInput?.toJson() = JSONObject()
    .put("lines", JSONArray(this?.lines.orEmpty().map { JSONObject().put("merchandise_id", it.merchandiseId.toString()).put("quantity", it.quantity) }))
    .put("country_code", this?.buyerIdentity?.countryCode?.toString())
    .put("attributes", JSONObject(this?.attributes.orEmpty().associate { it.key to it.value }))

class GraphCall<T> internal constructor(private val request: Request?, private val read: (JSONObject) -> T) {
    fun enqueue(callback: (GraphCallResult<T>) -> Unit) {
        if (request == null) return callback(GraphCallResult.Failure(GraphError("No shop address set (talsalor.shopifyUrl)")))
        GraphClient.http.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callback(GraphCallResult.Failure(GraphError(e.toString())))

            override fun onResponse(call: Call, response: Response) = callback(
                try {
                    response.use {
                        if (!it.isSuccessful) GraphCallResult.Failure(GraphError("HTTP ${it.code} from ${it.request.url}"))
                        else GraphCallResult.Success(GraphResponse(read(JSONObject(it.body!!.string()))))
                    }
                } catch (e: Exception) {
                    GraphCallResult.Failure(GraphError(e.toString()))
                },
            )
        })
    }
}

sealed class GraphCallResult<out T> {
    class Success<T>(val response: GraphResponse<T>) : GraphCallResult<T>()
    class Failure(val error: GraphError) : GraphCallResult<Nothing>()
}

class GraphResponse<T>(val data: T?)

class GraphError(message: String) : Exception(message)
