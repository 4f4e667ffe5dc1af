/*
 * Loads an item's purchasers from the collection API, either the first page by channel and product
 * or a later page by URL, and maps the reply to a CollectionItemDetail. It also holds the item
 * detail screen's UI state in Compose state. CollectionStateReducer exposes that state to the UI.
 * Only setState changes it, and the fetch methods never touch it.
 */
package com.talsalor.app.collection.repo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.talsalor.app.collection.api.CollectionApi
import com.talsalor.app.collection.mapper.toModel
import com.talsalor.app.collection.model.AccountMenuCollectionItem
import com.talsalor.app.collection.model.CollectionItemDetail
import com.talsalor.app.collection.model.CollectionItemDetailUiState
import com.talsalor.app.collection.model.reponse.CollectionItemDetailResponse
import com.talsalor.app.ext.toTalsalorNetworkException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *  Repository to store data related to purchasing item
 *
 *  @property collectionApi API used to load the purchasers of an item
 *
 */
@Singleton
class CollectionRepo @Inject constructor(
    private val collectionApi: CollectionApi
) {
    var nextUrl: String? = null

    /**
     * Starts as Loading, so observers see loading until a caller sets another state.
     */
    private val _itemDetailUiState: MutableState<CollectionItemDetailUiState> =
        mutableStateOf(CollectionItemDetailUiState.Loading)
    /**
     * Read-only view of the state, so only this class can write to it.
     */
    val itemDetailUiState: State<CollectionItemDetailUiState> = _itemDetailUiState

    /**
     * Fetches the first page of purchasers for the item's product type and id in the given
     * channel.
     */
    suspend fun fetchPurchasers(
        channelId: Long,
        collectionItem: AccountMenuCollectionItem
    ): CollectionItemDetail {
        return withContext(Dispatchers.IO) {
            val response = collectionApi.getPurchasers(
                channelId,
                collectionItem.productType,
                collectionItem.productId
            )
            val body = response.body()
            // The type check also rejects a null body, so an empty successful reply throws.
            if (!response.isSuccessful || body !is CollectionItemDetailResponse) {
                throw response.toTalsalorNetworkException()
            }

            // Only the network call runs on IO; toModel runs on the caller's dispatcher.
            body
        }.toModel(collectionItem)
    }

    /**
     * Fetches a later page from a URL the server supplied, with the same checks as the first page.
     */
    suspend fun getNextPurchasers(
        nextUrl: String,
        collectionItem: AccountMenuCollectionItem
    ): CollectionItemDetail {
        return withContext(Dispatchers.IO) {
            val response = collectionApi.getNextPurchasers(nextUrl)
            val body = response.body()
            if (!response.isSuccessful || body !is CollectionItemDetailResponse) {
                throw response.toTalsalorNetworkException()
            }

            body
        }.toModel(collectionItem)
    }

    /**
     * Observers of itemDetailUiState recompose with the new value.
     */
    fun setState(state: CollectionItemDetailUiState) {
        _itemDetailUiState.value = state
    }
}
