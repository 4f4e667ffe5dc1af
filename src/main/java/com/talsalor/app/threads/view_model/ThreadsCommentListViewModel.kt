/*
 * Backs a comment list screen for one thread post. It reads the post uuid and channel id from
 * saved state and passes them into use-case calls. It exposes the list, creation, subscription and
 * actions use cases' own state objects so the UI observes them directly. Each network action runs
 * in viewModelScope, catches exceptions, logs them and mostly sets _error from parseDisplayError.
 * Create and edit publish one-shot highlight and scroll signals that the UI must clear through
 * onCommentHighlightHandled and onScrollToItemHandled, and onCleared empties the post and comments
 * held in the list use case.
 */
package com.talsalor.app.threads.view_model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.base.network.TalsalorNetworkException
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.subscription.use_case.SubscriptionUseCase
import com.talsalor.app.threads.model.business.ThreadsComment
import com.talsalor.app.threads.model.business.ThreadsCommentSortOption
import com.talsalor.app.threads.model.business.ThreadsPost
import com.talsalor.app.threads.model.business.ThreadsSortOption
import com.talsalor.app.threads.use_case.ThreadsActionsUseCase
import com.talsalor.app.threads.use_case.comment.ThreadsCommentCreationUseCase
import com.talsalor.app.threads.use_case.comment.ThreadsCommentLikeUseCase
import com.talsalor.app.threads.use_case.comment.ThreadsCommentListUseCase
import com.talsalor.app.threads.use_case.post.ThreadsPostLikeUseCase
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

