// Stand-in for Shopify's Mobile Buy SDK (com.shopify.buy3), which no registry serves: a client of the shop's Storefront.
package com.shopify.buy3

import com.shopify.graphql.support.ID
import java.util.Locale

object Storefront {
    /**
     * The directives are not used, so their language and country do not shape the query, unlike
     * the SDK, which sends them with it as an inContext directive.
     */
    fun query(directives: List<InContextDirective>, build: (QueryRootQuery) -> Unit) = QueryRootQuery().also(build)

    fun mutation(build: (MutationQuery) -> Unit) = MutationQuery().also(build)

    class InContextDirective {
        var language: LanguageCode? = null
        var country: CountryCode? = null
    }

    /**
     * Only EN is defined here, whereas the SDK's LanguageCode enum lists many languages.
     */
    enum class LanguageCode { EN }

    /** An ISO 3166 country code; valueOf throws IllegalArgumentException for anything else. */
    class CountryCode private constructor(private val code: String) {
        override fun toString() = code

        companion object {
            fun valueOf(code: String) =
                if (code in Locale.getISOCountries()) CountryCode(code) else throw IllegalArgumentException("No country code $code")
        }
    }

    /**
     * Any string makes a CurrencyCode here through the public constructor, unlike the SDK, where
     * currency codes are enum constants.
     */
    class CurrencyCode(private val code: String) {
        override fun toString() = code
    }

    // Queries. The shop answers each node with every field the app reads, so only the node ids
    // asked for are kept; the fields selected are accepted and not recorded.

    class QueryRootQuery {
        val nodeIds = mutableListOf<ID>()

        fun nodes(ids: List<ID>, build: (Selection) -> Unit) = apply {
            nodeIds += ids
            build(Selection())
        }
    }

    class MutationQuery {
        /** The input of the cartCreate asked for. */
        var cartInput: CartInput? = null
            private set

        fun interface CartCreateArgumentsDefinition {
            fun define(args: CartCreateArguments)
        }

        inner class CartCreateArguments {
            fun input(value: CartInput) = apply { cartInput = value }
        }

        fun cartCreate(args: CartCreateArgumentsDefinition, build: (Selection) -> Unit) = apply {
            args.define(CartCreateArguments())
            build(Selection())
        }
    }

    class ConnectionArguments {
        /**
         * The count is ignored and the same arguments are returned; the SDK limits the connection
         * to that many items.
         */
        fun first(count: Int) = this
    }

    class Selection {
        private fun select(build: (Selection) -> Unit) = apply { build(Selection()) }

        fun onProduct(build: (Selection) -> Unit) = select(build)
        fun options(build: (Selection) -> Unit) = select(build)
        fun optionValues(build: (Selection) -> Unit) = select(build)
        fun variants(args: (ConnectionArguments) -> Unit, build: (Selection) -> Unit) = select(build)
        fun images(args: (ConnectionArguments) -> Unit, build: (Selection) -> Unit) = select(build)
        fun nodes(build: (Selection) -> Unit) = select(build)
        fun image(build: (Selection) -> Unit) = select(build)
        fun featuredImage(build: (Selection) -> Unit) = select(build)
        fun price(build: (Selection) -> Unit) = select(build)
        fun compareAtPrice(build: (Selection) -> Unit) = select(build)
        fun selectedOptions(build: (Selection) -> Unit) = select(build)
        fun priceRange(build: (Selection) -> Unit) = select(build)
        fun compareAtPriceRange(build: (Selection) -> Unit) = select(build)
        fun minVariantPrice(build: (Selection) -> Unit) = select(build)
        fun maxVariantPrice(build: (Selection) -> Unit) = select(build)
        fun cart(build: (Selection) -> Unit) = select(build)
        fun name() = this
        fun value() = this
        fun title() = this
        fun descriptionHtml() = this
        fun url() = this
        fun amount() = this
        fun currencyCode() = this
        fun quantityAvailable() = this
        fun currentlyNotInStock() = this
        fun checkoutUrl() = this
    }

    // Inputs for cartCreate.

    class CartInput {
        var lines: List<CartLineInput> = emptyList()
            private set
        var buyerIdentity: CartBuyerIdentityInput? = null
            private set
        var attributes: List<AttributeInput> = emptyList()
            private set

        fun setLines(lines: List<CartLineInput>) = apply { this.lines = lines }
        fun setBuyerIdentity(buyerIdentity: CartBuyerIdentityInput) = apply { this.buyerIdentity = buyerIdentity }
        fun setAttributes(attributes: List<AttributeInput>) = apply { this.attributes = attributes }
    }

    class CartLineInput(val merchandiseId: ID) {
        var quantity: Int = 1
            private set

        fun setQuantity(quantity: Int) = apply { this.quantity = quantity }
    }

    class CartBuyerIdentityInput {
        var countryCode: CountryCode? = null
            private set

        fun setCountryCode(countryCode: CountryCode) = apply { this.countryCode = countryCode }
    }

    class AttributeInput(val key: String, val value: String?)

    // Responses.

    interface Node

    class QueryRoot(val nodes: List<Node?>)

    class Mutation(val cartCreate: CartCreatePayload?)

    class CartCreatePayload(val cart: Cart?)

    class Cart(val checkoutUrl: String?)

    class Image(val url: String?)

    class MoneyV2(val amount: String, val currencyCode: CurrencyCode)

    class ProductPriceRange(val minVariantPrice: MoneyV2, val maxVariantPrice: MoneyV2)

    class Connection<T>(val nodes: List<T>)

    class ProductOptionValue(val name: String)

    class ProductOption(val name: String, val optionValues: List<ProductOptionValue>)

    class SelectedOption(val name: String, val value: String)

    class Product(
        val id: ID,
        val title: String?,
        val descriptionHtml: String?,
        val featuredImage: Image,
        val images: Connection<Image>?,
        val options: List<ProductOption>,
        val variants: Connection<ProductVariant>?,
        val priceRange: ProductPriceRange,
        val compareAtPriceRange: ProductPriceRange?,
    ) : Node

    class ProductVariant(
        val id: ID,
        val title: String,
        val image: Image,
        val price: MoneyV2,
        val compareAtPrice: MoneyV2?,
        val quantityAvailable: Int,
        val currentlyNotInStock: Boolean,
        val selectedOptions: List<SelectedOption>,
    ) : Node
}
