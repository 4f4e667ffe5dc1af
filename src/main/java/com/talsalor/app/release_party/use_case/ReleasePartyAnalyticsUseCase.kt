/*
 * Builds and logs release party analytics events. The class implements ActiveLiveContentReducer
 * and ReleasePartyReducer by delegating to the injected state reducers, so unqualified members
 * such as channel, station and releaseParty resolve through them. Cart figures come from
 * ReleasePartyCartUseCase. Every event includes commonData and partyType, which are recomputed on
 * each access, so an event reflects state at the moment it is logged.
 */
package com.talsalor.app.release_party.use_case

import com.talsalor.app.analytics.model.ReleasePartyAddedToCartEvent
import com.talsalor.app.analytics.model.ReleasePartyAnalyticsData
import com.talsalor.app.analytics.model.ReleasePartyExclusiveProductStatus
import com.talsalor.app.analytics.model.ReleasePartyOpenedCartEvent
import com.talsalor.app.analytics.model.ReleasePartyOpenedStoreReleasePartyEvent
import com.talsalor.app.analytics.model.ReleasePartyShopType
import com.talsalor.app.analytics.model.ReleasePartyViewedCheckoutEvent
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.live_content.reducer.ActiveLiveContentReducer
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer
import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.reducer.ReleasePartyReducer
import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer

import javax.inject.Inject

// Channel and station come from the live content state, release party data from the release party state.
class ReleasePartyAnalyticsUseCase @Inject constructor(
    private val activeLiveContentStateReducer: ActiveLiveContentStateReducer,
    private val releasePartyStateReducer: ReleasePartyStateReducer,
    private val cartUseCase: ReleasePartyCartUseCase
) : ActiveLiveContentReducer by activeLiveContentStateReducer,
    ReleasePartyReducer by releasePartyStateReducer {

    /**
     * A true unlock flag gives UNLOCKED and false gives LOCKED. A missing banner or flag gives
     * NULL, and the result is that status's analyticsString.
     */
    val exclusiveProductStatus: String?
        get() = when (exclusiveProductBanner?.isUnlocked) {
            true -> ReleasePartyExclusiveProductStatus.UNLOCKED
            false -> ReleasePartyExclusiveProductStatus.LOCKED
            null -> ReleasePartyExclusiveProductStatus.NULL
        }.analyticsString

    /**
     * Any missing channel, station or party leaves its fields null instead of failing.
     */
    private val commonData
        get() = ReleasePartyAnalyticsData(
            channel?.name,
            channel?.id,
            station?.name,
            station?.id,
            releaseParty?.title,
            releaseParty?.id,
            exclusiveProductStatus
        )

    private val unlockedExclusivesCount
        get() = exclusiveProducts.count { it.isUnlocked }

    /**
     * This is single only when the party reports a single digital-only product; a null party
     * counts as multi.
     */
    private val partyType
        get() = if (releaseParty?.isSingleDigitalOnlyProductParty() == true) "single" else "multi"

    fun onOpenStore() {
        logAnalyticsEvent(
            ReleasePartyOpenedStoreReleasePartyEvent(
                commonData,
                partyType,
                unlockedExclusivesCount
            )
        )
    }

    fun onAddToCart(
        productVariant: ProductVariant? = null,
        cartIndex: Int? = null
    ) {
        // The type follows the variant alone: no variant is music and any variant is merch. So a
        // physical item added from the checklist with no stocked variant is logged as music.
        logAnalyticsEvent(
            ReleasePartyAddedToCartEvent(
                commonData,
                partyType,
                if (productVariant == null) "music" else "merch",
                isExclusiveProduct(cartIndex)
            )
        )
    }

    fun onOpenCart() {
        logAnalyticsEvent(
            ReleasePartyOpenedCartEvent(
                commonData,
                partyType,
                cartUseCase.uniqueCartedPhysicalProducts + cartUseCase.uniqueCartedDigitalProducts,
                cartUseCase.totalCartedProducts,
                cartUseCase.uniqueCartedExclusiveProducts
            )
        )
    }

    fun onOpenCheckout(shopType: ReleasePartyShopType) {
        // A digital checkout always reports 0 exclusives, while a physical checkout reports the
        // unique carted exclusives.
        val (uniqueProducts, totalProducts, rpExclusives) =
            when (shopType) {
                ReleasePartyShopType.DIGITAL_SHOP -> Triple(
                    cartUseCase.uniqueCartedDigitalProducts,
                    cartUseCase.totalCartedDigitalProducts,
                    0
                )

                ReleasePartyShopType.PHYSICAL_SHOP -> Triple(
                    cartUseCase.uniqueCartedPhysicalProducts,
                    cartUseCase.totalCartedPhysicalProducts,
                    cartUseCase.uniqueCartedExclusiveProducts
                )
            }

        logAnalyticsEvent(
            ReleasePartyViewedCheckoutEvent(
                commonData,
                partyType,
                shopType.shopName,
                uniqueProducts,
                totalProducts,
                rpExclusives
            )
        )
    }

    /**
     * This gives false for a null index, an index outside cartStates, a non-physical product or an
     * unset exclusive flag.
     */
    private fun isExclusiveProduct(cartIndex: Int?): Boolean {
        return (cartUseCase.cartStates.getOrNull(cartIndex ?: return false)
            ?.product as? PhysicalProduct)
            ?.isExclusiveProduct ?: false
    }
}
