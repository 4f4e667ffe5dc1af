/*
 * Loads an account in the context of the current channel and release party. It removes badges tied
 * to another party and publishes the account's collection to a shared repo as a partial menu
 * state. Both context ids are read from their use cases at call time, so the result follows
 * whichever channel or party is active then.
 */
package com.talsalor.app.shared.use_case

import com.talsalor.app.account.repo.AccountMenuFullCollectionRepo
import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.account.ui.collection.AccountMenuFullCollectionUiState
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.station.repo.ActiveLiveContentUseCase

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList

class ContextualAccountUseCase @Inject constructor(
    private val accountRepo: AccountRepo,
    private val releasePartyUseCase: ReleasePartyUseCase,
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val accountMenuFullCollectionRepo: AccountMenuFullCollectionRepo
) {

    val channelName: String? get() = activeLiveContentUseCase.channel?.name
    val releasePartyId: Long? get() = releasePartyUseCase.releaseParty.value?.id

    suspend fun fetchContextualAccount(accountId: Long): Account? {
        val result = accountRepo.fetchContextualAccount(accountId,
            activeLiveContentUseCase.channel?.id,
            releasePartyId)

        // Drops badges that isOtherPartySupporterBadge flags for the current party id. A null
        // result or null badges leave this null.
        val filteredBadges = result?.badges?.filterNot { it.isOtherPartySupporterBadge(releasePartyId) }
        val immutableBadges = filteredBadges?.toImmutableList()

        // The repo is updated even when the fetch returns null, with an empty partial collection,
        // so an earlier account's collection does not stay.
        val collection = result?.collection ?: emptyList()
        accountMenuFullCollectionRepo.setState(AccountMenuFullCollectionUiState.Partial(collection))

        return result?.copy(
            badges = immutableBadges
        )
    }
}
