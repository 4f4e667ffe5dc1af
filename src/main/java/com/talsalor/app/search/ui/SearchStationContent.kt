/*
 * Renders a full-screen station search as a Material 3 SearchBar that is held open. Every edit,
 * clear and back press is sent to the caller as a SearchUiEvent through onSearchUiEvent. The
 * caller owns the query text and the UiState and passes them back in, so typing only shows up once
 * searchText changes. Locally the composable keeps just an expanded flag and a focus requester.
 * The area under the field switches between a placeholder for Initial, a placeholder for Empty,
 * and the result list for Result.
 */
package com.talsalor.app.search.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.search.viewmodel.SearchStationViewModel
import com.talsalor.app.shared.composables.CloseButton
import com.talsalor.app.shared.ui.NoContentPlaceholder
import com.talsalor.app.shared.ui.requestFocusToShowKeyboard
import com.talsalor.app.theme.TalsalorTheme

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchStationContent(
    modifier: Modifier = Modifier,
    searchText: String,
    state: SearchStationViewModel.UiState = SearchStationViewModel.UiState.Initial,
    onSearchUiEvent: (SearchUiEvent) -> Unit = {},
) {
    // Saved across configuration changes. Only onSearchExpandedChange writes it, and SearchBar
    // always receives expanded = true, so the flag serves only to decide whether a collapse
    // request should become a back event.
    var expanded by rememberSaveable { mutableStateOf(value = false) }
    val scope = rememberCoroutineScope()
    val onBackClick: () -> Unit = { onSearchUiEvent(BackClick) }
    // When the SearchBar asks to collapse, the flag is set to false and a BackClick follows 200 ms
    // later. A request to expand only sets the flag. The work runs in the remembered scope, so the
    // delay happens outside composition.
    val onSearchExpandedChange: (Boolean) -> Unit = {
        scope.launch {
            expanded = it
            if (expanded.not()) {
                delay(timeMillis = 200)
                onBackClick()
            }
        }
    }

    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so this runs once when the composable enters composition and reads searchText
    // as it was then. Focus, and with it the keyboard, is requested only when the screen opens
    // with an empty query.
    LaunchedEffect(key1 = Unit) {
        if (searchText.isEmpty()) {
            focusRequester.requestFocusToShowKeyboard()
        }
    }

    // The same inset colour is used focused and unfocused, so the field background does not change
    // when it gains focus.
    val searchFieldColors = TextFieldDefaults.colors(
        focusedContainerColor = TalsalorTheme.bgInset,
        unfocusedContainerColor = TalsalorTheme.bgInset,
    )

    // The input field is also fixed open with a no-op onExpandedChange. onSearch does nothing,
    // because results are driven by the SearchTyped event sent on each query change.
    SearchBar(
        modifier = modifier,
        colors =
        SearchBarDefaults.colors(
            containerColor = TalsalorTheme.bgInset,
        ),
        inputField =
        {
            SearchBarDefaults.InputField(
                query = searchText,
                onQueryChange = { searchQuery ->
                    onSearchUiEvent(
                        SearchTyped(searchQuery),
                    )
                },
                onSearch = {},
                modifier = Modifier.focusRequester(focusRequester),
                expanded = true,
                onExpandedChange = {},
                enabled = true,
                placeholder = { Text(text = stringResource(R.string.search_input_placeholder)) },
                leadingIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
                trailingIcon = {
                    if (searchText.isNotEmpty()) {
                        // Shown only while the query is non-empty. The field empties only once the
                        // caller handles ClearSearchClick and passes back an empty searchText.
                        CloseButton { onSearchUiEvent(ClearSearchClick) }
                    }
                },
                colors = searchFieldColors,
            )
        },
        expanded = true,
        onExpandedChange = onSearchExpandedChange,
        content = {
            when (state) {
                // Empty shows just a title. Initial, below, adds a description under the same icon
                // and 160 dp top padding.
                SearchStationViewModel.UiState.Empty -> {
                    NoContentPlaceholder(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 160.dp),
                        icon = R.drawable.ic_search_24,
                        title = stringResource(R.string.search_no_results_title),
                    )
                }

                is SearchStationViewModel.UiState.Initial -> {
                    NoContentPlaceholder(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 160.dp),
                        icon = R.drawable.ic_search_24,
                        title = stringResource(R.string.search_initial_title),
                        description = stringResource(R.string.search_initial_text),
                    )
                }

                is SearchStationViewModel.UiState.Result -> {
                    // The result items, the per-section limits and the same callback are handed
                    // on, so events from rows go through the one onSearchUiEvent channel.
                    SearchStationResults(
                        results = state.value.items,
                        limits = state.value.sectionLimits,
                        onSearchUiEvent = onSearchUiEvent,
                    )
                }
            }
        },
    )
}
