/*
 * A Compose screen shows one thread post with its comments and replies, and it wires three view
 * models together. Lists, loading, error and sort state come from ThreadsCommentListViewModel.
 * Which sheet is open comes from ThreadsCommentListBottomSheetViewModel. Account reports go
 * through AccountActionsViewModel. The content, the input bar and the bottom-sheet holder all send
 * their events into one remembered dispatcher, which routes each event to a view model call, the
 * clipboard, the URI handler or a navigation callback. Three launched effects load data once, show
 * snackbar messages and scroll to a requested comment, and each one reports back to the model once
 * its request is handled.
 */
package com.talsalor.app.threads.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.account.view_model.AccountActionsViewModel
import com.talsalor.app.shared.composables.HeaderWithNavigation
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.shared.ui.rememberOnBottomReachedListState
import com.talsalor.app.subscription.ui.PlusPaywallBottomSheetHolder
import com.talsalor.app.threads.ui.bottom_sheet_holder.ThreadsCommentListBottomSheetHolder
import com.talsalor.app.threads.ui.composable.ThreadsCommentInputSection
import com.talsalor.app.threads.ui.composable.ThreadsPostDetailAndCommentsContent
import com.talsalor.app.threads.ui.event.ThreadsUiEvent
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommentCreationUiEvent
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommentCreationUiEvent.CreateCommentSubmit
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommentCreationUiEvent.DismissCommentCreationClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommentCreationUiEvent.EditCommentSubmit
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommentsUiEvent
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommentsUiEvent.CommentHighlightHandled
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommentsUiEvent.CommentOptionsClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommentsUiEvent.EditCommentClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommentsUiEvent.HideRepliesClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommentsUiEvent.LikeCommentClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommentsUiEvent.ShowMoreRepliesClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommentsUiEvent.ShowRepliesClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommentsUiEvent.UnHideRepliesClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommonUiEvents
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommonUiEvents.GifClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommonUiEvents.OnSortOptionChange
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommonUiEvents.PostActionsClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsPostCreationUiEvent
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsPostsUiEvent.CopyTextClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsPostsUiEvent.DeletePostClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsPostsUiEvent.EditPostClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsPostsUiEvent.LikePostClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsPostsUiEvent.LinkPreviewClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsPostsUiEvent.ReportClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsRepliesUiEvent.LikeReplyClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsRepliesUiEvent.ReplyOptionsClick
import com.talsalor.app.threads.view_model.ThreadsCommentListViewModel
import com.talsalor.app.threads.view_model.bottom_sheet.ThreadsCommentListBottomSheetViewModel
import kotlinx.coroutines.launch

/**
 * Hilt supplies the view models by default, and every navigation callback defaults to a no-op, so
 * a caller passes only the callbacks it needs.
 */
