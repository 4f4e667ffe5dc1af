/*
 * Builds a HeaderInfo from the channel in the current all-access stats and the name on the account
 * reducer's account. Each call reads the stats flow's current value once rather than collecting
 * it, so a caller sees newer stats only by calling headerInfo again.
 */
package com.talsalor.app.shared.mod

import com.talsalor.app.account.reducer.MyAccountReducer
import com.talsalor.app.allaccess.usecase.AllAccessStatsUseCase
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.shared.model.HeaderInfo

import javax.inject.Inject

class PremiumStatsHeaderInfoReducer @Inject constructor(
    private val allAccessStatsUseCase: AllAccessStatsUseCase,
    private val myAccountReducer: MyAccountReducer
) {
    private fun getChannel(): Channel? {
        val allAccessStats = allAccessStatsUseCase.allAccessStatsFlow.value
        return allAccessStats?.channel
    }

    fun headerInfo(): HeaderInfo? {
        // A missing channel yields null even when an account exists; a missing account or name
        // only yields an empty account name.
        val channel = getChannel() ?: return null
        val name = myAccountReducer.myAccount?.name.orEmpty()
        return HeaderInfo(
            accountName = name,
            channelName = channel.name
        )
    }
}
