/*
 * Holds the cart for a release party as a Compose snapshot list of product cart states and
 * rebuilds that list into checklist sections. The public populateShopProductsAndBuildCartSections
 * drops locked exclusives and asks the shop repo for physical products listed in the country, in
 * the region and overall. It caches those three lists, then buildCartSections merges them with the
 * party's products and purchase history into ordered sections, keeping quantities already carted.
 * The index-based add, update and remove methods replace single entries, while the checkout
 * callbacks record just-purchased ids so the next rebuild moves those products to
 * PreviouslyPurchased. refreshPurchaseHistory has to run before a build for server history to
 * count, and clearAll resets every piece of state.
 */
package com.talsalor.app.release_party.use_case

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer
import com.talsalor.app.release_party.mapper.asCartState
import com.talsalor.app.release_party.mapper.asShippingWarningCartState
import com.talsalor.app.release_party.mapper.asSoldOutCartState
import com.talsalor.app.release_party.mapper.asUnavailableState
import com.talsalor.app.release_party.mapper.shopify.toUnavailableProductModel
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.ShopProduct
import com.talsalor.app.release_party.model.business.DigitalProduct
import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.model.business.ReleasePartyPurchases
import com.talsalor.app.release_party.model.business.Shop
import com.talsalor.app.release_party.model.business.ShopFetchException
import com.talsalor.app.release_party.model.business.ShopPurchaseConfirmationData
import com.talsalor.app.release_party.respository.ReleasePartyRepo
import com.talsalor.app.release_party.respository.ShopProductRepo
import com.talsalor.app.shared.ui.ChecklistSection
import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.ProductCartState
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared by everything injected in its scope, so the cart, caches and purchase
 * sets persist until clearAll or the clear methods reset them.
 */
