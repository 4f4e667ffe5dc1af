/*
 * Searches an account's follows list, filtered by the type fixed at construction, and pages
 * through the results on Dispatchers.IO. search replaces the stored page state, and fetchNextPage
 * follows that state's nextUrl and appends to it, so each page builds on the last search. A failed
 * response, or a body that is not an AccountsResponse, throws a network exception.
 */
package com.talsalor.app.follow.repo

import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.mapper.toPaginatedItems
import com.talsalor.app.account.model.response.AccountsResponse
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.station.model.business.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FollowsSearchRepo(
  private val accountApi: AccountApi,
  private val filterType: String
) {
  private var paginatedItems = PaginatedItems<Account>()

  suspend fun search(accountId: Long, query: String): PaginatedItems<Account> {
    val items = withContext(Dispatchers.IO) {
      val response = accountApi.searchFollowsList(accountId, filterType, query)
      val body = response.body()

      if (!response.isSuccessful || body !is AccountsResponse) {
        throw response.toTalsalorNetworkException()
      }

      body
    }.toPaginatedItems()

    // A new query drops any pages fetched for the previous one.
    paginatedItems = items
    return paginatedItems
  }

  suspend fun fetchNextPage(): PaginatedItems<Account> {
    // With no next URL there is no request, and the current list comes back unchanged.
    val nextUrl = paginatedItems.nextUrl ?: return paginatedItems

    val items = withContext(Dispatchers.IO) {
      val response = accountApi.getAccountsFromUrl(nextUrl)
      val body = response.body()

      if (!response.isSuccessful || body !is AccountsResponse) {
        throw response.toTalsalorNetworkException()
      }

      body
    }.toPaginatedItems()

    // For example, 20 held items plus 20 fetched give 40, and the new page's nextUrl replaces the
    // old one.
    paginatedItems = paginatedItems.copy(
      items = paginatedItems.items + items.items,
      nextUrl = items.nextUrl
    )

    return paginatedItems
  }
}
