/*
 * Defines a single purchasable variant of a product as a DiscountableProduct, together with a
 * fixed set of sample variants built from it. The class takes its own values from the constructor,
 * derives its id from shopProductId, and returns fixed answers for the remaining interface
 * members. The sample data is built in layers: option pairs, then variants whose selectedOptions
 * maps combine those pairs, then lists of variants, and finally option sets produced by
 * toAvailableOptionsSet. Top-level properties in one file are initialized in textual order, so
 * each layer must stay below the values it reads.
 */
package com.talsalor.app.release_party.model.business

import com.talsalor.app.release_party.mapper.shopify.toAvailableOptionsSet

/**
 * As a data class, equals, hashCode, copy and toString cover only the seven constructor
 * properties. The body members id, description, hasVariants and typeStringRes take no part in
 * equality. selectedOptions maps an option name to the chosen value, for example "Size" to
 * "Bigger", and it is empty when no options are given.
 */
data class ProductVariant(
    override val title: String,
    override val price: ProductPrice,
    override val compareAtPrice: ProductPrice? = null,
    override val imageUrl: String?,
    val quantityAvailable: Int,
    val shopProductId: String,
    val selectedOptions: Map<String, String> = emptyMap()
) : DiscountableProduct {

    /**
     * Computed on every read from String.hashCode, which is an Int widened to Long, so ids stay
     * within the Int range and can be negative. Variants with the same shopProductId get the same
     * id, for example both "Bigger / Black / Clean" and "Bigger / Black / Explicit" use
     * "shop/111".
     */
    override val id: Long
        get() = shopProductId.hashCode().toLong()

    override val description = ""

    /**
     * A variant is always reported as a leaf with no variants beneath it.
     */
    override val hasVariants: Boolean
        get() = false

    /**
     * The setter is private and no code in this class assigns it, so outside callers can only read
     * the value, which starts as null.
     */
    override var typeStringRes: Int? = null
        private set

    /**
     * Builds a readable dump of the identifying and pricing fields; imageUrl is left out. The
     * price values appear through ProductPrice's own toString.
     */
    fun logString(): String {
        return "ProductVariant(" +
                "title='$title', " +
                "selectedOptions=$selectedOptions, " +
                "shopProductId='$shopProductId', " +
                "quantityAvailable=$quantityAvailable, " +
                "price=$price, " +
                "compareAtPrice=$compareAtPrice)"
    }
}

/**
 * Each option is a Pair of option name to value, so mapOf(biggerSize, blackColor) yields the map
 * {"Size"="Bigger", "Color"="Black"}. If two pairs in one mapOf share a name, the later pair
 * overwrites the earlier one.
 */
val blackColor = "Color" to "Black"

val pinkColor = "Color" to "Pink"

val purpleColor = "Color" to "Purple"

val biggerSize = "Size" to "Bigger"

val hugerSize = "Size" to "Huger"

val massiveSize = "Size" to "Massive"

val gargantuanSize = "Size" to "Gargantuan"

val titanicSize = "Size" to "Titanic"

val obscenelyLargeSize = "Size" to "Obscenely Large"

// ----------------------- 3 options -----------------------

val cleanExplicit = "Explicit" to "Clean"

/**
 * Both the option name and this value are "Explicit"; it pairs with cleanExplicit as the two
 * values of the third option.
 */
val explicitExplicit = "Explicit" to "Explicit"

/**
 * Wraps any Double as a ProductPrice with fixed currency arguments, so 1.11.mockUSDPrice is
 * ProductPrice(1.11, "USD", "$").
 */
val Double.mockUSDPrice get() = ProductPrice(this, "USD", "$")

/**
 * Every sample variant in this file shares this one image URL.
 */
val mockShirtImage = "https://cdn.shopify.com/s/files/1/0893/7996/3174/files/star.png?v=1723828523"

/**
 * Sample variants follow one numbering scheme. The price is 1.XY and the id is "shop/1XY", where X
 * is the size rank from 1 for Bigger to 6 for Obscenely Large and Y is the colour from 1 for Black
 * to 3 for Purple. For example, Huger / Pink is 1.22 and "shop/122". Every variant has a quantity
 * of 10 and no compareAtPrice.
 */
