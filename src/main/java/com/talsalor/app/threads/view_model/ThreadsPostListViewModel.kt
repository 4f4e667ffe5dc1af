/*
 * Backs a channel's threads post list screen by exposing state from several use cases and
 * launching their suspend calls in viewModelScope. Fetches raise isLoading before the call and
 * clear it in a finally block. Failures are logged, and most are also turned into a display error
 * on the shared _error state. Clicking a post logs an analytics event and hands the matching post
 * to commentsListUseCase through its postDetails value.
 */
package com.talsalor.app.threads.view_model

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.subscription.use_case.SubscriptionUseCase
import com.talsalor.app.threads.model.business.ThreadsSortOption
import com.talsalor.app.threads.use_case.ThreadsActionsUseCase
import com.talsalor.app.threads.use_case.comment.ThreadsCommentListUseCase
import com.talsalor.app.threads.use_case.post.ThreadsPostLikeUseCase
import com.talsalor.app.threads.use_case.post.ThreadsPostListUseCase
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class ThreadsPostListViewModel @Inject constructor(
    private val postListUseCase: ThreadsPostListUseCase,
    private val commentsListUseCase: ThreadsCommentListUseCase,
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val likeUseCase: ThreadsPostLikeUseCase,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val actionsUseCase: ThreadsActionsUseCase,
    myAccountUseCase: MyAccountUseCase,
    savedStateHandle: SavedStateHandle
) : TalsalorBaseViewModel() {

    val gifAttachment = subscriptionUseCase.gif
    val isLoading = mutableStateOf(false)
    val postsList = postListUseCase.posts
    val isModerator = actionsUseCase.isModerator
    val ownAccountId = myAccountUseCase.getMyAccountId()
    /**
     * checkNotNull throws IllegalStateException while the ViewModel is built if the saved state
     * has no "channelId" entry.
     */
    val channelId = checkNotNull(savedStateHandle.get<Long>("channelId"))
    /**
     * A null live content, channel or logo gives null here rather than an exception, and the same
     * holds for channelColor below.
     */
    val channelLogo =
        activeLiveContentUseCase.liveContent.map { it?.channel?.logo?.url }
    val channelColor =
        activeLiveContentUseCase.liveContent.map { it?.channel?.accentColor }
    val sortOption = postListUseCase.sortOption

    fun onSortOptionSelected(threadsSortOption: ThreadsSortOption) {
        postListUseCase.onSortOptionSelected(threadsSortOption)
    }

    /**
     * Loading is cleared in finally, so the spinner stops after both success and failure.
     */
    fun fetchPosts() {
        viewModelScope.launch {
            try {
                showLoading()
                postListUseCase.fetchPosts(channelId)
            } catch (e: Exception) {
                Lumber.e("Error in fetching posts $e")
                _error.value = e.parseDisplayError()
            } finally {
                dismissLoading()
            }
        }
    }

    /**
     * Takes no channelId, so paging depends on state kept inside postListUseCase. It also shares
     * the single isLoading flag with fetchPosts.
     */
    fun fetchMorePosts() {
        viewModelScope.launch {
            try {
                showLoading()
                postListUseCase.fetchMorePosts()
            } catch (e: Exception) {
                Lumber.e("Error in fetching next page of posts $e")
                _error.value = e.parseDisplayError()
            } finally {
                dismissLoading()
            }
        }
    }

    fun onAttachGif(gifAttachment: Gif?) {
        // A null GIF is ignored, so any current attachment stays in place.
        gifAttachment ?: return
        subscriptionUseCase.onAttachGif(gifAttachment)
    }

    fun onDetachGifClick() {
        subscriptionUseCase.clearGif()
    }

    /**
     * Failures are only logged here. No error is shown and no loading state is set.
     */
    fun fetchAndCacheModerationActions() {
        viewModelScope.launch {
            try {
                actionsUseCase.fetchModerationActionsIfRequired(channelId)
            } catch (e: Exception) {
                Lumber.e("Error in fetching moderation actions with exception $e")
            }
        }
    }

    /**
     * Runs without toggling isLoading. Errors are shown to the user through _error.
     */
    fun onLikeClick(uuid: String) {
        viewModelScope.launch {
            try {
                likeUseCase.onLikeClick(uuid)
            } catch (e: Exception) {
                Lumber.e("Error in liking/unliking post with exception $e")
                _error.value = e.parseDisplayError()
            }
        }
    }

    private fun showLoading() {
        isLoading.value = true
    }

    private fun dismissLoading() {
        isLoading.value = false
    }

    fun onPostClick(uuid: String) {
        // Null channel or station names fall back to "Unknown Channel" and "Unknown Station".
        logAnalyticsEvent(
            AnalyticsEvent.PressedPost(
                activeLiveContentUseCase.channel?.name ?: "Unknown Channel",
                activeLiveContentUseCase.station?.name ?: "Unknown Station"
            )
        )
        // find yields null when no post matches the uuid, so postDetails is set to null in that
        // case.
        commentsListUseCase.postDetails.value = postListUseCase.posts.find { it.uuid == uuid }
    }
}
