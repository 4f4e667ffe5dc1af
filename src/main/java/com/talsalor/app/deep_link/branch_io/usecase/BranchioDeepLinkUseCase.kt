/*
 * Wraps Branch session start and restart as cold flows that emit deep link strings. Each
 * collection builds a session whose listener pushes the referring params into the flow. Those
 * params are turned into text, parsed by the injected adapter into BranchioData, and reduced to
 * its deeplink, or an empty string when nothing parses.
 */
package com.talsalor.app.deep_link.branch_io.usecase

import com.squareup.moshi.JsonAdapter
import com.talsalor.app.base.ui.TalsalorBaseActivity
import com.talsalor.app.deep_link.branch_io.model.BranchioData
import io.branch.referral.Branch
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import org.json.JSONObject

@Singleton
class BranchioDeepLinkUseCase @Inject constructor(
    private val jsonAdapter: JsonAdapter<BranchioData>
) {
    fun initialize(activity: TalsalorBaseActivity): Flow<String> =
        callbackFlow<JSONObject?> {
            // Passes the activity intent's data URI into the session.
            Branch.sessionBuilder(activity).withCallback(
                branchReferralListener()
            ).withData(activity.intent.data).init()
            // Suspends until the collector cancels, because callbackFlow requires it.
            awaitClose()
        }.map { data -> jsonAdapter.fromJson(data.toString())?.deeplink.orEmpty() }

    fun reinitialize(activity: TalsalorBaseActivity): Flow<String> =
        callbackFlow<JSONObject?> {
            // Unlike initialize, this calls reInit and passes no intent data.
            Branch.sessionBuilder(activity).withCallback(
                branchReferralListener()
            ).reInit()
            awaitClose()
        }.map { data -> jsonAdapter.fromJson(data.toString())?.deeplink.orEmpty() }

    // Forwards the referring params to the flow; the error argument is ignored.
    private fun ProducerScope<JSONObject?>.branchReferralListener() =
        Branch.BranchReferralInitListener { referringParams, error ->
            trySend(referringParams)
        }
}