// region ThreadsCommentListViewModel
@HiltViewModel
class ThreadsCommentListViewModel @Inject constructor(
    private val commentListUseCase: ThreadsCommentListUseCase,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val commentCreationUseCase: ThreadsCommentCreationUseCase,
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val postLikeUseCase: ThreadsPostLikeUseCase,
    private val commentLikeUseCase: ThreadsCommentLikeUseCase,
    actionsUseCase: ThreadsActionsUseCase,
    myAccountUseCase: MyAccountUseCase,
    savedStateHandle: SavedStateHandle
) : TalsalorBaseViewModel() {

    // region Loading State
    private val _isLoading = mutableStateOf(false)
    /**
     * One flag is shared by every action that calls showLoading. When such actions overlap, the
     * first to finish sets it back to false while the others are still running.
     */
    val isLoading: State<Boolean> = _isLoading
    // endregion

    // region Comment Highlight State
    private val _newlyAddedCommentUuid = mutableStateOf<String?>(null)
    /**
     * Holds the uuid of the comment just created, or of the comment being edited, until
     * onCommentHighlightHandled sets it back to null.
     */
    val newlyAddedCommentUuid: State<String?> = _newlyAddedCommentUuid
    // endregion

    // region Scroll State
    private val _scrollToItem = mutableStateOf<String?>(null)
    /**
     * Set only after a successful create and cleared by onScrollToItemHandled, so the UI reacts to
     * each value once.
     */
    val scrollToItem: State<String?> = _scrollToItem
    // endregion

    // region Subscription & Draft Use Cases
    val gifAttachment: Flow<Gif?> = subscriptionUseCase.gif
    val draftText: State<String> = commentCreationUseCase.draftText
    // endregion

    // region Comment List Use Case State
    val sortOption: MutableState<ThreadsCommentSortOption> = commentListUseCase.sortOption
    val postDetails: MutableState<ThreadsPost?> = commentListUseCase.postDetails
    val commentsList: SnapshotStateList<ThreadsComment> = commentListUseCase.commentsList
    // endregion

    // region Moderation State
    val isModerator: MutableState<Boolean> = actionsUseCase.isModerator
    // endregion

    // region Account State
    val ownAccountId = myAccountUseCase.getMyAccountId()
    // endregion

    // region Navigation Args
    private val postUuid: String =
        savedStateHandle.get<String>("threadsPostUuid")
            ?: throw IllegalStateException("Required value was null.")
    /**
     * Both navigation args are read once when the view model is built. A missing post uuid or
     * channel id throws IllegalStateException, so the view model cannot be created without them.
     */
    val channelId: Long =
        savedStateHandle.get<Long>("channelId")
            ?: throw IllegalStateException("Required value was null.")
    // endregion


    // region Use Case Delegation
    fun onSortOptionSelected(threadsSortOption: ThreadsSortOption) =
        commentListUseCase.onSortOptionSelected(threadsSortOption)

    /**
     * forceRefresh is passed straight to the use case. Loading is shown for the whole call and
     * reset in finally, on success and on failure alike.
     */
    fun fetchPostDetails(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            try {
                showLoading()
                commentListUseCase.fetchPostDetails(
                    postUuid = postUuid,
                    channelId = channelId,
                    forceRefresh = forceRefresh
                )
            } catch (e: Exception) {
                Lumber.e("Error in fetching post details with exception $e")
                _error.value = e.parseDisplayError()
            } finally {
                dismissLoading()
            }
        }
    }

    /**
     * Loads the first comments for this post and channel, with the shared loading flag shown for
     * the whole call.
     */
    fun fetchComments() {
        viewModelScope.launch {
            try {
                showLoading()
                commentListUseCase.fetchComments(
                    postUuid = postUuid,
                    channelId = channelId
                )
            } catch (e: Exception) {
                Lumber.e("Error in fetching comments $e")
                _error.value = e.parseDisplayError()
            } finally {
                dismissLoading()
            }
        }
    }

    /**
     * Paging does not touch isLoading, so loading more comments does not show the full loading
     * state. The use-case call takes no post uuid or channel id.
     */
    fun fetchMoreComments() {
        viewModelScope.launch {
            try {
                commentListUseCase.fetchMoreComments()
            } catch (e: Exception) {
                Lumber.e("error in fetching next page of comments $e")
                _error.value = e.parseDisplayError()
            }
        }
    }

    fun onLikePostClick() {
        viewModelScope.launch {
            // previousPost is captured before the toggle so the catch block can tell whether the
            // current value is still the one this click changed. When no post is loaded, the like
            // request is still sent.
            val previousPost = commentListUseCase.postDetails.value
            try {
                // Optimistic update: toggle like immediately for responsive UI
                // Toggle before the request so the like shows at once; if no post is loaded yet,
                // the value stays null.
                commentListUseCase.postDetails.value = previousPost?.togglePostLike()

                // Send toggle request to API
                postLikeUseCase.onLikeClick(postUuid)
            } catch (e: Exception) {
                Lumber.e("Error in liking post $e")
                _error.value = e.parseDisplayError()
                // Revert optimistic update on error: the post shown, if it is still the one clicked
                // and still toggled, gets its like from before the click back.
                commentListUseCase.postDetails.value = commentListUseCase.postDetails.value?.let {
                    // Example: the post has isLiked false and the click sets it to true. If the
                    // request then fails, the current value has the same uuid and isLiked true,
                    // which differs from false, so it is toggled back to false. If a refresh had
                    // already put the post back to false, it is left as it is.
                    if (it.uuid == previousPost?.uuid && it.isLiked != previousPost.isLiked) it.togglePostLike() else it
                }
            }
        }
    }

    /**
     * Unlike the post like, no state is changed here before or after the request; only a failure
     * is reported.
     */
    fun onLikeCommentClick(commentUuid: String) {
        viewModelScope.launch {
            try {
                commentLikeUseCase.onLikeComment(commentUuid)
            } catch (e: Exception) {
                Lumber.e("Error in liking comment with exception $e")
                _error.value = e.parseDisplayError()
            }
        }
    }

    /**
     * A null gif is ignored rather than clearing the attachment; clearing goes through
     * onDetachGifClick.
     */
    fun onAttachGif(gifAttachment: Gif?) {
        gifAttachment?.let { subscriptionUseCase.onAttachGif(it) }
    }

    fun onDetachGifClick() {
        subscriptionUseCase.clearGif()
    }

    fun onCreateCommentOrReply(text: String, gif: Gif?, parentCommentUuid: String?) {
        viewModelScope.launch {
            try {
                showLoading()
                val comment = commentCreationUseCase.createCommentOrReply(
                    postUuid = postUuid,
                    text = text,
                    gif = gif,
                    parentCommentUuid = parentCommentUuid,
                    channelId = channelId
                )
                // The highlight is set as soon as the comment exists, before analytics and the
                // scroll target.
                val newCommentUuid = comment.uuid
                _newlyAddedCommentUuid.value = newCommentUuid

                /* Analytics */
                val channelName = activeLiveContentUseCase.channel?.name ?: "Unknown Channel"
                val stationName = activeLiveContentUseCase.station?.name ?: "Unknown Station"
                logAnalyticsEvent(
                    AnalyticsEvent.CreatedComment(
                        channelName = channelName,
                        stationName = stationName
                    )
                )

                /* Jump to parent for a reply, or to the new item for a top-level comment */
                _scrollToItem.value = parentCommentUuid ?: newCommentUuid
            } catch (e: TalsalorNetworkException) {
                // For this error code the subscription data is cleared, and nothing is logged or
                // shown. Any other network error is reported like the generic case below.
                if (e.value?.error?.code == "8155") {
                    subscriptionUseCase.clearData()
                } else {
                    Lumber.e("Error in creating comment or reply $e")
                    _error.value = e.parseDisplayError()
                }
            } catch (e: Exception) {
                // Exceptions that are not TalsalorNetworkException are always reported.
                Lumber.e("Error in creating comment or reply $e")
                _error.value = e.parseDisplayError()
            } finally {
                dismissLoading()
            }
        }
    }

    fun onEditComment(
        text: String,
        commentUuid: String,
        gifAttachment: Gif?
    ) {
        viewModelScope.launch {
            // showLoading runs before the try, but finally still resets it, because nothing before
            // the try can throw.
            showLoading()
            try {
                // The highlight is set before the request, so the edited comment stays marked even
                // if the edit fails. No scroll target is set for edits.
                _newlyAddedCommentUuid.value = commentUuid

                commentCreationUseCase.editComment(
                    commentUuid = commentUuid,
                    text = text,
                    gif = gifAttachment,

                    channelId = channelId,
                )
            } catch (e: TalsalorNetworkException) {
                // Same handling as in onCreateCommentOrReply: this code clears the subscription
                // data and shows no error.
                if (e.value?.error?.code == "8155") {
                    subscriptionUseCase.clearData()
                } else {
                    Lumber.e("Error in editing comment $e")
                    _error.value = e.parseDisplayError()
                }
            } catch (e: Exception) {
                Lumber.e("Error in editing comment $e")
                _error.value = e.parseDisplayError()
            } finally {
                dismissLoading()
            }
        }
    }

    fun onShowRepliesClick(commentUuid: String) {
        viewModelScope.launch {
            try {
                // Both reply fetches pass only the comment uuid and this screen's channel id, and
                // neither touches the loading flag.
                commentListUseCase.fetchReplies(commentUuid, channelId)
            } catch (e: Exception) {
                Lumber.e("Error in fetching replies with exception $e")
                _error.value = e.parseDisplayError()
            }
        }
    }

    fun onShowMoreRepliesClick(commentUuid: String) {
        viewModelScope.launch {
            try {
                commentListUseCase.fetchMoreReplies(commentUuid, channelId)
            } catch (e: Exception) {
                Lumber.e("Error in fetching more replies with exception $e")
                _error.value = e.parseDisplayError()
            }
        }
    }

    fun onToggleRepliesVisibilityClick(commentUuid: String, shouldShow: Boolean) {
        // Runs synchronously, with no coroutine and no error handling, since no request is made
        // here.
        commentListUseCase.onToggleRepliesVisibility(commentUuid, shouldShow)
    }

    fun onLikeReplyClick(uuid: String, parentCommentUuid: String?) {
        viewModelScope.launch {
            try {
                // Get all comments from the list and find the parent, then find the reply
                val reply = commentListUseCase.commentsList
                    .find { it.uuid == parentCommentUuid }
                    ?.replies
                    ?.list
                    ?.find { it.uuid == uuid }
                    ?: throw Exception("Reply not found")
                commentLikeUseCase.onLikeReply(reply)
            } catch (e: Exception) {
                Lumber.e("Error in liking comment with exception $e")
                _error.value = e.parseDisplayError()
            }
        }
    }
    // endregion

    // region Loading State Management
    private fun showLoading() {
        // Only the fetch, create and edit actions call this; the like, paging and reply actions
        // never do.
        _isLoading.value = true
    }

    private fun dismissLoading() {
        _isLoading.value = false
    }
    // endregion

    // region Scroll & Highlight Handlers
    fun onScrollToItemHandled() {
        // One-shot signal: the UI calls this after scrolling so the same target is not applied
        // again.
        _scrollToItem.value = null
    }

    fun onCommentHighlightHandled() {
        // Clears the highlight set by create or edit once the UI has shown it.
        _newlyAddedCommentUuid.value = null
    }
    // endregion

    // region Sort Option Management
    fun resetSortOption() {
        // Sort state lives in the list use case, so both resetting it here and
        // onSortOptionSelected change the state the UI reads through sortOption.
        commentListUseCase.resetSortOption()
    }
    // endregion

    // region Lifecycle
    override fun onCleared() {
        super.onCleared()
        // The post and comments live in the list use case, not in this view model, so they are
        // emptied here rather than left holding this post's data.
        commentListUseCase.postDetails.value = null
        commentListUseCase.commentsList.clear()
    }
    // endregion
}
// endregion
