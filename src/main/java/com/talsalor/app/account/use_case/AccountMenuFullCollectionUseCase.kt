/*
 * Drives a paged account collection view. fetchProfileCollection records what is being viewed in
 * ChannelStatsRepository and then loads the first page. fetchNextItems appends further pages using
 * the next URL kept on the repo. State is written only through the repo's setState and read back
 * from the reducer's ui state, so paging works only once a Success has been published there.
 * First-load failures become an Error state, while failures in fetchNextItems reach the caller.
 */
package com.talsalor.app.account.use_case

import com.talsalor.app.account.reducer.AccountMenuFullCollectionReducer
import com.talsalor.app.account.repo.AccountMenuFullCollectionRepo
import com.talsalor.app.account.ui.collection.AccountMenuFullCollectionUiState
import com.talsalor.app.allaccess.repository.ChannelStatsRepository
import com.talsalor.app.allaccess.repository.CollectionViewContext
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class AccountMenuFullCollectionUseCase @Inject constructor(
    private val channelStatsRepository: ChannelStatsRepository,
    private val accountMenuFullCollectionRepo: AccountMenuFullCollectionRepo,
    private val fullCollectionReducer: AccountMenuFullCollectionReducer,
) {
    suspend fun fetchProfileCollection(accountId: Long?, channelId: Long, context: CollectionViewContext = CollectionViewContext.SHEET) {
        try {
            // A null accountId throws IllegalStateException here, which the catch below turns into
            // an Error state instead of letting it reach the caller.
            val forAccountId = checkNotNull(accountId) { "Account ID is null" }
            channelStatsRepository.setViewingCollection(forAccountId, channelId, context)
            clearAndFetchInitialItems(forAccountId, channelId)
        } catch (e: Exception) {
            Lumber.e("clearAndFetchInitialItems error: $e")
            // Any exception from setViewingCollection or the first-page load ends here and
            // replaces Loading with an Error that carries a display message.
            setErrorState(AccountMenuFullCollectionUiState.Error(e.parseDisplayError()))
        }
    }

    private suspend fun clearAndFetchInitialItems(accountId: Long, channelId: Long) {
        Lumber.i("clearAndFetchInitialItems: account=$accountId channel=$channelId")
        channelStatsRepository.setViewingChannelId(channelId)
        // Loading is published before the request, so the view can show progress until the Success
        // below replaces it.
        accountMenuFullCollectionRepo.setState(AccountMenuFullCollectionUiState.Loading)
        val response = accountMenuFullCollectionRepo.clearAndFetchInitialItems(accountId, channelId)
        // Overwriting nextUrl resets any cursor left from a previous collection, so later
        // fetchNextItems calls continue this account and channel.
        accountMenuFullCollectionRepo.nextUrl = response.nextUrl
        val hasNext = response.nextUrl != null
        accountMenuFullCollectionRepo.setState(AccountMenuFullCollectionUiState.Success(response.items, hasNext, false))
    }

    suspend fun fetchNextItems() {
        val currentState = fullCollectionReducer.accountMenuFullCollectionUiState.value
        Lumber.d("fetchNextItems")
        // Only a Success can be extended; in Loading or Error this returns without a request.
        if (currentState !is AccountMenuFullCollectionUiState.Success) {
            Lumber.w("invalid state($currentState) to fetch next items")
            return
        }

        val nextUrl = accountMenuFullCollectionRepo.nextUrl
        if (nextUrl == null) {
            Lumber.i("no next full collection page")
            return
        }
        // isPaginating is true while the request runs, and the Success written below sets it back
        // to false.
        accountMenuFullCollectionRepo.setState(currentState.copy(isPaginating = true))
        val response = accountMenuFullCollectionRepo.fetchNextItems(nextUrl)
        accountMenuFullCollectionRepo.nextUrl = response.nextUrl
        // New items are appended to the list captured before the request, for example 20 shown
        // plus 20 fetched gives 40.
        val freshItems = currentState.collection + response.items
        val hasNext = response.nextUrl != null
        accountMenuFullCollectionRepo.setState(
            AccountMenuFullCollectionUiState.Success(freshItems, hasNext, false)
        )
    }

    fun clearIsPaginating() {
        val currentState = fullCollectionReducer.accountMenuFullCollectionUiState.value
        if (currentState !is AccountMenuFullCollectionUiState.Success) {
            Lumber.w("invalid state($currentState) to clear is paginating")
            return
        }
        val prevCollection = currentState.collection
        // Keeps the same items but sets both hasNext and isPaginating to false; the repo's nextUrl
        // is left unchanged.
        accountMenuFullCollectionRepo.setState(AccountMenuFullCollectionUiState.Success(prevCollection, false, false))
    }
    fun setErrorState(errorState: AccountMenuFullCollectionUiState.Error) {
        accountMenuFullCollectionRepo.setState(errorState)
    }

    fun dismissProfileCollection() {
        // Only the viewing collection in ChannelStatsRepository is cleared; the ui state and
        // nextUrl stay as they were.
        channelStatsRepository.clearViewingCollection()
    }
}
