/*
 * Loads the collectors of one item in the full collection and publishes each stage as a
 * CollectionItemDetailUiState through collectionRepo.setState. The current state is read back
 * through collectionReducer. fetchCollectors must run first: it sets the state to Loading, fetches
 * the first page and stores its next-page URL in collectionRepo.nextUrl. fetchNextCollectors then
 * reads that URL and the current Success state, appends the next page and overwrites nextUrl.
 * Between pages, the two calls keep their progress only in the repo's URL and state.
 */
package com.talsalor.app.collection.use_case

import com.talsalor.app.account.reducer.AccountMenuFullCollectionReducer
import com.talsalor.app.allaccess.repository.ChannelStatsRepository
import com.talsalor.app.collection.model.CollectionItemDetailUiState
import com.talsalor.app.collection.reducer.CollectionReducer
import com.talsalor.app.collection.repo.CollectionRepo
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class CollectionItemDetailUseCase @Inject constructor(
    private val channelStatsRepository: ChannelStatsRepository,
    private val collectionReducer: CollectionReducer,
    private val fullCollectionReducer: AccountMenuFullCollectionReducer,
    private val collectionRepo: CollectionRepo
) {

    /**
     * Returns null when no channel is being viewed, which fetchCollectors treats as an error.
     */
    private fun getChannelId(): Long? {
        return channelStatsRepository.viewingChannelId.value
    }

    suspend fun fetchCollectors(collectionItemIndex: Int) {
        val channelId = getChannelId() ?: throw IllegalStateException("no channelId found")

        collectionRepo.setState(CollectionItemDetailUiState.Loading)
        val collectionItem = fullCollectionReducer.collectionItems[collectionItemIndex]
        Lumber.d("fetchCollectors: product ${collectionItem.productType} ${collectionItem.productId}")
        val collectorsDetail = collectionRepo.fetchPurchasers(channelId, collectionItem)

        collectionRepo.nextUrl = collectorsDetail.allCollectorsPaginated.nextUrl
        // A null nextUrl marks the last page, so hasNextPage is false and a later
        // fetchNextCollectors returns early without changing state.
        val hasNextPage = collectorsDetail.allCollectorsPaginated.nextUrl != null

        collectionRepo.setState(
            CollectionItemDetailUiState.Success(collectorsDetail, hasNextPage, false)
        )
    }

    suspend fun fetchNextCollectors(collectionItemIndex: Int) {
        val currentState = collectionReducer.collectionItemDetailUiState.value

        Lumber.d("fetchNextItems")
        // Paging only continues from a loaded page, so Loading or Error throws here and leaves
        // handling to the caller.
        if (currentState !is CollectionItemDetailUiState.Success) {
            throw IllegalStateException("unexpected state($currentState) on fetching next items")
        }
        val nextUrl = collectionRepo.nextUrl
        if (nextUrl == null) {
            Lumber.i("no next purchasers page")
            return
        }

        // we can show pagination progress spinner now
        collectionRepo.setState(
            currentState.copy(isPaginating = true)
        )

        val collectionItem = fullCollectionReducer.collectionItems[collectionItemIndex]
        val nextPurchaser = collectionRepo.getNextPurchasers(nextUrl, collectionItem)
        // let's persist the nextUrl
        collectionRepo.nextUrl = nextPurchaser.allCollectorsPaginated.nextUrl

        // combine the previously loaded items with newly fetched items
        val newDetail = currentState.detail.copy(
            allCollectorsPaginated = PaginatedItems(
                items = currentState.detail.allCollectorsPaginated.items
                        + nextPurchaser.allCollectorsPaginated.items,
                nextUrl = nextPurchaser.allCollectorsPaginated.nextUrl
            )
        )
        val hasNextPage = nextPurchaser.allCollectorsPaginated.nextUrl != null

        // A fresh Success with isPaginating false also hides the spinner shown above.
        collectionRepo.setState(
            CollectionItemDetailUiState.Success(newDetail, hasNextPage, false)
        )
    }

    fun setErrorState(errorState: CollectionItemDetailUiState.Error) {
        collectionRepo.setState(errorState)
    }

    /**
     * Resets the spinner after a failed page fetch, keeping the items already loaded. It only
     * works from Success and throws otherwise.
     */
    fun clearIsPaginating() {
        val currentState = collectionReducer.collectionItemDetailUiState.value
        if (currentState !is CollectionItemDetailUiState.Success) {
            throw IllegalStateException("unexpected state($currentState) on clearing isPaginating")
        }
        collectionRepo.setState(currentState.copy(isPaginating = false))
    }
}
