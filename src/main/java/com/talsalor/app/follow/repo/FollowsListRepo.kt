/*
 * Loads a paged account list for one Long input, using the filterType given at construction.
 * clearAndFetchInitialItems replaces the shared paginatedItems with the first page, and
 * fetchNextItems then follows nextUrl and appends. Failed responses or non-AccountsResponse bodies
 * throw, leaving paginatedItems unchanged.
 */
package com.talsalor.app.follow.repo

import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.mapper.toPaginatedItems
import com.talsalor.app.account.model.response.AccountsResponse
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.repo.PaginatedRepo
import com.talsalor.app.station.model.business.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FollowsListRepo(
    private val accountApi: AccountApi,
    private val filterType: String
) : PaginatedRepo<Long, Account> {
    override var paginatedItems: PaginatedItems<Account> = PaginatedItems()

    override suspend fun clearAndFetchInitialItems(input: Long): PaginatedItems<Account> {
        val response = withContext(Dispatchers.IO) {
            val response = accountApi.getFollowsList(input, filterType)
            val body = response.body()
            if (response.isSuccessful && body is AccountsResponse) {
                body
            } else {
                throw response.toTalsalorNetworkException()
            }
        }

        // Assigned only after the request succeeds, so the earlier list survives a thrown
        // exception.
        paginatedItems = response.toPaginatedItems()
        return paginatedItems
    }

    override suspend fun fetchNextItems(): PaginatedItems<Account> {
        // With no nextUrl, nothing is fetched and the current items are returned as they are.
        paginatedItems.nextUrl?.let { nextUrl ->
            val (items, nextUrl) = withContext(Dispatchers.IO) {
                val response = accountApi.getAccountsFromUrl(nextUrl)
                val body = response.body()
                if (response.isSuccessful && body is AccountsResponse) {
                    body
                } else {
                    throw response.toTalsalorNetworkException()
                }
            }.toPaginatedItems()

            // New items go after the existing ones and the page's nextUrl replaces the old one; a
            // null nextUrl stops later fetches.
            paginatedItems = paginatedItems.copy(
                paginatedItems.items + items,
                nextUrl
            )
        }
        return paginatedItems
    }
}
