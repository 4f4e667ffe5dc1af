/*
 * Renders a full-screen search for choosing whom to start a direct message with, connecting a view
 * model's state, error and launch values to a stateless content composable. The screen keeps the
 * typed query and forwards each keystroke to the view model. The content lists suggestions only
 * for a Result state, and a tapped suggestion goes back to the view model. Navigation happens once
 * the view model sets the launch value.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R

import com.talsalor.app.directmessages.model.DirectMessageSuggestion
import com.talsalor.app.directmessages.route.DirectMessageConversationInfo
import com.talsalor.app.directmessages.viewmodel.DirectMessagesStartConversationViewModel
import com.talsalor.app.search.ui.SearchTyped
import com.talsalor.app.search.ui.SearchUiEvent
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun DirectMessagesStartConversationScreen(
    viewModel: DirectMessagesStartConversationViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onOpenConversation: (DirectMessageConversationInfo) -> Unit
) {
    val state = viewModel.state
    val displayError by viewModel.error.collectAsState(initial = null)
    val launch = viewModel.launchConversation

    // rememberSaveable keeps the query across configuration changes, so the bar is not emptied on
    // rotation.
    var searchText by rememberSaveable { mutableStateOf("") }

    // Only SearchTyped is handled and every other SearchUiEvent is ignored. The local text is set
    // before calling the view model so the field echoes input at once.
    val onSearchEvent = { event: SearchUiEvent ->
        when (event) {
            is SearchTyped -> {
                searchText = event.query
                viewModel.onSearchTyped(event.query)
            }

            else -> Unit
        }
    }

    // Keyed on Unit, so the view model subscribes once when the screen enters composition rather
    // than on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.subscribeToFlows()
    }

    // Opens the conversation once the view model has resolved one
    LaunchedEffect(launch.value) {
        // The effect restarts only when launch.value changes, so a null value does nothing and an
        // unchanged conversation does not reopen on recomposition.
        launch.value?.let(onOpenConversation)
    }

    TalsalorScreen(
        error = displayError,
        onDismissError = viewModel::onDismissError
    ) {
        DirectMessagesStartConversationContent(
            searchText = searchText,
            state = state.value,
            onBackClick = onBackClick,
            onSearchEvent = onSearchEvent,
            onConversationClick = viewModel::onConversationClick
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DirectMessagesStartConversationContent(
    searchText: String,
    state: UiState,
    onBackClick: () -> Unit,
    onSearchEvent: (SearchUiEvent) -> Unit = {},
    onConversationClick: (DirectMessageSuggestion) -> Unit
) {
    // remember keeps one FocusRequester across recompositions, so the effect and the modifier
    // share the same instance.
    val focusRequester = remember { FocusRequester() }

    // Runs after the first composition, when the modifier has attached the requester.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // active is always true, so the bar stays expanded. Any request to deactivate it is routed to
    // onBackClick, and onSearch is empty because results follow each typed change.
    SearchBar(
        query = searchText,
        onQueryChange = { query -> onSearchEvent(SearchTyped(query)) },
        onSearch = {},
        active = true,
        onActiveChange = { if (!it) onBackClick() },
        modifier = Modifier
            .focusRequester(focusRequester),
        placeholder = {
            Text(stringResource(R.string.direct_messages_start_conversation_placeholder))
        },
        leadingIcon = {
            IconButton(onClick = onBackClick) {
                Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = "Go back")
            }
        },
        colors = SearchBarDefaults.colors(
            containerColor = TalsalorTheme.bgInset
        )
    ) {
        // States other than Result leave the expanded area blank.
        when (state) {
            is UiState.Result -> {
                LazyColumn {
                    items(state.value) { suggestion ->
                        DirectMessageSuggestionItem(
                            suggestion = suggestion,
                            onClick = { onConversationClick(suggestion) }
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
