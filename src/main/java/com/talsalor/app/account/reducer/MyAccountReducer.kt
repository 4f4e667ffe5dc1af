/*
 * Exposes the current account and a flow of its badges that apply to the active channel and
 * release party. Each of the three upstream flows is first reduced to the one value that matters
 * and deduplicated. They are then combined, so the badge list is filtered again whenever any of
 * them changes.
 */
package com.talsalor.app.account.reducer

import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.chat.model.Badge
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer
import com.talsalor.app.release_party.reducer.ReleasePartyReducer
import com.talsalor.app.station.model.business.Account
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MyAccountReducer @Inject constructor(
  private val myAccountUseCase: MyAccountUseCase,
  releasePartyReducer: ReleasePartyReducer,
  activeLiveContentStateReducer: ActiveLiveContentStateReducer
) {
  val myAccount: Account?
    get() = myAccountUseCase.myAccount

  // Keeps only the badges that apply to the current channel / release party
  val badgeInChannel: Flow<List<Badge>> = combine(
    myAccountUseCase.myAccountFlow
      .map {
        // A null account maps to an empty list, so the combine still emits.
        it?.badges.orEmpty()
      }
      .distinctUntilChanged(),
    activeLiveContentStateReducer.channelFlow
      .map { it?.id }
      .distinctUntilChanged(),
    releasePartyReducer.releasePartyFlow
      .map { it?.id }
      .distinctUntilChanged()
  ) { badges, channelId, releasePartyId ->
    badges.filter { badge ->
      when {
        // Example: with release party 7 active, a supporter badge for party 7 is kept and one for
        // party 3 is dropped.
        badge.isSupporterBadge() -> badge.releasePartyId == releasePartyId
        badge.isAllAccessBadge() -> badge.metadata?.channelId == channelId
        badge.isSyndicationBadge() -> badge.metadata?.channelId == channelId
        else -> true
      }
    }
  }.distinctUntilChanged()
}
