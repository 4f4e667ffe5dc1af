/*
 * Holds the shared bottom-sheet, GIF dialog, post-action and navigation state for threads screens.
 * Each piece is a read-only Compose State backed by a private mutable one, where null means hidden
 * or idle. The action-sheet builders run in viewModelScope: each finds the item in the list use
 * cases, fetches moderation actions for channelId, adjusts them by ownership and publishes a
 * sorted set. channelId is read from saved state at construction, and checkNotNull throws if it is
 * absent. The lateinit use cases are field-injected, so they must be set before any handler runs.
 */
package com.talsalor.app.threads.view_model.bottom_sheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.subscription.use_case.SubscriptionUseCase
import com.talsalor.app.threads.model.business.ThreadsActionSheetInfo
import com.talsalor.app.threads.model.business.ThreadsAllowedAction
import com.talsalor.app.threads.model.business.ThreadsSortOption
import com.talsalor.app.threads.model.state.ThreadsNavigationState
import com.talsalor.app.threads.use_case.ThreadsActionsUseCase
import com.talsalor.app.threads.use_case.ThreadsBlockUseCase
import com.talsalor.app.threads.use_case.comment.ThreadsCommentListUseCase
import com.talsalor.app.threads.use_case.post.ThreadsPostCreationUseCase
import com.talsalor.app.threads.use_case.post.ThreadsPostListUseCase
import com.talsalor.app.threads.use_case.post.ThreadsPostPinUseCase
import com.talsalor.app.util.Lumber
import java.util.TreeSet
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class ThreadsBaseBottomSheetViewModel(
    private val postCreationUseCase: ThreadsPostCreationUseCase,
    savedStateHandle: SavedStateHandle
) : TalsalorBaseViewModel() {

    /** Shared injected use cases */
    @Inject
    lateinit var commentListUseCase: ThreadsCommentListUseCase

    @Inject
    lateinit var postListUseCase: ThreadsPostListUseCase

    @Inject
    lateinit var threadsActionsUseCase: ThreadsActionsUseCase

    @Inject
    lateinit var subscriptionUseCase: SubscriptionUseCase

    @Inject
    lateinit var accountsUseCase: MyAccountUseCase

    @Inject
    lateinit var pinUseCase: ThreadsPostPinUseCase

    @Inject
    lateinit var blockUseCase: ThreadsBlockUseCase

    @Inject
    lateinit var activeLiveContentUseCase: ActiveLiveContentUseCase

    /** Shared variables */
    val channelId: Long = checkNotNull(savedStateHandle["channelId"])

    /** Bottom sheet logic */
    private val _sortingSheet = mutableStateOf<List<ThreadsSortOption>?>(null)
    /**
     * Null keeps the sorting sheet hidden; a non-null list is the set of options to display.
     */
    val sortSheet: State<List<ThreadsSortOption>?> = _sortingSheet

    private val _actionsSheet = mutableStateOf<ThreadsActionSheetInfo?>(null)
    val actionsSheet: State<ThreadsActionSheetInfo?> = _actionsSheet

    /**
     * Reads the subclass's sortOptions at call time, so the sheet shows whatever that property
     * returns now.
     */
    fun onShowSortingSheet() {
        _sortingSheet.value = sortOptions
    }

    fun onDismissSortingSheet() {
        _sortingSheet.value = null
    }

    /**
     * Both a missing post and a failed moderation fetch fall into the catch, which only logs and
     * leaves actionsSheet unchanged. For an own post, a fetched set of {BLOCK, DELETE_AS_ADMIN}
     * becomes {DELETE_AS_OWN, EDIT}.
     */
    fun onShowPostActionsSheet(postUuid: String) {
        viewModelScope.launch {
            try {
                val post =
                    postListUseCase.posts.find { it.uuid == postUuid } ?: throw Exception("Post not found")
                val isMyPost = accountsUseCase.isMyAccount(post.account.id)
                // toMutableSet builds a new set, so the adds and removes below never alter the set
                // returned by the use case.
                val actions = threadsActionsUseCase.fetchModerationActionsIfRequired(channelId).toMutableSet()
                if (isMyPost) {
                    actions.add(ThreadsAllowedAction.DELETE_AS_OWN)
                    actions.add(ThreadsAllowedAction.EDIT)
                    actions.remove(ThreadsAllowedAction.BLOCK)
                    actions.remove(ThreadsAllowedAction.DELETE_AS_ADMIN)
                }

                // Wrapping the actions in a TreeSet orders them by their natural ordering rather
                // than by insertion order.
                _actionsSheet.value = ThreadsActionSheetInfo.PostActionSheetInfo(
                    post,
                    isMyPost,
                    TreeSet(actions)
                )
            } catch (e: Exception) {
                // No _error is set here, unlike the pin, delete and block handlers, so the user
                // sees nothing on failure.
                Lumber.e("Error in fetching moderation actions with exception $e")
            }
        }
    }

    /**
     * Unlike posts, comments always gain COPY and REPORT, even when the comment is the user's own.
     */
    fun onShowCommentActionsSheet(uuid: String) {
        viewModelScope.launch {
            try {
                val comment =
                    commentListUseCase.commentsList.find { it.uuid == uuid } ?: throw Exception("Comment not found")
                val isMyComment = accountsUseCase.isMyAccount(comment.account.id)
                val actions = threadsActionsUseCase.fetchModerationActionsIfRequired(channelId).toMutableSet()
                if (isMyComment) {
                    actions.add(ThreadsAllowedAction.DELETE_AS_OWN)
                    actions.remove(ThreadsAllowedAction.BLOCK)
                    actions.remove(ThreadsAllowedAction.DELETE_AS_ADMIN)
                    // EDIT is offered only for the user's own top-level comments, meaning those
                    // whose parentCommentUuid is null.
                    if (comment.parentCommentUuid == null) actions.add(ThreadsAllowedAction.EDIT)
                }
                actions.add(ThreadsAllowedAction.COPY)
                actions.add(ThreadsAllowedAction.REPORT)

                _actionsSheet.value = ThreadsActionSheetInfo.CommentActionSheetInfo(
                    comment,
                    isMyComment,
                    TreeSet(actions)
                )
            } catch (e: Exception) {
                Lumber.e("Error in fetching comment actions with exception $e")
            }
        }
    }

    /**
     * The reply is looked up inside its parent's replies list. A missing parent or missing reply
     * throws "Reply not found", which is then only logged. EDIT is never added here, so it appears
     * only if the moderation fetch returned it.
     */
    fun onShowReplyActionsSheet(uuid: String, parentCommentUuid: String?) {
        viewModelScope.launch {
            try {
                val comment = commentListUseCase.commentsList.find { parentComment -> parentComment.uuid == parentCommentUuid }
                    ?.replies?.list?.find { it.uuid == uuid }
                    ?: throw Exception("Reply not found")
                val isMyReply = accountsUseCase.isMyAccount(comment.account.id)
                val actions = threadsActionsUseCase.fetchModerationActionsIfRequired(channelId).toMutableSet()
                if (isMyReply) {
                    actions.add(ThreadsAllowedAction.DELETE_AS_OWN)
                    actions.remove(ThreadsAllowedAction.BLOCK)
                    actions.remove(ThreadsAllowedAction.DELETE_AS_ADMIN)
                }
                actions.add(ThreadsAllowedAction.COPY)
                actions.add(ThreadsAllowedAction.REPORT)
                _actionsSheet.value = ThreadsActionSheetInfo.CommentActionSheetInfo(
                    comment,
                    isMyReply,
                    TreeSet(actions)
                )
            } catch (e: Exception) {
                Lumber.e("Error in location reply actions with exception $e")
            }
        }
    }

    fun onDismissActionsSheet() {
        _actionsSheet.value = null
    }

    /** Gif dialog logic */
    private val _fullScreenGifDialog = mutableStateOf<Gif?>(null)
    val fullScreenGifDialog: State<Gif?> = _fullScreenGifDialog

    /**
     * Passing null has the same effect as dismissing the dialog.
     */
    fun onShowFullScreenGifDialog(gif: Gif?) {
        _fullScreenGifDialog.value = gif
    }

    fun onDismissFullScreenGifDialog() {
        _fullScreenGifDialog.value = null
    }

    /** Post management logic */
    fun onEditPostClick(uuid: String) {
        // This runs synchronously and outside any try, so a missing post throws to the caller.
        // Otherwise, any GIF on the post is attached to subscriptionUseCase before the edit sheet
        // opens.
        val post = postListUseCase.posts.find { it.uuid == uuid } ?: throw Exception("Post not found")
        post.gif?.let { subscriptionUseCase.onAttachGif(it) }
        postCreationUseCase.onShowEditPostSheet(post)
    }

    fun onPinPostClick(uuid: String) {
        viewModelScope.launch {
            try {
                pinUseCase.onPinClick(uuid)
            } catch (e: Exception) {
                Lumber.e("Error in pinning/unpinning post with exception $e")
                // The failure is logged and also published through the inherited _error as a
                // display message.
                _error.value = e.parseDisplayError()
            }
        }
    }

    fun onDeletePostClick(uuid: String) {
        viewModelScope.launch {
            try {
                // On failure the same log-and-publish pattern applies, with the error pushed to
                // _error for display.
                postListUseCase.deletePost(uuid)
            } catch (e: Exception) {
                Lumber.e("Error in deleting post with exception $e")
                _error.value = e.parseDisplayError()
            }
        }
    }

    fun onBlockUserClick(accountId: Long) {
        viewModelScope.launch {
            try {
                // Blocking is scoped to this screen's channelId, and errors are reported through
                // _error like the other handlers.
                blockUseCase.onBlockUserClick(channelId, accountId)
            } catch (e: Exception) {
                Lumber.e("Error in blocking user with exception $e")
                _error.value = e.parseDisplayError()
            }
        }
    }

    /** Navigation logic */
    protected val _navigationState: MutableState<ThreadsNavigationState?> = mutableStateOf(null)
    /**
     * Subclasses emit navigation events through the protected _navigationState. The UI should call
     * onNavigationHandled after acting, so that the same event is not handled again.
     */
    val navigationState: State<ThreadsNavigationState?> = _navigationState

    fun onNavigationHandled() {
        _navigationState.value = null
    }

    /**
     * Each subclass provides the currently chosen option and decides how it changes.
     */
    abstract val selectedSortOption: State<ThreadsSortOption>

    /**
     * Supplies the list shown in the sorting sheet, and it is read again every time that sheet
     * opens.
     */
    abstract val sortOptions: List<ThreadsSortOption>
}