val mockBiggerBlack = ProductVariant(
    title = "Bigger / Black",
    price = 1.11.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/111",
    selectedOptions = mapOf(biggerSize, blackColor)
)

val mockBiggerPink = ProductVariant(
    title = "Bigger / Pink",
    price = 1.12.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/112",
    selectedOptions = mapOf(biggerSize, pinkColor)
)

val mockBiggerPurple = ProductVariant(
    title = "Bigger / Purple",
    price = 1.13.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/113",
    selectedOptions = mapOf(biggerSize, purpleColor)
)

val mockHugerBlack = ProductVariant(
    title = "Huger / Black",
    price = 1.21.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/121",
    selectedOptions = mapOf(hugerSize, blackColor)
)

val mockHugerPink = ProductVariant(
    title = "Huger / Pink",
    price = 1.22.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/122",
    selectedOptions = mapOf(hugerSize, pinkColor)
)

val mockHugerPurple = ProductVariant(
    title = "Huger / Purple",
    price = 1.23.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/123",
    selectedOptions = mapOf(hugerSize, purpleColor)
)

val mockMassiveBlack = ProductVariant(
    title = "Massive / Black",
    price = 1.31.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/131",
    selectedOptions = mapOf(massiveSize, blackColor)
)

val mockMassivePink = ProductVariant(
    title = "Massive / Pink",
    price = 1.32.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/132",
    selectedOptions = mapOf(massiveSize, pinkColor)
)

val mockMassivePurple = ProductVariant(
    title = "Massive / Purple",
    price = 1.33.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/133",
    selectedOptions = mapOf(massiveSize, purpleColor)
)

val mockGargantuanBlack = ProductVariant(
    title = "Gargantuan / Black",
    price = 1.41.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/141",
    selectedOptions = mapOf(gargantuanSize, blackColor)
)

val mockGargantuanPink = ProductVariant(
    title = "Gargantuan / Pink",
    price = 1.42.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/142",
    selectedOptions = mapOf(gargantuanSize, pinkColor)
)

val mockGargantuanPurple = ProductVariant(
    title = "Gargantuan / Purple",
    price = 1.43.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/143",
    selectedOptions = mapOf(gargantuanSize, purpleColor)
)

val mockTitanicBlack = ProductVariant(
    title = "Titanic / Black",
    price = 1.51.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/151",
    selectedOptions = mapOf(titanicSize, blackColor)
)

val mockTitanicPink = ProductVariant(
    title = "Titanic / Pink",
    price = 1.52.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/152",
    selectedOptions = mapOf(titanicSize, pinkColor)
)

val mockTitanicPurple = ProductVariant(
    title = "Titanic / Purple",
    price = 1.53.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/153",
    selectedOptions = mapOf(titanicSize, purpleColor)
)

val mockObscenelyBlack = ProductVariant(
    title = "Obscenely Large / Black",
    price = 1.61.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/161",
    selectedOptions = mapOf(obscenelyLargeSize, blackColor)
)

val mockObscenelyPink = ProductVariant(
    title = "Obscenely Large / Pink",
    price = 1.62.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/162",
    selectedOptions = mapOf(obscenelyLargeSize, pinkColor)
)

val mockObscenelyPurple = ProductVariant(
    title = "Obscenely Large / Purple",
    price = 1.63.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/163",
    selectedOptions = mapOf(obscenelyLargeSize, purpleColor)
)

/**
 * Holds every combination of six sizes and three colours, 18 variants in total, ordered by size
 * and then by colour.
 */
val mockShirtVariants = listOf(
    mockBiggerBlack,
    mockBiggerPink,
    mockBiggerPurple,
    mockHugerBlack,
    mockHugerPink,
    mockHugerPurple,
    mockMassiveBlack,
    mockMassivePink,
    mockMassivePurple,
    mockGargantuanBlack,
    mockGargantuanPink,
    mockGargantuanPurple,
    mockTitanicBlack,
    mockTitanicPink,
    mockTitanicPurple,
    mockObscenelyBlack,
    mockObscenelyPink,
    mockObscenelyPurple
)

/**
 * Must come after mockShirtVariants in the file; otherwise the list would not yet be initialized
 * when this line runs.
 */
val mockShirtOptions = mockShirtVariants.toAvailableOptionsSet()

// ---------------------------- 3 options ----------------------------

