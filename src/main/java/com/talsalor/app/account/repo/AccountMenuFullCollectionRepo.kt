/*
 * Loads an account's menu collection one page at a time through AccountApi, running each request
 * on the IO dispatcher. A response is accepted only if it succeeded and its body is an
 * AccountMenuFullCollectionResponse. Anything else is turned into an exception and thrown to the
 * caller. Accepted responses are mapped to PaginatedItems. The Compose-backed item list and
 * uiState live in this singleton, but the fetch methods never write them. Callers drive uiState
 * through setState, and nextUrl is a public var that nothing in this class assigns.
 */
package com.talsalor.app.account.repo

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.mapper.toPaginatedItems
import com.talsalor.app.account.model.response.AccountMenuFullCollectionResponse
import com.talsalor.app.account.ui.collection.AccountMenuFullCollectionUiState
import com.talsalor.app.collection.model.AccountMenuCollectionItem
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.shared.model.PaginatedItems
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class AccountMenuFullCollectionRepo @Inject constructor(
    private val accountApi: AccountApi,
) {
    private val _state = mutableStateListOf<AccountMenuCollectionItem>()
    val state: List<AccountMenuCollectionItem> = _state

    /**
     * Starts as Loading, so an observer shows the loading state until some caller calls setState.
     */
    private val _accountMenuFullCollectionUiState = mutableStateOf<AccountMenuFullCollectionUiState>(
        AccountMenuFullCollectionUiState.Loading
    )
    val uiState: State<AccountMenuFullCollectionUiState> =
        _accountMenuFullCollectionUiState

    var nextUrl: String? = null

    suspend fun clearAndFetchInitialItems(
        accountId: Long,
        channelId: Long,
    ): PaginatedItems<AccountMenuCollectionItem> {
        val clearedCollectionResponse =
            withContext(Dispatchers.IO) {
                val response =
                    accountApi.getCollection(
                        accountId,
                        channelId,
                    )
                // body() may be null, and `?.let { ... } == true` turns a null body into false. A
                // successful response with no body therefore throws, the same as an HTTP failure.
                if (response.isSuccessful
                    && response.body()?.let { it is AccountMenuFullCollectionResponse } == true
                ) {
                    // The cast cannot fail because the type was checked just above, and
                    // return@withContext hands the body out as the block's value.
                    return@withContext response.body() as AccountMenuFullCollectionResponse
                } else {
                    // An exception thrown inside withContext is rethrown in the calling coroutine.
                    throw response.toTalsalorNetworkException()
                }
            }

        return clearedCollectionResponse.toPaginatedItems()
    }

    /**
     * The parameter shadows the nextUrl property, so the URL used is exactly the one passed in,
     * and the property is neither read nor updated.
     */
    suspend fun fetchNextItems(nextUrl: String): PaginatedItems<AccountMenuCollectionItem> {
        val collectionResponse =
            withContext(Dispatchers.IO) {
                val response =
                    accountApi.getNextCollection(
                        nextUrl,
                    )
                if (response.isSuccessful
                    && response.body()?.let { it is AccountMenuFullCollectionResponse } == true
                ) {
                    return@withContext response.body() as AccountMenuFullCollectionResponse
                } else {
                    throw response.toTalsalorNetworkException()
                }
            }

        return collectionResponse.toPaginatedItems()
    }

    /**
     * This is the only place in the class that writes uiState.
     */
    fun setState(state: AccountMenuFullCollectionUiState) {
        _accountMenuFullCollectionUiState.value = state
    }
}
