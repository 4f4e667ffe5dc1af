/*
 * Bridges the release-party view model into Compose: its party and sheet-loading flows become
 * State values paired with composition locals, for spreading into a CompositionLocalProvider.
 */
package com.talsalor.app.station.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.ui.compositionLocalStateOf

val LocalReleaseParty: ProvidableCompositionLocal<State<ReleaseParty?>> = compositionLocalStateOf(null)

val LocalReleasePartyDetailIsLoading: ProvidableCompositionLocal<State<Boolean>> =
    compositionLocalStateOf(false)

/**
 * Collected without an initial value, so both flows must be StateFlows, and the first State holds
 * their current value.
 */
@Composable
fun releasePartyProvider(
    model: ReleasePartyViewModel = hiltViewModel()
) = listOf(
    LocalReleaseParty provides model.releaseParty.collectAsState(),
    LocalReleasePartyDetailIsLoading provides model.isLoadingReleasePartySheet.collectAsState()
)
