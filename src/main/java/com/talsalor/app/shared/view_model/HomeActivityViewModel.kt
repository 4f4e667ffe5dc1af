/*
 * Runs the home screen's start-up work and keeps the post-auth flow from being collected twice.
 * onHomeLoaded starts one coroutine that runs five refresh steps in order. It also starts the
 * post-auth collection, which runs alongside those steps. postAuthJob is the state shared across
 * calls: it records the collection so that a later onHomeLoaded can see whether one is still
 * active.
 */
package com.talsalor.app.shared.view_model

import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.repo.AccountActionsRepo
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.auth.usecase.PostAuthUseCase
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.channel.use_case.ChannelMembershipUseCase
import com.talsalor.app.likes.usecase.TrackLikesCacheUseCase
import com.talsalor.app.listeninglogs.usecase.ListeningLogsReportingUseCase
import com.talsalor.app.subscription.use_case.SubscriptionUseCase
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@HiltViewModel
class HomeActivityViewModel @Inject constructor(
    private val myAccountUseCase: MyAccountUseCase,
    private val listeningLogsReportingUseCase: ListeningLogsReportingUseCase,
    private val trackLikesCacheUseCase: TrackLikesCacheUseCase,
    private val accountActionsRepo: AccountActionsRepo,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val channelMembershipUseCase: ChannelMembershipUseCase,
    private val postAuthUseCase: PostAuthUseCase,
) : TalsalorBaseViewModel() {

    private var postAuthJob: Job? = null

    fun onHomeLoaded() {
        // The steps run one after another. The three private helpers catch and log their own
        // exceptions, so a failure in them does not stop the later steps. The first and last calls
        // are not wrapped here.
        viewModelScope.launch {
            listeningLogsReportingUseCase.uploadSingleBatch()
            fetchAndSaveLikedTracks()
            refreshFollowingsCache()
            processExistingSubscriptionIfRequired()
            channelMembershipUseCase.refreshMyMemberships()
        }

        // A null, completed or cancelled job counts as inactive, so a fresh collection is started.
        if (postAuthJob?.isActive == true) {
            Lumber.i("onHomeLoaded: post auth job already active, not launching another")
        } else {
            Lumber.i("onHomeLoaded: launching post auth jobs")
            // The returned Job is kept only so the next call can check it.
            postAuthJob = postAuthUseCase.onPostAuth().launchIn(viewModelScope)
        }
    }

    /**
     * A failure is only logged, so membership refresh still runs afterwards.
     */
    private suspend fun processExistingSubscriptionIfRequired() {
        try {
            subscriptionUseCase.processExistingSubscription()
        } catch (e: Exception) {
            Lumber.e("Failed to process existing subscription with exception: $e")
        }
    }

    /**
     * A failure is logged as a warning and the cache is left as it was.
     */
    private suspend fun refreshFollowingsCache() {
        try {
            accountActionsRepo.refreshAllFollowingsCache()
        } catch (e: Exception) {
            Lumber.w("fail to fetch my followers: $e")
        }
    }

    private suspend fun fetchAndSaveLikedTracks() {
        try {
            trackLikesCacheUseCase.fetchAndSaveLikedTracks()
        } catch (e: Exception) {
            Lumber.e("Failed to fetch and save liked songs list with exception: $e")
        }
    }

    /**
     * Each press launches its own refresh; earlier ones are not cancelled.
     */
    fun onHomePressAgain() {
        viewModelScope.launch {
            myAccountUseCase.refreshUnreadState()
        }
    }
}