val mockBiggerBlackCleanVariant = ProductVariant(
    title = "Bigger / Black / Clean",
    price = 1.11.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/111",
    selectedOptions = mapOf(blackColor, cleanExplicit, biggerSize)
)

/**
 * In the three-option variants, the maps list Color, Explicit and then Size. mapOf keeps that
 * insertion order, which differs from the Size / Color / Explicit order in the title. Ids and
 * prices reuse the two-option scheme, so they repeat those of the matching two-option variants.
 */
val mockBiggerPinkCleanVariant = ProductVariant(
    title = "Bigger / Pink / Clean",
    price = 1.12.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/112",
    selectedOptions = mapOf(pinkColor, cleanExplicit, biggerSize)
)

val mockBiggerPurpleCleanVariant = ProductVariant(
    title = "Bigger / Purple / Clean",
    price = 1.13.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/113",
    selectedOptions = mapOf(purpleColor, cleanExplicit, biggerSize)
)

val mockHugerBlackCleanVariant = ProductVariant(
    title = "Huger / Black / Clean",
    price = 1.21.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/121",
    selectedOptions = mapOf(blackColor, cleanExplicit, hugerSize)
)

val mockHugerPinkCleanVariant = ProductVariant(
    title = "Huger / Pink / Clean",
    price = 1.22.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/122",
    selectedOptions = mapOf(pinkColor, cleanExplicit, hugerSize)
)

val mockHugerPurpleCleanVariant = ProductVariant(
    title = "Huger / Purple / Clean",
    price = 1.23.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/123",
    selectedOptions = mapOf(purpleColor, cleanExplicit, hugerSize)
)

val mockMassiveBlackCleanVariant = ProductVariant(
    title = "Massive / Black / Clean",
    price = 1.31.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/131",
    selectedOptions = mapOf(blackColor, cleanExplicit, massiveSize)
)

val mockMassivePinkCleanVariant = ProductVariant(
    title = "Massive / Pink / Clean",
    price = 1.32.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/132",
    selectedOptions = mapOf(pinkColor, cleanExplicit, massiveSize)
)

val mockMassivePurpleCleanVariant = ProductVariant(
    title = "Massive / Purple / Clean",
    price = 1.33.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/133",
    selectedOptions = mapOf(purpleColor, cleanExplicit, massiveSize)
)

/**
 * The Explicit variants reuse the ids and prices of the matching Clean variants.
 */
val mockBiggerBlackExplicitVariant = ProductVariant(
    title = "Bigger / Black / Explicit",
    price = 1.11.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/111",
    selectedOptions = mapOf(blackColor, explicitExplicit, biggerSize)
)

val mockBiggerPinkExplicitVariant = ProductVariant(
    title = "Bigger / Pink / Explicit",
    price = 1.12.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/112",
    selectedOptions = mapOf(pinkColor, explicitExplicit, biggerSize)
)

val mockBiggerPurpleExplicitVariant = ProductVariant(
    title = "Bigger / Purple / Explicit",
    price = 1.13.mockUSDPrice,
    imageUrl = mockShirtImage,
    quantityAvailable = 10,
    shopProductId = "shop/113",
    selectedOptions = mapOf(purpleColor, explicitExplicit, biggerSize)
)

/**
 * Contains the nine Clean combinations of the first three sizes and three colours.
 */
val mockCleanOptions = listOf(
    mockBiggerBlackCleanVariant,
    mockBiggerPinkCleanVariant,
    mockBiggerPurpleCleanVariant,
    mockHugerBlackCleanVariant,
    mockHugerPinkCleanVariant,
    mockHugerPurpleCleanVariant,
    mockMassiveBlackCleanVariant,
    mockMassivePinkCleanVariant,
    mockMassivePurpleCleanVariant
)

/**
 * Adds only two Explicit variants to the nine Clean ones, giving 11, so most size and colour pairs
 * exist only as Clean.
 */
val mock3OptionsVariants = mockCleanOptions + listOf(
    mockBiggerBlackExplicitVariant,
    mockBiggerPurpleExplicitVariant
)

/**
 * Depends on mock3OptionsVariants being initialized above it, in the same way as mockShirtOptions.
 */
val mock3Options = mock3OptionsVariants.toAvailableOptionsSet()
