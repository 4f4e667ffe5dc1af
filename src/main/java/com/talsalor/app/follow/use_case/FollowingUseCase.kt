/*
 * Serves the accounts a given account follows, through the shared account-search contract.
 * Browsing is forwarded to the list repo and searching to the search repo. Both next-page calls
 * take no arguments, so they rely on context left in the repo by fetchInitial or search.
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
 * The "following" qualifier picks these bindings rather than the follower ones.
 */
class FollowingUseCase @Inject constructor(
    @Named("following") private val followingListRepo: FollowsListRepo,
    @Named("following") private val followingSearchRepo: FollowsSearchRepo,
) : AccountSearchUseCase {

    override suspend fun fetchInitial(
        id: Long,
    ): PaginatedItems<Account> = followingListRepo.clearAndFetchInitialItems(id)

    override suspend fun fetchNextPage(): PaginatedItems<Account> = followingListRepo.fetchNextItems()

    override suspend fun search(id: Long, query: String): PaginatedItems<Account> =
        followingSearchRepo.search(id, query)

    override suspend fun fetchNextPageOfSearch(): PaginatedItems<Account> =
        followingSearchRepo.fetchNextPage()
}
