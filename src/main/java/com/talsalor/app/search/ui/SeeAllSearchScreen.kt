/*
 * Shows the full result list for one search section. The view model supplies the section, a stream
 * of results and an error stream, and a search starts once when the screen enters composition.
 * Results are filtered by type into a channel list or a station list. Taps from the header and
 * lists go through one handler that navigates back, joins a live station or channel through the
 * home activity, or opens an account.
 */
package com.talsalor.app.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.ext.findHomeActivity
import com.talsalor.app.search.model.ReelSearchChannelResult
import com.talsalor.app.search.model.ReelSearchStationResult
import com.talsalor.app.search.model.ReelSection
import com.talsalor.app.search.viewmodel.SeeAllSearchStationViewModel
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.station.model.business.mockAccount
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.util.Lumber

@Composable
fun SeeAllSearchScreen(
    model: SeeAllSearchStationViewModel = hiltViewModel(),
    onBack: () -> Unit = { },
    onAccountClick: (Long) -> Unit = { _ -> },
) {
    val context = LocalContext.current
    val activity = context.findHomeActivity()
    // Keyed on the activity and both callbacks, so the same handler is reused across
    // recompositions and rebuilt only when one of them changes.
    val handleUiEvent: (SearchUiEvent) -> Unit = remember(activity, onAccountClick, onBack) {
        { uiEvent: SearchUiEvent ->
            when (uiEvent) {
                BackClick -> onBack()
                is AccountClick -> {
                    val station = uiEvent.account.station
                    // Only an account whose station exists and is on air is joined directly. A
                    // missing station or an off-air one opens the account by its id instead.
                    if (station?.isOnAir == true) {
                        // If no home activity is found, the safe call makes this tap do nothing.
                        activity?.joinStation(uiEvent.account.station!!.id)
                    } else {
                        onAccountClick(uiEvent.account.id)
                    }
                }
                is ChannelClick -> activity?.joinChannel(uiEvent.channel.id)
                else -> Lumber.w("Unhandled event $uiEvent")
            }
        }
    }

    val sectionArgument = model.sectionArg

    // A constant key runs the search once per entry into composition, not on every recomposition.
    LaunchedEffect(key1 = Unit) {
        model.onSectionSearch()
    }

    // Both values start as null, so the lists show empty through orEmpty until the first result
    // arrives.
    val searchResult by model.results.collectAsState(initial = null)
    val error by model.error.collectAsState(initial = null)
    TalsalorScreen(
        error = error,
        onDismissError = remember(model, onBack) {
            {
                // The error is cleared first, then the screen is left.
                model.onDismissError()
                onBack()
            }
        },
    ) {
        Column(
            modifier = Modifier.statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SeeAllSectionHeader(section = sectionArgument, onSearchUiEvent = handleUiEvent)
            // Every section other than Channels is shown as a station list.
            if (sectionArgument == ReelSection.Channels) {
                SeeAllChannelSearch(
                    channels = searchResult?.response?.items?.filterIsInstance<ReelSearchChannelResult>()
                        .orEmpty(),
                    onEvent = handleUiEvent,
                )
            } else {
                SeeAllStationSearch(
                    results = searchResult?.response?.items?.filterIsInstance<ReelSearchStationResult>()
                        .orEmpty(),
                    onSearchUiEvent = handleUiEvent,
                )
            }
        }
    }
}

@Preview
@Composable
fun previewSeeAllScreen() {
    TalsalorMaterialTheme {
    }
}

/**
 * Sample station result in the OnAir section, built from mockAccount.
 */
val mockSearchResult =
    ReelSearchStationResult(
        section = ReelSection.OnAir,
        account = mockAccount,
    )
