package com.talsalor.app.release_party.model.business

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
     * Built from the 32-bit String hash, so different shop ids can collide and the id may be
     * negative; "abc" gives 96354.
     */
    override val id: Long
        get() = shopProductId.hashCode().toLong()

    override val description = ""

    override val hasVariants: Boolean
        get() = false

    /**
     * The private setter is never called here, so this stays null.
     */
    override var typeStringRes: Int? = null
        private set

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