@Singleton
class ReleasePartyCartUseCase @Inject constructor(
    private val releasePartyRepo: ReleasePartyRepo,
    private val shopProductRepo: ShopProductRepo,
    private val liveContentReducer: ActiveLiveContentStateReducer,
) {
    /**
     * Entries are replaced by index rather than mutated, so snapshot readers see each change. The
     * list order is the section order written by buildCartSections, and every index parameter
     * below is a position in this list.
     */
    private val _cartStates: SnapshotStateList<ProductCartState> = mutableStateListOf()

    /**
     * Product ids bought during this session, filled by the checkout callbacks. wasPurchased
     * merges them with previouslyPurchased, and only clearJustPurchasedIds and clearAll empty
     * them.
     */
    private val justPurchasedPhysicalIds = mutableSetOf<Long>()
    private val justPurchasedDigitalIds = mutableSetOf<Long>()

    /**
     * Results of the last shop fetch. buildCartSections looks a product up in the country list
     * first, then the region list, then the full listing.
     */
    private var physicalProductsInCountry: List<PhysicalProduct> = emptyList()
    private var physicalProductsInRegion: List<PhysicalProduct> = emptyList()
    private var allListedPhysicalProducts: List<PhysicalProduct> = emptyList()
    /**
     * Server-side purchase history, replaced wholesale by refreshPurchaseHistory and reset to
     * empty sets by clearAll.
     */
    private var previouslyPurchased: ReleasePartyPurchases = ReleasePartyPurchases(emptySet(), emptySet())

    /**
     * Set by onShopPurchasesConfirmed, then read and emptied by onPhysicalCheckoutComplete.
     */
    private var shopConfirmedPurchases: List<ShopPurchaseConfirmationData> = emptyList()

    /**
     * Exposes the same list instance as the backing field, so observers see every replacement made
     * here.
     */
    val cartStates: SnapshotStateList<ProductCartState> = _cartStates

    /**
     * Gets the carted digital rows at each digital checkout and is emptied by clearPurchases.
     */
    private val _digitalPurchases: MutableList<ProductCartState> = mutableListOf()
    private val _physicalPurchases: MutableList<ProductCartState> = mutableListOf()

    val digitalPurchases: List<ProductCartState>
        get() = _digitalPurchases
    val physicalPurchases: List<ProductCartState>
        get() = _physicalPurchases

    /**
     * Recomputed on each read. Rows with zero quantity stay in the list for display but don't
     * count as carted.
     */
    val cartedDigitalProducts: List<DigitalProductCartState>
        get() = _cartStates
            .filterIsInstance<DigitalProductCartState>()
            .filter { it.quantity > 0 }

    val cartedPhysicalProducts: List<PhysicalProductCartState>
        get() = _cartStates
            .filterIsInstance<PhysicalProductCartState>()
            .filter { it.quantity > 0 }

    /**
     * Counts distinct rows, not units. For example, physical rows with quantities 3 and 1 give 2
     * here, while totalCartedPhysicalProducts gives 4.
     */
    val uniqueCartedPhysicalProducts: Int
        get() = cartedPhysicalProducts.size
    val uniqueCartedDigitalProducts: Int
        get() = cartedDigitalProducts.size
    val uniqueCartedExclusiveProducts: Int
        get() = cartedPhysicalProducts.count { it.product.isExclusiveProduct }

    /**
     * Sums over every row, both kinds; zero-quantity rows add nothing.
     */
    val totalCartedProducts: Int
        get() = cartStates.sumOf { it.quantity }
    val totalCartedPhysicalProducts: Int
        get() = cartedPhysicalProducts.sumOf { it.quantity }
    val totalCartedDigitalProducts: Int
        get() = cartedDigitalProducts.sumOf { it.quantity }


    /**
     * May throw ShopFetchException, but only when the shop fetch fails and the party has no
     * digital products.
     */
    @Suppress("SwallowedException")
    @Throws(ShopFetchException::class)
    suspend fun populateShopProductsAndBuildCartSections(releaseParty: ReleaseParty,
                                                         isCountryMatched: Boolean) {
        val shop = releaseParty.selectedShop
        val metaShop = releaseParty.metaDataShop
        // locked exclusives are left out
        val metaShopProducts = releaseParty.physicalProducts.filter {
            it !is Exclusive || it.isUnlocked
        }

        populateShopProductsAndBuildCartSections(
            releaseParty = releaseParty,
            selectedShop = shop,
            metaDataShop = metaShop,
            metaShopProducts = metaShopProducts,
            digitalProducts = releaseParty.digitalProducts,
            isCountryMatched = isCountryMatched
        )
    }
    /**
     * Rebuilds the whole list from the cached shop results, so run it after a shop fetch or a
     * purchase-history change. Section order is available digital, then available physical,
     * previously purchased available digital and physical, previously purchased unavailable
     * digital and physical, and finally unavailable digital and physical.
     */
    fun buildCartSections(
        releaseParty: ReleaseParty,
        isCountryMatched: Boolean = true,
    ) {
        // Fallback name used when building unavailable models for products with no shop listing.
        val channelName = liveContentReducer.channel?.name ?: "Talsalor"
        val allListedOptions = allListedPhysicalProducts.associateBy { it.id }
        val regionalOptions = physicalProductsInRegion.associateBy { it.id }
        val countryOptions = physicalProductsInCountry.associateBy { it.id }

        val contentImport = releaseParty

        // Snapshots current quantities before clearCartState wipes the list, so a rebuild keeps
        // what the user carted for products still shown. Physical quantities are kept per variant.
        val cartedDigitals = cartedDigitalProducts.associate { it.product.id to it.quantity }
        val cartedPhysical = cartedPhysicalProducts.associate { it.product.id to it.variantQuantity }

        // Repeats the unlock filter because this method can be called directly, without the
        // populate step.
        val physicalsContentProduct = contentImport.physicalProducts.filter { it !is Exclusive || it.isUnlocked }

        // Exclusives come first, with a higher salesGoal first and null goals last. Non-exclusives
        // have no goal, so order decides among them, and id breaks ties.
        val physicalProducts = physicalsContentProduct
            .sortedWith(
                compareByDescending<ShopProduct> { it is Exclusive }
                    .thenByDescending { (it as? Exclusive)?.salesGoal }
                    .thenBy { it.order }
                    .thenBy { it.id }
            )
            .map {
                // Uses the narrowest listing found. A product listed only in the region resolves
                // to its regional entry, fails the partition test below and lands among
                // unavailable products.
                countryOptions[it.id] ?: regionalOptions[it.id] ?: allListedOptions[it.id] ?: it.toUnavailableProductModel(
                    channelName
                )
            }
            .partition {
                // A product is available only if it is listed for the country, appears in the full
                // listing and has stock above zero.
                countryOptions.containsKey(it.id)
                        && allListedOptions.containsKey(it.id)
                        && it.quantityAvailable > 0
            }
            .let { (availableProducts, unavailableProducts) ->
                availableProducts to unavailableProducts
            }

        // Digital products are split only by their own isAvailable flag.
        val digitalProducts = contentImport.digitalProducts
            .partition {
                it.isAvailable
            }
            .let { (available, unavailable) -> available to unavailable }

        // partition puts matching elements in the first list, so purchased products destructure
        // first.
        val (purchasedAvailableDigitalProducts, availableDigitalProducts) = digitalProducts
            .first
            .partition(::wasPurchased)
        val (purchasedAvailablePhysicalProducts, availablePhysicalProducts) = physicalProducts
            .first
            .partition(::wasPurchased)
        val (purchasedUnavailablePhysicalProducts, unavailablePhysicalProducts) = physicalProducts
            .second
            .partition(::wasPurchased)

        val (purchasedUnavailableDigitalProducts, unavailableDigitalProducts) = digitalProducts
            .second
            .partition(::wasPurchased)

        // The list is cleared only after every input above has been computed from it.
        clearCartState()
        _cartStates.addAll(
            availableDigitalProducts
                .map { product ->
                    product.asCartState(
                        section = ChecklistSection.Available,
                        retainedCart = cartedDigitals
                    )
                }
        )
        // When the country doesn't match, physical products stay in the Available section but take
        // the shipping-warning state.
        _cartStates.addAll(
            availablePhysicalProducts
                .map { product ->
                    if (isCountryMatched)
                        product.asCartState(
                            section = ChecklistSection.Available,
                            retainedCart = cartedPhysical
                        )
                    else product.asShippingWarningCartState(
                        section = ChecklistSection.Available,
                        cartedPhysical
                    )
                }
        )
        _cartStates.addAll(
            purchasedAvailableDigitalProducts
                .map { product ->
                    product.asCartState(
                        section = ChecklistSection.PreviouslyPurchased,
                        retainedCart = cartedDigitals
                    )
                }
        )
        _cartStates.addAll(
            purchasedAvailablePhysicalProducts
                .map { product ->
                    if (isCountryMatched)
                        product.asCartState(
                            section = ChecklistSection.PreviouslyPurchased,
                            retainedCart = cartedPhysical
                        )
                    else product.asShippingWarningCartState(
                        section = ChecklistSection.PreviouslyPurchased,
                        cartedPhysical
                    )
                }
        )
        // Purchased digital products that are no longer available show as sold out and drop any
        // retained quantity.
        _cartStates.addAll(
            purchasedUnavailableDigitalProducts
                .map { product ->
                    product.asSoldOutCartState(
                        section = ChecklistSection.PreviouslyPurchased
                    )
                }
        )
        // mapNotNull drops products for which asUnavailableState returns null. The two flags let
        // it tell a listing outside the country apart from no listing at all.
        _cartStates.addAll(
            purchasedUnavailablePhysicalProducts
                .mapNotNull { product ->
                    product.asUnavailableState(
                        isSupportedRegion = countryOptions.containsKey(product.id),
                        isProductListed = allListedOptions.containsKey(product.id),
                        section = ChecklistSection.PreviouslyPurchased,
                        retainedPhysicalCart = cartedPhysical
                    )
                }
        )
        // Unavailable digital products show as sold out in the Unavailable section.
        _cartStates.addAll(
            unavailableDigitalProducts
                .map { product ->
                    product.asSoldOutCartState(section = ChecklistSection.Unavailable)
                }
        )
        // Same mapping as the purchased unavailable physical rows, but placed in the Unavailable
        // section.
        _cartStates.addAll(
            unavailablePhysicalProducts
                .mapNotNull { product ->
                    product.asUnavailableState(
                        isSupportedRegion = countryOptions.containsKey(product.id),
                        isProductListed = allListedOptions.containsKey(product.id),
                        section = ChecklistSection.Unavailable,
                        retainedPhysicalCart = cartedPhysical
                    )
                }
        )
    }

    /**
     * Takes effect on wasPurchased only at the next buildCartSections.
     */
    suspend fun refreshPurchaseHistory(releasePartyId: Long) {
        previouslyPurchased = releasePartyRepo.fetchPurchaseHistory(releasePartyId)
    }

    /**
     * Missing shops or no physical products reset all three caches, so results from an earlier
     * party can't leak into this build.
     */
    @Suppress("SwallowedException")
    @Throws(ShopFetchException::class)
    private suspend fun populateShopProductsAndBuildCartSections(releaseParty: ReleaseParty,
                                                                 selectedShop: Shop?,
                                                                 metaDataShop: Shop?,
                                                                 metaShopProducts: List<ShopProduct>,
                                                                 digitalProducts: List<DigitalProduct>,
                                                                 isCountryMatched: Boolean) {
        if (selectedShop == null || metaDataShop == null || releaseParty.physicalProducts.isEmpty()) {
            Lumber.i("buildProductCartList: selected (${selectedShop == null}) or meta shop (${metaDataShop == null}) is null, or no physical products (${releaseParty.physicalProducts.isEmpty()}")
            this.physicalProductsInCountry = emptyList()
            this.physicalProductsInRegion = emptyList()
            this.allListedPhysicalProducts = emptyList()
        } else {
            // The triple is destructured in order as country, region and full listing.
            val (inCountry, inRegion, all) = try {
                val channelName = liveContentReducer.channel?.name ?: "Talsalor"
                shopProductRepo.populateShopProducts(
                    selectedShop = selectedShop,
                    metaDataShop = metaDataShop,
                    metaShopProducts = metaShopProducts,
                    countryCode = releaseParty.countryCode,
                    exclusiveName = channelName
                )
            } catch (e: ShopFetchException) {
                // A failure is rethrown only if no digital products exist; otherwise empty lists
                // let the digital products still show, and every physical product becomes
                // unavailable.
                Lumber.e(e, "buildProductCartList: failed to populate shop products")
                // continue if there are digital products
                if (digitalProducts.isEmpty()) throw e
                else Triple(emptyList(), emptyList(), emptyList())
            }
            this.physicalProductsInCountry = inCountry
            this.physicalProductsInRegion = inRegion
            this.allListedPhysicalProducts = all
        }

        Lumber.i("buildProductCartList: available=${physicalProductsInCountry.size} " +
                "regional=${physicalProductsInRegion.size} " +
                "all=${allListedPhysicalProducts.size}")
        // Rebuilds on every path, including the empty-cache one.
        buildCartSections(releaseParty, isCountryMatched)
    }

    /**
     * Adds to the existing quantity rather than replacing it. A physical row needs a variant, or
     * CartingNullVariantException is thrown with the product id.
     */
    fun addToCart(
        index: Int,
        quantity: Int,
        variant: ProductVariant?,
    ) {
        // The when has no else branch, so every ProductCartState is one of these two types.
        val carted = _cartStates[index].let { product ->
            when(product) {
                is PhysicalProductCartState -> product.addVariantQuantity(
                    variant
                        ?: throw CartingNullVariantException(product.product.id),
                    quantity
                )
                is DigitalProductCartState -> product.addQuantity(quantity)
            }
        }
        // Writing the new state back by index is what notifies snapshot readers.
        _cartStates[index] = carted
        Lumber.d("addToCart: index=$index quantity=$quantity variant=${variant?.logString()} \ncart now ${_cartStates.joinToString { it.quantityString() }}")
    }

    /**
     * Sets the quantity instead of adding to it. With a null variant, a physical row falls back to
     * its first carted variant and throws IllegalStateException if it has none.
     */
    fun updateCart(
        index: Int,
        quantity: Int,
        variant: ProductVariant?,
    ) {
        when (val cartState = _cartStates[index]) {
            is PhysicalProductCartState -> {
                _cartStates[index] = cartState.setVariantQuantity(
                    variant
                        ?: cartState.variantQuantity.keys.firstOrNull()
                        ?: throw IllegalStateException("updateBag: null variant"),
                    quantity
                )
            }
            is DigitalProductCartState -> _cartStates[index] = cartState.copyQuantity(quantity)
        }
    }

    /**
     * A digital row only gets its quantity set; a physical row goes through the variant comparison
     * below.
     */
    @Throws(CartingNullVariantException::class)
    fun updateCartedVariant(
        index: Int,
        quantity: Int,
        variantToUpdate: ProductVariant?,
        selectedVariant: ProductVariant?,
    ) {
        when (val cartState = _cartStates[index]) {
            is DigitalProductCartState -> {
                _cartStates[index] = cartState.copyQuantity(quantity)
            }
            is PhysicalProductCartState -> updatePhysicalCartState(
                index, quantity, variantToUpdate, selectedVariant
            )
        }
    }

    @Throws(CartingNullVariantException::class)
    private fun updatePhysicalCartState(index: Int,
                                        quantity: Int,
                                        variantToUpdate: ProductVariant?,
                                        selectedVariant: ProductVariant?) {

        // Each missing argument throws a different exception type: a null variantToUpdate gives
        // CartingNullVariantException, a null selectedVariant gives IllegalStateException.
        variantToUpdate
            ?: throw CartingNullVariantException(cartStates[index].product.id)
        selectedVariant
            ?: throw IllegalStateException("updateExistingVariant: null selected variant")
        when {
            // For example, with S carted at 2, picking M with quantity 2 removes S and then adds 2
            // of M. If M already held 1, addToCart makes it 3.
            variantToUpdate != selectedVariant -> {
                // a different variant was picked: drop the old one and cart the new one
                removeItem(index, variantToUpdate)
                addToCart(index, quantity, selectedVariant)
            }
            else -> updateCart(index, quantity, selectedVariant)
        }
    }

    /**
     * Sets the quantity on either row type with no variant handling.
     */
    fun onQuantityChange(index: Int, quantity: Int) {
        _cartStates[index] = _cartStates[index].copyQuantity(quantity)
    }

    /**
     * Keeps the row in place. With a variant only that variant is removed, with null all variants
     * are cleared, and digital rows drop to zero.
     */
    fun removeItem(index: Int, variant: ProductVariant?) {
        Lumber.d("removing item: index=$index variant=${variant?.title}")
        _cartStates[index] = _cartStates[index]
            .let { state ->
                when {
                    state is PhysicalProductCartState && variant != null ->
                        state.remove(variant)
                    state is PhysicalProductCartState -> state.clear()
                    state is DigitalProductCartState -> state.copyQuantity(0)
                    else -> state
                }
            }
    }

    /**
     * Purchases and ids are recorded before zeroing, because cartedDigitalProducts reads live
     * quantities. Physical rows keep their quantities, and digital rows move sections only at the
     * next buildCartSections.
     */
    fun onDigitalCheckoutComplete() {
        Lumber.i("onDigitalCheckoutComplete")
        _digitalPurchases.addAll(cartedDigitalProducts)
        justPurchasedDigitalIds.addAll(cartedDigitalProducts.map { it.product.id })
        _cartStates.map {
            if (it is DigitalProductCartState) it.copyQuantity(0)
            else it
        }
            .let {
                _cartStates.clear()
                _cartStates.addAll(it)
            }
    }

    /**
     * Replaces any earlier confirmations rather than appending to them.
     */
    fun onShopPurchasesConfirmed(purchases: List<ShopPurchaseConfirmationData>) {
        Lumber.i("onShopPurchasesConfirmed: ${purchases.size}")
        this.shopConfirmedPurchases = purchases
    }

    /**
     * Needs onShopPurchasesConfirmed to run first; with no confirmations nothing is recorded, yet
     * every row is still zeroed.
     */
    fun onPhysicalCheckoutComplete() {
        Lumber.i("onPhysicalCheckoutComplete")
        // For example, confirmations for A, with carted rows whose shopProductId is A and B,
        // record only A's product id.
        val shopPurchaseIds = shopConfirmedPurchases
            .map { it.productId }

        val physicalPurchases = cartedPhysicalProducts
            .filter { it.product.shopProductId in shopPurchaseIds }

        justPurchasedPhysicalIds.addAll(physicalPurchases.map { it.product.id })
        shopConfirmedPurchases = emptyList()
        // Zeroes all rows, digital ones included, not just the confirmed products.
        clearCartedItems()
    }

    fun clearPurchases() {
        _digitalPurchases.clear()
        _physicalPurchases.clear()
    }

    /**
     * Purchase history from the server stays; only ids bought this session are dropped.
     */
    fun clearJustPurchasedIds() {
        justPurchasedDigitalIds.clear()
        justPurchasedPhysicalIds.clear()
    }

    /**
     * Keeps every row and its order and sets each quantity to zero, so indices stay valid.
     */
    fun clearCartedItems() {
        _cartStates.map {
            it.copyQuantity(0)
        }
            .let {
                _cartStates.clear()
                _cartStates.addAll(it)
            }
    }

    /**
     * Removes the rows entirely, unlike clearCartedItems, so earlier indices no longer point
     * anywhere.
     */
    private fun clearCartState() {
        _cartStates.clear()
    }

    /**
     * Returns every field to its initial value, including the shop caches and pending
     * confirmations.
     */
    fun clearAll() {
        clearPurchases()
        clearCartState()
        previouslyPurchased = ReleasePartyPurchases(emptySet(), emptySet())
        justPurchasedDigitalIds.clear()
        justPurchasedPhysicalIds.clear()
        physicalProductsInCountry = emptyList()
        physicalProductsInRegion = emptyList()
        allListedPhysicalProducts = emptyList()
        shopConfirmedPurchases = emptyList()
    }

    /**
     * True whenever a physical row exists, whatever its quantity.
     */
    fun hasPhysicalProducts() = _cartStates.any { it is PhysicalProductCartState }

    /**
     * partition(::wasPurchased) picks the overload matching the element type. A product counts as
     * purchased if it is in server history or was bought this session.
     */
    private fun wasPurchased(product: PhysicalProduct): Boolean =
        previouslyPurchased.physicalProductIds.contains(product.id)
                || justPurchasedPhysicalIds.contains(product.id)
    private fun wasPurchased(product: DigitalProduct): Boolean =
        previouslyPurchased.digitalProductIds.contains(product.id)
                || justPurchasedDigitalIds.contains(product.id)
}
