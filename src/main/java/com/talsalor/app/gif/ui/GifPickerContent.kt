/*
 * Shows the GIF picker by passing search state and suggestions from the GIF picker view model to
 * GifSelector, and sends GIF selection to the chats view model. Suggestions are collected from a
 * flow, and the search content is read on each recomposition. Selecting a GIF attaches it and then
 * calls onBackClick, while going back clears the search before calling it.
 */
package com.talsalor.app.gif.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.chat.viewmodel.ChatsViewModel
import com.talsalor.app.gif.viewmodel.GifPickerViewModel

@Composable
fun GifPickerContent(
    gifPickerViewModel: GifPickerViewModel = hiltViewModel(),
    chatsViewModel: ChatsViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
) {
    val searchContent = gifPickerViewModel.searchContent.value
    // Uses an empty list until the suggestions flow emits its first value.
    val suggestions = gifPickerViewModel.suggestions.collectAsState(listOf()).value

    // Keyed on Unit, so the effect starts once when the composable enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        gifPickerViewModel.observeQuery()
        chatsViewModel.observeChatStatus()
    }

    GifSelector(
        suggestions = suggestions,
        content = searchContent,
        onGifSelected = {

            chatsViewModel.onAttachGif(it)
            onBackClick()
        },
        onSuggestionClick = gifPickerViewModel::onSuggestionClick,
        onSearchQueryChange = gifPickerViewModel::onSearchQueryChange,
        onBackClick = {
            gifPickerViewModel.onSearchClear()
            onBackClick()
        }
    )
}