@Composable
fun ThreadsCommentListScreen(
    model: ThreadsCommentListViewModel = hiltViewModel(),
    bottomSheetModel: ThreadsCommentListBottomSheetViewModel = hiltViewModel(),
    accountActionsModel: AccountActionsViewModel = hiltViewModel(),
    onEditPost: (Long) -> Unit = {},
    onAttachGif: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    val clipboardManager = LocalClipboardManager.current
    val uriHandler = LocalUriHandler.current
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // The `by` reads go through Compose State, so the screen recomposes whenever loading, scroll
    // target, post, sort option or moderator flag change.
    val isLoading by model.isLoading
    val scrollToItem by model.scrollToItem
    val postDetails by model.postDetails
    // commentsList is kept as the object the model returns, not delegated; the scroll lambdas
    // below search whatever this reference holds when they run.
    val commentsList = model.commentsList
    val error by model.error.collectAsState()
    // gifAttachment is null until the flow's first emission, so the input section and submit calls
    // see no attachment at first.
    val gifAttachment by model.gifAttachment.collectAsState(null)
    val snackbarMessage by model.snackbarMessage.collectAsState()
    val showCommentCreationSheet by bottomSheetModel.showCommentCreationSheet
    val sortOption by model.sortOption
    val isModerator by model.isModerator
    val ownAccountId = model.ownAccountId

    // Paging is switched off while the list is empty or a load is running, so reaching the bottom
    // during a fetch does not queue another fetchMoreComments call; the threshold of 10 is passed
    // through unchanged.
    val listState = rememberOnBottomReachedListState(
        itemCount = commentsList.size,
        enabled = commentsList.isNotEmpty() && !isLoading,
        onBottomReached = model::fetchMoreComments,
        threshold = 10
    )

    // The dispatcher is remembered without keys, so it is built once. Delegated values such as
    // gifAttachment are read through their State each time an event runs, while plain captures
    // such as commentsList and listState are the ones from first composition.
    val onUiEvent: (ThreadsUiEvent) -> Unit = remember {
        { event: ThreadsUiEvent ->
            when (event) {
                is ThreadsCommentsUiEvent.RefreshData -> {
                    // A pull-to-refresh forces the post details to reload, instead of the cached
                    // load used on first entry, and then reloads comments.
                    model.fetchPostDetails(forceRefresh = true)
                    model.fetchComments()
                }

                is OnSortOptionChange -> {
                    // The new sort option is stored before fetchComments is called, so the reload
                    // runs after the option has changed.
                    model.onSortOptionSelected(event.sortOption)
                    model.fetchComments()
                }

                is PostActionsClick -> {
                    bottomSheetModel.onShowPostActionsSheet(event.postUuid)
                }

                is LikeCommentClick -> {
                    model.onLikeCommentClick(event.uuid)
                }

                is LikePostClick -> {
                    model.onLikePostClick()
                }

                is CommentOptionsClick -> {
                    bottomSheetModel.onShowCommentActionsSheet(event.uuid)
                }

                is ReplyOptionsClick -> {
                    bottomSheetModel.onShowReplyActionsSheet(
                        uuid = event.uuid, parentCommentUuid = event.parentCommentUuid
                    )
                }

                is CopyTextClick -> {
                    // A null text copies an empty string rather than skipping the copy.
                    clipboardManager.setText(AnnotatedString(event.text.orEmpty()))
                }

                is ReportClick -> {
                    accountActionsModel.reportAccount(event.accountId)
                }

                is EditPostClick -> {
                    // The id handed to onEditPost is the bottom sheet model's channelId, not a
                    // value carried by the event.
                    onEditPost(bottomSheetModel.channelId)
                }

                is EditCommentClick -> {
                    bottomSheetModel.onShowEditCommentClick(event.uuid)
                }

                is DeletePostClick -> {
                    // The comment sheet is closed before leaving, as the back button also does, so
                    // no open sheet state stays behind after navigating away.
                    bottomSheetModel.onDismissCommentCreationSheet()
                    onDismiss()
                }

                is GifClick -> {
                    bottomSheetModel.onShowFullScreenGifDialog(event.gif)
                }

                is ThreadsPostCreationUiEvent.AttachPostGifClick,
                is ThreadsCommentCreationUiEvent.AttachCommentGifClick -> {
                    onAttachGif()
                }

                is ThreadsPostCreationUiEvent.DetachPostGifClick,
                is ThreadsCommentCreationUiEvent.DetachCommentGifClick -> {
                    model.onDetachGifClick()
                }

                is ThreadsCommentsUiEvent.NewCommentClick -> {
                    bottomSheetModel.onAddCommentClick()
                }

                is ThreadsCommentsUiEvent.NewReplyClick -> {
                    // The scroll runs in its own coroutine, so the reply sheet opens at once
                    // without waiting for the animation.
                    coroutineScope.launch {
                        // If the parent is not in the list, indexOfFirst gives -1 and no scroll
                        // happens.
                        val parentIndex = commentsList.indexOfFirst { it.uuid == event.commentUuid }
                        if (parentIndex >= 0) {
                            // The target is one past the comment's list index, so a parent at
                            // index 3 in commentsList scrolls to list item 4; the scroll on hide
                            // below uses the index itself.
                            listState.animateScrollToItem(parentIndex + 1)
                        }
                    }
                    bottomSheetModel.onAddReplyClick(event.commentUuid, event.accountName)
                }

                is CreateCommentSubmit -> {
                    // The text is sent together with whatever GIF is attached at submit time, and
                    // parentCommentUuid tells the model whether this is a comment or a reply.
                    model.onCreateCommentOrReply(event.text, gifAttachment, event.parentCommentUuid)
                }

                is EditCommentSubmit -> {
                    // An edit also sends the current attachment, so a GIF attached or removed
                    // during editing goes with the edit.
                    model.onEditComment(event.text, event.commentUuid, gifAttachment)
                }

                is ShowRepliesClick -> {
                    model.onShowRepliesClick(event.commentUuid)
                }

                is ShowMoreRepliesClick -> {
                    model.onShowMoreRepliesClick(event.commentUuid)
                }

                is HideRepliesClick -> {
                    // On hiding, the list scrolls to the parent comment's own index so it stays in
                    // view while its replies collapse.
                    coroutineScope.launch {
                        val parentIndex = commentsList.indexOfFirst { comment ->
                            comment.uuid == event.commentUuid
                        }
                        if (parentIndex >= 0) {
                            listState.animateScrollToItem(parentIndex)
                        }
                    }
                    // The scroll is only launched, not awaited, so replies are hidden right away
                    // while the animation runs.
                    model.onToggleRepliesVisibilityClick(event.commentUuid, shouldShow = false)
                }

                is UnHideRepliesClick -> {
                    model.onToggleRepliesVisibilityClick(event.commentUuid, shouldShow = true)
                }

                is LikeReplyClick -> {
                    model.onLikeReplyClick(event.uuid, event.parentCommentUuid)
                }

                is DismissCommentCreationClick -> {
                    // The draft is cleared before the sheet is dismissed, so reopening starts
                    // empty.
                    bottomSheetModel.onClearComment()
                    bottomSheetModel.onDismissCommentCreationSheet()
                }

                is ThreadsCommonUiEvents.ShowSortOptionsClick -> {
                    bottomSheetModel.onShowSortingSheet()
                }

                is CommentHighlightHandled -> {
                    model.onCommentHighlightHandled()
                }

                is LinkPreviewClick -> {
                    // If no app can handle the link, the click is ignored.
                    try {
                        // openUri throws IllegalArgumentException when nothing can handle the
                        // link, and that exception is caught and dropped.
                        uriHandler.openUri(event.link)
                    } catch (e: IllegalArgumentException) {
                    }
                }

                else -> Unit
            }
        }
    }

    // Keyed on Unit, this runs once when the screen enters composition. The sort option is reset
    // before the first fetch, so every visit starts with the default ordering; post details use
    // cached data when present.
    LaunchedEffect(Unit) {
        model.resetSortOption()
        model.fetchPostDetails(forceRefresh = false)
        model.fetchComments()
    }

    LaunchedEffect(snackbarMessage) {
        // showSnackbar suspends until the snackbar goes away, so onSnackbarShown is called only
        // after it has been seen.
        snackbarMessage?.let { message -> snackbarHostState.showSnackbar(message) }
        // This also runs when the message is null, so the model is told a message was shown even
        // when there was none.
        model.onSnackbarShown()
    }

    // The scroll is launched in the screen's scope, not the effect's, so it does not depend on
    // this effect's lifetime if onScrollToItemHandled changes the key. A uuid that is not in the
    // list gives index -1 and no scroll, and the request is still marked handled.
    LaunchedEffect(scrollToItem) {
        scrollToItem?.let { uuid ->
            coroutineScope.launch {
                val index = commentsList.indexOfFirst { it.uuid == uuid }
                // The same one-item offset as for new replies applies: a comment at index 0
                // scrolls to list item 1.
                if (index >= 0) listState.scrollToItem(index + 1)
            }
            model.onScrollToItemHandled()
        }
    }

    // Errors from the model are shown by the wrapper, and dismissing one goes back to the model.
    TalsalorScreen(
        error = error,
        onDismissError = model::onDismissError
    ) {
        // The comment field and the refresh spinner depend on showCommentCreationSheet. While a
        // comment sheet is open, loading does not show the spinner. onGifClick sends the GIF attach
        // event before the new-comment event. The newly added uuid is passed as a lambda, so the
        // value is read by the callee, not here.

        Scaffold(
            topBar = {
                HeaderWithNavigation(
                    title = "",
                    onBackButtonClick = {
                        bottomSheetModel.onDismissCommentCreationSheet()
                        onDismiss()
                    }
                )
            },
            bottomBar = {
                ThreadsCommentInputSection(
                    gifAttachment = gifAttachment,
                    commentCreationSheet = showCommentCreationSheet,
                    isLoading = isLoading,
                    onUiEvent = onUiEvent
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            content = { paddingValues ->
                ThreadsPostDetailAndCommentsContent(
                    modifier = Modifier.padding(paddingValues),
                    listState = listState,
                    shouldShowCommentField = showCommentCreationSheet == null,
                    sortOption = sortOption,
                    isRefreshing = isLoading && showCommentCreationSheet == null,
                    isModerator = isModerator,
                    ownAccountId = ownAccountId,
                    postDetails = postDetails,
                    gifAttachment = gifAttachment,
                    commentsList = commentsList,
                    newlyAddedUuidProvider = { model.newlyAddedCommentUuid.value.orEmpty() },
                    onGifClick = {
                        onUiEvent(ThreadsCommentCreationUiEvent.AttachCommentGifClick)
                        onUiEvent(ThreadsCommentsUiEvent.NewCommentClick)
                    },
                    onUiEvent = onUiEvent
                )
            }
        )
    }

    // The paywall and comment-list sheet holders are composed next to the screen; the comment-list
    // holder sends its events through the same dispatcher as the screen content.
    PlusPaywallBottomSheetHolder()
    ThreadsCommentListBottomSheetHolder(
        onBottomSheetUiEvent = onUiEvent
    )

}
