/*
 * Loads all-access stats for a channel and publishes them as a single state flow that the UI
 * observes. getStats first shows a placeholder, then fetches and maps the response, and then
 * updates the account badges. onStatsDismiss clears the flow.
 */
package com.talsalor.app.allaccess.repository

import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.allaccess.api.AllAccessApi
import com.talsalor.app.allaccess.mapper.toModel
import com.talsalor.app.allaccess.model.business.AllAccessStats
import com.talsalor.app.allaccess.model.business.emptyStats
import com.talsalor.app.allaccess.model.response.AllAccessStatsResponse
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

@Singleton
class AllAccessStatsRepository @Inject constructor(
    private val allAccessApi: AllAccessApi,
    private val myAccountUseCase: MyAccountUseCase,
) {

    private val _statsFlow: MutableStateFlow<AllAccessStats?> = MutableStateFlow(null)
    val statsFlow: StateFlow<AllAccessStats?> = _statsFlow.asStateFlow()

    suspend fun getStats(channelId: Long) {
        // Observers see placeholder stats while the request runs. If the request throws, the
        // placeholder stays in the flow.
        _statsFlow.value = emptyStats
        // The request and the body check run on the IO dispatcher. Mapping to the model happens
        // after control returns to the caller's context.
        val stats = withContext(Dispatchers.IO) {
            allAccessApi.getAllAccessStats(channelId).let { response ->
                val body = response.body()
                // Both a success status and a non-null body are required. Anything else is turned
                // into a network exception that propagates out of getStats.
                if (response.isSuccessful && body is AllAccessStatsResponse) {
                    body
                } else {
                    throw response.toTalsalorNetworkException()
                }
            }
        }.toModel()
        _statsFlow.value = stats
        // Badges are synced from the fetched account, and null badges become an empty list. A
        // missing account is only logged, so the stats stay published.
        stats.account?.let { account ->
            myAccountUseCase.updateBadges(account.badges ?: emptyList())
        } ?: run {
            Lumber.e(IllegalArgumentException("Account data is null from channel $channelId streaksStats"))
        }
    }

    fun onStatsDismiss() {
        _statsFlow.value = null
    }
}
