/*
 * Wraps the Shopify Buy SDK's GraphClient to look up marketplace products and to create checkout
 * carts, turning its callback calls into suspend functions. fetchShopProducts sends one nodes
 * query built from the available products' keys, then maps each returned node back through a
 * key-indexed map of the input products. fetchCartUrl builds a CartInput from the requested lines,
 * country and guid, runs a cartCreate mutation and returns the new cart's checkout URL. The class
 * keeps no state between calls apart from the application context, and each public call builds its
 * own client.
 */
package com.talsalor.app.release_party.respository.shopify

import android.content.Context
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import com.talsalor.app.release_party.mapper.shopify.toProductModel
import com.talsalor.app.release_party.model.ShopProduct
import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.ShopCartCreationException
import com.talsalor.app.release_party.model.business.ShopFetchException
import com.talsalor.app.release_party.model.request.ShopifyCartItemRequest
import com.talsalor.app.util.Lumber
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Hilt provides one shared instance; since it holds only the application context, sharing it
 * carries no per-call state.
 */
@Singleton
class ShopifyNetwork @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Takes in a list of products and calls the network for the corresponding market place products in Shopify.
     * All available product ids are fetched together in a single GraphCall.
     *
     * @param shopProducts list of ShopProduct to lookup in Shopify
     * @param key function to get the key from ShopProduct
     * @param domain Shopify shop domain
     * @param token Shopify shop token
     * @return list of PhysicalProducts
     */
    suspend fun fetchShopProducts(
        domain: String?,
        token: String?,
        shopProducts: List<ShopProduct>,
        key: (ShopProduct) -> String?,
        countryCode: String? = null,
        exclusiveName: String?
    ): List<PhysicalProduct> {
        // A missing domain or token, or an empty input list, returns an empty result without any
        // network call; the log shows whether the token is null but never its value.
        if (domain == null || token == null || shopProducts.isEmpty()) {
            Lumber.e("Returning empty list of physical products for shop with domain $domain and token ${if (token == null) "null" else "<redacted>"} and ${shopProducts.size} physical products")
            return emptyList()
        }

        val client = getClient(domain, token)
        // Only products flagged available are queried, and products whose key is null are dropped,
        // so three products with one unavailable and one null key produce a single id.
        val shopProductKey = shopProducts.filter { it.isAvailable }.mapNotNull { key(it) }
        // The lookup map covers every product, unavailable ones included; when two products share
        // a key the later one wins, and all products with a null key collapse into one null entry.
        val shopProductsMap = shopProducts.associateBy { key(it) }

        // Exceptions from the query are not caught here, so a ShopFetchException or any error
        // raised while reading the result reaches the caller.
        val fetchProductsResult = fetchProducts(client, shopProductKey, countryCode)
        // Null nodes in the response, and nodes that toProductModel turns into null, are left out
        // of the returned list.
        return fetchProductsResult.mapNotNull { node ->
            node?.toProductModel(
                shopProductsMap,
                exclusiveName
            )
        }
    }

    /**
     * Create a main query for provided list of product and run the query using [client].
     * Returns general [Storefront.Node] because Nodes can be a [Storefront.Product], or a
     * [Storefront.Collection] or any other type of node.
     */
    private suspend fun fetchProducts(
        client: GraphClient,
        productIds: List<String>,
        countryCode: String?
    ): List<Storefront.Node?> {
        val query = generateFetchProductsQuery(productIds, countryCode)
        return executeProductFetchQuery(query, client)
    }

    private suspend fun executeProductFetchQuery(
        query: Storefront.QueryRootQuery,
        client: GraphClient
    ): List<Storefront.Node?> {
        // Bridges the SDK's enqueue callback to a suspend function; each branch resumes the
        // continuation once, either with the nodes or with an exception.
        return suspendCancellableCoroutine { continuation ->
            client.queryGraph(query).enqueue { result ->
                try {
                    when (result) {
                        is GraphCallResult.Success -> {
                            // A successful response without data yields an empty list rather than
                            // an error.
                            result.response.data?.nodes.let {
                                continuation.resume(it ?: emptyList())
                            }
                        }

                        is GraphCallResult.Failure -> {
                            // Only the message of the SDK error is carried into the
                            // ShopFetchException.
                            continuation.resumeWithException(ShopFetchException(result.error.message))
                        }
                    }
                } catch (e: Exception) {
                    // Errors thrown while reading the result reach the caller unwrapped, whereas
                    // the cart path wraps them in ShopCartCreationException.
                    continuation.resumeWithException(e)
                }
            }
        }
    }

    /** Generate a query for the Product fields of the Shopify mobile::buy sdk used by the app. */
    private fun generateFetchProductsQuery(
        productIds: List<String>,
        countryCode: String?
    ): Storefront.QueryRootQuery {
        // The language is always English, and a country is set only when a code is given; valueOf
        // throws IllegalArgumentException for any string that is not a CountryCode constant name,
        // such as a lower-case "us", before any request is sent.
        val inContextDirective = Storefront.InContextDirective().apply {
            this.language = Storefront.LanguageCode.EN
            countryCode?.let {
                this.country = Storefront.CountryCode.valueOf(it)
            }
        }

        // A single nodes query fetches all ids in one round trip; fields are selected only for
        // Product nodes, so other node types come back without product fields.
        return Storefront.query(listOf(inContextDirective)) { rootQuery ->
            rootQuery.nodes(productIds.map { ID(it) }) { node ->
                node.onProduct { product ->
                    product.options { option ->
                        option.optionValues { optionValue -> optionValue.name() }
                        option.name()
                    }
                    // At most the first 100 variants of each product are requested; any further
                    // variants are not fetched.
                    product.variants({ args -> args.first(100) }) { variants ->
                        variants.nodes { variant ->
                            variant.title()
                            variant.image { image -> image.url() }
                            variant.price { price ->
                                price.amount()
                                price.currencyCode()
                            }
                            variant.compareAtPrice { compareAtPrice -> compareAtPrice.amount() }
                            variant.quantityAvailable()
                            variant.currentlyNotInStock()
                            variant.selectedOptions { selectedOption ->
                                selectedOption.name()
                                selectedOption.value()
                            }
                        }
                    }
                    product.compareAtPriceRange { compareAtPriceRange ->
                        compareAtPriceRange.maxVariantPrice { maxVariantPrice ->
                            maxVariantPrice.amount()
                        }
                    }
                    product.title()
                    product.descriptionHtml()
                    product.featuredImage { image -> image.url() }
                    // As with variants, only the first 100 images per product are requested.
                    product.images({ args -> args.first(100) }) { images ->
                        images.nodes { image -> image.url() }
                    }
                    product.priceRange { priceRange ->
                        priceRange.minVariantPrice { minVariantPrice ->
                            minVariantPrice.amount()
                            minVariantPrice.currencyCode()
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates a cart holding the given items and returns its checkout URL; code must be a
     * CountryCode constant name, or buildCartInput throws before any request is sent.
     */
    suspend fun fetchCartUrl(
        domain: String,
        token: String,
        cartItems: List<ShopifyCartItemRequest>,
        code: String,
        guid: String?
    ): String {
        Lumber.d("fetchCartUrl: ${cartItems.size} items for country code $code")
        val client = getClient(domain, token)
        val cartInput = buildCartInput(cartItems, code, guid)

        val query = Storefront.mutation { cartRootMutation ->
            cartRootMutation.cartCreate(Storefront.MutationQuery.CartCreateArgumentsDefinition { cartArgs ->
                cartArgs.input(cartInput)
            }) { cartCreate ->
                cartCreate.cart { cart ->
                    cart.checkoutUrl()
                }
            }
        }

        return fetchCartUrl(client, query)
    }

    /**
     * Every failure path, whether a GraphCall failure, a missing URL or an exception while reading
     * the result, reaches the caller as a ShopCartCreationException.
     */
    private suspend fun fetchCartUrl(client: GraphClient, query: Storefront.MutationQuery): String =
        suspendCancellableCoroutine { continuation ->
            client.mutateGraph(query).enqueue { result ->
                try {
                    when (result) {
                        is GraphCallResult.Success -> {
                            // A successful call that lacks data, a cart or a checkout URL is
                            // treated as a failure instead of returning an empty string.
                            result.response.data?.cartCreate?.cart?.checkoutUrl.let {
                                if (it != null) {
                                    continuation.resume(it)
                                } else {
                                    continuation.resumeWithException(
                                        ShopCartCreationException(
                                            IllegalArgumentException("Checkout URL is null")
                                        )
                                    )
                                }
                            }
                        }

                        is GraphCallResult.Failure -> {
                            continuation.resumeWithException(
                                ShopCartCreationException(
                                    result.error
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    continuation.resumeWithException(ShopCartCreationException(e))
                }
            }
        }

    /**
     * A new client is built on every call from the given domain and token; the empty configuration
     * block leaves the builder's defaults in place.
     */
    private fun getClient(domain: String, token: String): GraphClient =
        GraphClient.build(context, domain, token) {}

    private fun buildCartInput(
        cartItems: List<ShopifyCartItemRequest>,
        countryCode: String,
        talsaLorData: String?
    ): Storefront.CartInput {
        // Each request becomes one cart line holding its productId and quantity; requests sharing
        // a productId stay separate lines.
        val lineInputs = cartItems.map {
            Storefront.CartLineInput(ID(it.productId))
                .setQuantity(it.quantity)
        }
        // valueOf throws IllegalArgumentException when the country code does not name a
        // CountryCode constant.
        val buyerIdentity = Storefront.CartBuyerIdentityInput()
            .setCountryCode(Storefront.CountryCode.valueOf(countryCode))
        return Storefront.CartInput().apply {
            setLines(lineInputs)
            setBuyerIdentity(buyerIdentity)
            setAttributes(ArrayList<Storefront.AttributeInput>().apply {
                // The guid is sent as a cart attribute named talsalor_data, even when it is
                // null.
                add(Storefront.AttributeInput("talsalor_data", talsaLorData))
            })
        }
    }
}
