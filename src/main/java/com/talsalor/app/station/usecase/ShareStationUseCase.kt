/*
 * Fetches share results for the active live content: station shares for release and streaming
 * parties, and receipt, store and product shares for a release party within a channel. Each method
 * reads the current station or channel from ActiveLiveContentUseCase and the current release party
 * value from ReleasePartyRepo, then delegates to a share repo. When a needed value is null,
 * error() throws IllegalStateException before any repo call, so the active content and release
 * party must already be loaded.
 */
package com.talsalor.app.station.usecase

import com.talsalor.app.release_party.model.business.DigitalProduct
import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.respository.ReleasePartyRepo
import com.talsalor.app.release_party.respository.ReleasePartyShareRepo
import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.ProductCartState
import com.talsalor.app.station.model.business.StationShare
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.streaming_party.repo.StreamingPartyShareRepo
import javax.inject.Inject

class ShareStationUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val releasePartyShareRepo: ReleasePartyShareRepo,
    private val streamingPartyShareRepo: StreamingPartyShareRepo,
    private val releasePartyRepo: ReleasePartyRepo
) {
    suspend fun getReleasePartyShare(): StationShare {
        val stationId = activeLiveContentUseCase.station?.id
            ?: error("Station is null")
        return releasePartyShareRepo.fetchShare(stationId)
    }

    suspend fun fetchReceiptShare(): String? {
        val channelId = activeLiveContentUseCase.channel?.id
            ?: error("Channel is null")
        // This reads the flow's current value once and does not wait for a release party to
        // arrive.
        val releasePartyId = releasePartyRepo.releasePartyFlow.value?.id
            ?: error("Release Party id is null")
        return releasePartyShareRepo.fetchReceiptShare(releasePartyId, channelId)
    }

    suspend fun fetchStoreShare(): String? {
        val channelId = activeLiveContentUseCase.channel?.id
            ?: error("Channel is null")
        val releasePartyId = releasePartyRepo.releasePartyFlow.value?.id
            ?: error("Release Party id is null")
        return releasePartyShareRepo.fetchStoreShare(releasePartyId, channelId)
    }

    suspend fun getStreamingPartyShare(): StationShare {
        val stationId = activeLiveContentUseCase.station?.id
            ?: error("Station is null")
        return streamingPartyShareRepo.fetchShare(stationId)
    }

    suspend fun fetchProductShare(cartState: ProductCartState): String? {
        // The release party is checked before the channel, so when both are missing the message
        // names the release party.
        val releaseParty = releasePartyRepo.releasePartyFlow.value
            ?: error("Release Party is null")
        val channelId = activeLiveContentUseCase.channel?.id
            ?: error("Channel is null")

        // The when has no else branch, so the compiler requires these two cases to cover every
        // ProductCartState.
        return when (cartState) {
            is DigitalProductCartState -> {
                fetchDigitalProductShare(releaseParty, channelId, cartState.product)
            }

            is PhysicalProductCartState -> {
                fetchPhysicalProductShare(releaseParty, channelId, cartState.product)
            }
        }
    }

    /**
     * The product's own id is sent as the seven digital product id.
     */
    private suspend fun fetchDigitalProductShare(
        releaseParty: ReleaseParty,
        channelId: Long,
        product: DigitalProduct
    ): String? = releasePartyShareRepo.fetchDigitalProductShare(
        partyId = releaseParty.id,
        channelId = channelId,
        sevenDigitalProductId = product.id
    )

    private suspend fun fetchPhysicalProductShare(
        releaseParty: ReleaseParty,
        channelId: Long,
        product: PhysicalProduct
    ): String? {
        // Physical products also need the release party's selected shop; without one this throws
        // even though the channel and party are present.
        val selectedShopifyId = releaseParty.selectedShop?.shopifyShopId
            ?: error("SelectedShop is null")
        // The product supplies two ids: shopProductId as the shopify product id and id as the meta
        // product id.
        return releasePartyShareRepo.fetchPhysicalProductShare(
            partyId = releaseParty.id,
            channelId = channelId,
            shopifyShopId = selectedShopifyId,
            shopifyProductId = product.shopProductId,
            metaProductId = product.id
        )
    }
}
