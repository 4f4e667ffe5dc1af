/*
 * Fetches share data for a station and for release-party receipts, stores and products from
 * ReleasePartyApi. Every method follows the same pattern: it builds a request, calls the API on
 * Dispatchers.IO, keeps the body only if the response succeeded and the body has the expected
 * response type, otherwise throws from toTalsalorNetworkException, and then maps the body with
 * toModel. The injected API is the only state, so the methods are independent and can be called in
 * any order.
 */
package com.talsalor.app.release_party.respository

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.release_party.api.ReleasePartyApi
import com.talsalor.app.release_party.model.request.PartyShareRequest
import com.talsalor.app.release_party.model.request.ReleasePartyProductShareRequest
import com.talsalor.app.release_party.model.request.ReleasePartyShareRequest
import com.talsalor.app.release_party.model.response.ReleasePartyShareResponse
import com.talsalor.app.release_party.model.response.StationShareResponse
import com.talsalor.app.station.mapper.toModel
import com.talsalor.app.station.model.business.StationShare
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Constructed by injection with only the API, so an instance carries nothing from one call to the
 * next.
 */
class ReleasePartyShareRepo @Inject constructor(
    private val releasePartyApi: ReleasePartyApi
) {
    /**
     * The request runs on Dispatchers.IO, but toModel runs after withContext returns, so the
     * mapping happens on the caller's dispatcher. A failed call surfaces as the exception built by
     * toTalsalorNetworkException.
     */
    suspend fun fetchShare(stationId: Long): StationShare {
        return withContext(Dispatchers.IO) {
            releasePartyApi.fetchShare(
                PartyShareRequest(
                    stationId = stationId
                )
            ).let { response ->
                val body = response.body()
                // A 2xx response with a null body fails the type check and is thrown exactly like
                // an HTTP error, so callers never receive a null StationShare.
                if (response.isSuccessful && body is StationShareResponse) body
                else throw response.toTalsalorNetworkException()
            }
        }.toModel()
    }

    /**
     * Receipt and store shares send the same request and expect the same response type; they
     * differ only in which API endpoint is called.
     */
    suspend fun fetchReceiptShare(partyId: Long, channelId: Long): String? {
        return withContext(Dispatchers.IO) {
            releasePartyApi.fetchReceiptShare(
                ReleasePartyShareRequest(
                    partyId = partyId,
                    channelId = channelId
                )
            ).let { response ->
                val body = response.body()
                if (response.isSuccessful && body is ReleasePartyShareResponse) body
                else throw response.toTalsalorNetworkException()
            }
        }.toModel()
    }

    /**
     * Apart from the endpoint, this mirrors fetchReceiptShare, including the error path.
     */
    suspend fun fetchStoreShare(partyId: Long, channelId: Long): String? {
        return withContext(Dispatchers.IO) {
            releasePartyApi.fetchStoreShare(
                ReleasePartyShareRequest(
                    partyId = partyId,
                    channelId = channelId
                )
            ).let { response ->
                val body = response.body()
                if (response.isSuccessful && body is ReleasePartyShareResponse) body
                else throw response.toTalsalorNetworkException()
            }
        }.toModel()
    }

    /**
     * Sends the Shopify ids, which may be null, together with metaProductId; the fields left out
     * keep the request's default values.
     */
    suspend fun fetchPhysicalProductShare(
        partyId: Long,
        channelId: Long,
        shopifyShopId: String?,
        shopifyProductId: String?,
        metaProductId: Long
    ): String? {
        return withContext(Dispatchers.IO) {
            // The physical and digital product variants share this endpoint and are told apart
            // only by which id fields are filled in.
            releasePartyApi.fetchProductShare(
                ReleasePartyProductShareRequest(
                    partyId = partyId,
                    shopifyShopId = shopifyShopId,
                    shopifyProductId = shopifyProductId,
                    metaProductId = metaProductId,
                    channelId = channelId
                )
            ).let { response ->
                val body = response.body()
                if (response.isSuccessful && body is ReleasePartyShareResponse) body
                else throw response.toTalsalorNetworkException()
            }
        }.toModel()
    }

    /**
     * Uses the same endpoint as the physical variant but fills only sevenDigitalProductId, leaving
     * the Shopify and meta ids at the request's defaults.
     */
    suspend fun fetchDigitalProductShare(
        partyId: Long,
        channelId: Long,
        sevenDigitalProductId: Long
    ): String? {
        return withContext(Dispatchers.IO) {
            releasePartyApi.fetchProductShare(
                ReleasePartyProductShareRequest(
                    partyId = partyId,
                    sevenDigitalProductId = sevenDigitalProductId,
                    channelId = channelId
                )
            ).let { response ->
                val body = response.body()
                if (response.isSuccessful && body is ReleasePartyShareResponse) body
                else throw response.toTalsalorNetworkException()
            }
        }.toModel()
    }
}
