/*
 * Renders one direct-message conversation as a reversed LazyColumn of message items, each with a
 * date header. An item is marked selected when myAccountId sent it, and a progress bar follows the
 * last item while isPaginating is true.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talsalor.app.directmessages.model.DirectMessageConversationUIItem
import kotlinx.collections.immutable.ImmutableList

/**
 * The list runs newest first, so it is laid out reversed: the newest message sits at the bottom
 * and older pages load as the top is reached.
 */
@Composable
fun DirectMessageConversationContent(
    paddingValues: PaddingValues,
    lazyListState: LazyListState,
    state: ImmutableList<DirectMessageConversationUIItem>,
    myAccountId: Long,
    onShowAccountMenu: (Long) -> Unit,
    onShowMessageMenu: (DirectMessageConversationUIItem) -> Unit,
    isPaginating: Boolean,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        state = lazyListState,
        reverseLayout = true,
    ) {
        // Items are keyed by message id, so each keeps its state when a page is added. Ids must be
        // unique in the list, or LazyColumn throws.
        items(state, key = { it.id }) { message ->
            DirectMessageConversationItem(
                message = message,
                selected = message.accountId == myAccountId,
                onAvatarClick = onShowAccountMenu,
                onLongClick = onShowMessageMenu,
                header = { DirectMessageTimeDateHeader(message.timestamp) }
            )
        }
        // The bar comes after the items, which in the reversed layout puts it at the top, above
        // the oldest message.
        if (isPaginating) {
            item {
                SobLinearProgressIndicatorListComponent()
            }
        }
    }
}
