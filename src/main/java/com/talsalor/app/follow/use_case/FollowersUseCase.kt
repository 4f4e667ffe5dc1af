/*
 * Serves an account's followers through the shared account-search contract. Browsing calls go to
 * the list repo and search calls to the search repo. The paging calls pass no id or query, so they
 * depend on the repo carrying on from the earlier fetchInitial or search call.
 */
package com.talsalor.app.follow.use_case

import com.talsalor.app.follow.repo.FollowsListRepo
import com.talsalor.app.follow.repo.FollowsSearchRepo
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.use_case.AccountSearchUseCase
import com.talsalor.app.station.model.business.Account
import javax.inject.Inject
import javax.inject.Named

/**
 * The qualifier selects the follower bindings of the shared repo types.
 */
class FollowersUseCase @Inject constructor(
    @Named("followers") private val followersListRepo: FollowsListRepo,
    @Named("followers") private val followersSearchRepo: FollowsSearchRepo,
) : AccountSearchUseCase {

    override suspend fun fetchInitial(
        id: Long,
    ): PaginatedItems<Account> = followersListRepo.clearAndFetchInitialItems(id)

    override suspend fun fetchNextPage(): PaginatedItems<Account> = followersListRepo.fetchNextItems()

    override suspend fun search(id: Long, query: String): PaginatedItems<Account> =
        followersSearchRepo.search(id, query)

    override suspend fun fetchNextPageOfSearch(): PaginatedItems<Account> =
        followersSearchRepo.fetchNextPage()
}
