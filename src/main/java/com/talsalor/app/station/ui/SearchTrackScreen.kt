/*
 * Builds a track search screen that starts the view model's query observation, passes search bar
 * text to the view model, and lists results in a lazy column that asks for the next page as the
 * user nears the end. Picking a track reports it to the view model and then closes the screen
 * through a flag that an effect watches. Errors collected from the view model are shown by the
 * shared screen wrapper and dismissed through the view model.
 */
package com.talsalor.app.station.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.requesttrack.viewmodel.SearchTrackViewModel
import com.talsalor.app.shared.TalsalorSearchBar
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.station.model.business.MusicServiceTrack
import com.talsalor.app.theme.TalsalorMaterialTheme

@Composable
public fun SearchTrackScreen(
    modifier: Modifier = Modifier,
    viewModel: SearchTrackViewModel = hiltViewModel(),
    onBack: () -> Unit = {},
) {
  // Keyed on Unit, so observation starts once when the screen enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) { viewModel.observeQueryChanges() }

  val displayError by viewModel.error.collectAsState()

  val uiState = viewModel.uiState
  val isLoading by viewModel.isLoading
  // Set only after the add click has been passed to the view model, so the request is issued
  // before the effect below calls onBack.
  var onTrackRequest by remember { mutableStateOf(false) }

  // Close the screen once a track has been requested.
  LaunchedEffect(onTrackRequest) {
    if (onTrackRequest) {
      onBack()
    }
  }

  TalsalorMaterialTheme {
    TalsalorScreen(
        error = displayError,
        onDismissError = viewModel::onDismissError,
    ) {
      TalsalorSearchBar(
          onCloseClick = onBack,
          onQueryChange = viewModel::onQueryChange,
          queryPlaceholder = R.string.search_track_placeholder,
          content = {
            val items = uiState.toList()
            if (items.isNotEmpty()) {
              // Composed only for a non-empty list, so the progress row inside never shows while
              // the first page is still empty.
              SearchTrackContent(
                  isLoading = isLoading,
                  list = items,
                  onAddClick = {
                    viewModel.onAddTrackClick(it)
                    onTrackRequest = true
                  },
                  onBottomReached = viewModel::loadNextPage,
              )
            }
          },
      )
    }
  }
}

@Composable
public fun SearchTrackContent(
    isLoading: Boolean,
    list: List<MusicServiceTrack>,
    state: LazyListState = rememberLazyListState(),
    onAddClick: (MusicServiceTrack) -> Unit = {},
    onBottomReached: () -> Unit = {},
) {
  // Reached once the last visible item is within 25 items of the end of the list.
  val isBottomReached by remember(list) {
    // Keyed on the list, so the derived state is rebuilt against the current size whenever a new
    // list instance arrives.
    derivedStateOf {
      val lastVisibleIndex = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
      // With 40 items the threshold is 15, so the flag turns true once item 15 is the last visible
      // one; with fewer than 25 items it goes negative and any non-empty list counts as reached.
      val threshold = list.size - 25
      list.isNotEmpty() && lastVisibleIndex >= threshold
    }
  }

  // Keyed on the boolean and the list size, so this runs when it turns true and again whenever a
  // new page arrives while it is still true.
  LaunchedEffect(isBottomReached, list.size) {
    if (isBottomReached) {
      onBottomReached()
    }
  }

  LazyColumn(state = state) {
    items(list) { track -> SearchTrackItem(track, onClick = onAddClick) }
    if (isLoading) {
      item { CircularProgressIndicator() }
    }
  }
}
