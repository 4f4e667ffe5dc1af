/*
 * Converts Shopify Storefront query results and local shop records into the app's product models.
 * A Storefront node becomes a PhysicalProduct only when it is a product with a matching
 * ShopProduct entry and at least one convertible variant. Each variant is turned into a
 * ProductVariant priced in the product's currency, and money values pass through toProductPrice,
 * which looks up a currency symbol. ShopProduct records without live Storefront data can become
 * zero-priced, zero-stock placeholders instead.
 */
package com.talsalor.app.release_party.mapper.shopify

import com.shopify.buy3.Storefront
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.ShopProduct
import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.ProductPrice
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.model.shopify.VariantMap

import java.util.Currency

/**
 * Shared zero-amount USD price used for both the price and compare-at price of placeholder
 * products.
 */
val unavailableProductPrice = ProductPrice(0.0, "USD", "$")

fun Storefront.Node.toProductModel(
    shopProducts: Map<String?, ShopProduct>,
    exclusiveName: String?
): PhysicalProduct? {
    val product = this as? Storefront.Product ?: return null

    val productCurrencyCode = product.priceRange.minVariantPrice.currencyCode

    // The lookup key is the Storefront product id as a string, so a product with no ShopProduct
    // entry is dropped rather than built from partial data.
    val shopProduct = shopProducts[product.id.toString()] ?: return null

    // A null variant list and a list with no convertible variants both return null, so every
    // returned product has at least one variant.
    val variants = product.variants?.nodes?.mapNotNull { variant ->
        variant.toVariantModel(productCurrencyCode)
    }?.ifEmpty { return null } ?: return null

    val options = product.options.associate { productOption ->
        productOption.name to productOption.optionValues.map { optionValue ->
            optionValue.name
        }.toMutableSet()
    }

    val variantMap = VariantMap(variants)

    return PhysicalProduct(
        id = shopProduct.id,
        title = product.title ?: shopProduct.title ?: "",
        description = product.descriptionHtml ?: "No description",
        customDetails = shopProduct.customDetails,
        imageUrl = product.featuredImage?.url ?: shopProduct.imageUrl,
        additionalImages = product.images?.nodes?.mapNotNull { image -> image.url },
        price = product.priceRange.minVariantPrice.toProductPrice(),
        compareAtPrice = product.compareAtPriceRange?.maxVariantPrice?.toProductPrice(
            productCurrencyCode
        ),
        quantityAvailable = variants.sumOf { variant -> variant.quantityAvailable.toLong() },
        availableOptions = options,
        shopProductId = product.id.toString(),
        metadataShopProductId = shopProduct.metadataShopProductId,
        variants = variants,
        variantsMap = variantMap,
        isMusicProduct = shopProduct.isMusicProduct,
        exclusiveName = if (shopProduct is Exclusive) exclusiveName else null
    )
}

/**
 * Every price is tagged with the caller's currency code instead of each MoneyV2's own, and
 * non-variant nodes yield null.
 */
fun Storefront.Node.toVariantModel(currencyCode: Storefront.CurrencyCode): ProductVariant? {
    val variant = this as? Storefront.ProductVariant ?: return null

    return ProductVariant(
        title = variant.title,
        price = variant.price.toProductPrice(currencyCode),
        compareAtPrice = variant.compareAtPrice?.toProductPrice(currencyCode),
        imageUrl = variant.image?.url,
        // Variants sellable while out of stock are treated as unlimited
        quantityAvailable = if (variant.currentlyNotInStock) Int.MAX_VALUE else variant.quantityAvailable,
        shopProductId = variant.id.toString(),
        selectedOptions = variant.selectedOptions.sortedBy { option ->
            option.name
        }.associate { option ->
            option.name to option.value
        }
    )
}

/**
 * Gathers each option name's values across all variants, with duplicates collapsed by the set; an
 * empty list gives an empty map.
 */
fun List<ProductVariant>.toAvailableOptionsSet(): Map<String, Set<String>> {
    val optionsSet = mutableMapOf<String, MutableSet<String>>()

    forEach { variant ->
        variant.selectedOptions.forEach { (optionName, optionValue) ->
            optionsSet.getOrPut(optionName) { mutableSetOf() }.add(optionValue)
        }
    }

    return optionsSet
}

fun Storefront.CurrencyCode.toSymbol(): String? =
    try {
        // Currency.getInstance throws for codes Java does not recognise, and this turns that into
        // a null symbol.
        Currency.getInstance(toString())?.symbol
    } catch (e: Exception) {
        null
    }

fun Storefront.MoneyV2.toProductPrice(
    currencyCode: Storefront.CurrencyCode = this.currencyCode
) = ProductPrice(
    amount = amount.toDouble(),
    currency = currencyCode.toString(),
    currencySymbol = currencyCode.toSymbol()
)

/**
 * Builds a placeholder with no variants, options or stock, and keeps exclusiveName only for
 * Exclusive products.
 */
fun ShopProduct.toUnavailableProductModel(exclusiveName: String) =
    PhysicalProduct(
        id = this.id,
        shopProductId = this.selectedShopProductId.toString(),
        metadataShopProductId = this.metadataShopProductId,
        title = this.title ?: "",
        description = this.description ?: "",
        customDetails = this.customDetails,
        imageUrl = this.imageUrl,
        price = unavailableProductPrice,
        compareAtPrice = unavailableProductPrice,
        quantityAvailable = 0,
        availableOptions = mapOf(),
        variants = listOf(),
        exclusiveName = if (this is Exclusive) exclusiveName else null
    )
