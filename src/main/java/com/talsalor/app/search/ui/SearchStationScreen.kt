/*
 * Renders the station search screen and routes its UI events: query changes go to the view model
 * and a saveable local string, channel and live-station clicks go to the host activity, and other
 * clicks go to caller callbacks. View model state and errors feed the shared screen wrapper.
 */
package com.talsalor.app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.ext.findHomeActivity
import com.talsalor.app.search.model.ReelSection
import com.talsalor.app.search.viewmodel.SearchStationViewModel
import com.talsalor.app.shared.ui.TalsalorScreen

@Composable
fun SearchStationScreen(
  model: SearchStationViewModel = hiltViewModel(),
  onBackClick: () -> Unit = {},
  onAccountClick: (userId: Long) -> Unit = {},
  onSeeAllClick: (searchQuery: String, section: ReelSection) -> Unit
) {
  val context = LocalContext.current
  val activity = context.findHomeActivity()
  val manager = LocalFocusManager.current

  val uiState by model.state
  val error by model.error.collectAsState(initial = null)

  // Survives configuration changes; SeeAllClick reads it, so both query events update it alongside
  // the model.
  var search by rememberSaveable { mutableStateOf("") }

  // Rebuilt only when a key changes; search is read through its state at call time, so it needs no
  // key.
  val callback: (SearchUiEvent) -> Unit = remember(
    manager, activity, onAccountClick, onSeeAllClick, onBackClick, model
  ) {{
    when (it) {
      is SearchTyped -> {
        model.onSearchTyped(it.query)
        search = it.query
      }

      is ChannelClick -> {
        activity?.joinChannel(it.channel.id)
      }

      is AccountClick -> {
        val station = it.account.station
        // Only an on-air station is joined; otherwise, or with no station, the account id goes to
        // onAccountClick.
        if (station != null && station.isOnAir) {
          manager.clearFocus()
          activity?.joinStation(station.id)
        } else {
          onAccountClick(it.account.id)
        }
      }

      is SeeAllClick -> {
        onSeeAllClick(search, it.section)
      }

      BackClick -> onBackClick()
      ClearSearchClick -> {
        model.onClearClick()
        search = ""
      }
    }
  }}

  // The Unit key runs this once each time the screen enters composition, not on recompositions.
  LaunchedEffect(key1 = Unit) {
    model.observeSearchChanges()
  }

  TalsalorScreen(
    error = error,
    onDismissError = model::onDismissError,
    content = {
      SearchStationContent(
        searchText = search,
        state = uiState,
        onSearchUiEvent = callback
      )
    }
  )
}
