/*
 * Tracks which station bottom sheet or menu is open, each held as a nullable Compose state: null
 * means hidden, and a non-null value means shown and carries the data that sheet needs. Show
 * methods set a value and hide methods reset it to null. Badge taps go through
 * showBadgeDetailsSheet, which maps the badge to an association and routes it to the all-access,
 * supporter or syndication sheet. The thank-you prompt's state lives in the broadcasting repo and
 * is cleared there, while releaseParty comes through the delegated reducer.
 */
package com.talsalor.app.station.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

import com.talsalor.app.account.model.BadgeAssociation
import com.talsalor.app.account.ui.SyndicationSheetData
import com.talsalor.app.account.use_case.AccountMenuFullCollectionUseCase
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.broadcasting.repo.BroadcastingRepo
import com.talsalor.app.chat.model.Badge
import com.talsalor.app.chat.model.ChatMessage
import com.talsalor.app.release_party.reducer.ReleasePartyReducer
import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer
import com.talsalor.app.station.mapper.toBadgeAssociation
import com.talsalor.app.station.model.state.SupporterSheetState
import com.talsalor.app.theme.transparent

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class StationBottomSheetViewModel @Inject constructor(
    private val broadcastingRepo: BroadcastingRepo,
    private val releasePartyReducer: ReleasePartyStateReducer,
    private val collectionUseCase: AccountMenuFullCollectionUseCase,
) : TalsalorBaseViewModel(), ReleasePartyReducer by releasePartyReducer {
    /**
     * The id is the account whose sheet is open, and it stays set until hideAccountSheet runs.
     */
    private val _showAccountSheet = mutableStateOf<Long?>(null)
    /**
     * Unit-typed states are plain on/off flags: Unit shows the sheet and null hides it.
     */
    private val _showConnectMusicServiceSheet = mutableStateOf<Unit?>(null)
    private val _showChatLongClickSheet = mutableStateOf<ChatMessage?>(null)
    private val _showOverflowMenu = mutableStateOf<Unit?>(null)
    private val _supporterSheet = mutableStateOf<SupporterSheetState?>(null)
    private val _allAccessSheet = mutableStateOf<Unit?>(null)
    private val _syndicationSheet = mutableStateOf<SyndicationSheetData?>(null)

    val showAccountSheet: State<Long?> = _showAccountSheet
    val showConnectMusicServiceSheet: State<Unit?> = _showConnectMusicServiceSheet
    val showChatLongClickSheet: State<ChatMessage?> = _showChatLongClickSheet
    val showOverflowMenu: State<Unit?> = _showOverflowMenu
    /**
     * Read straight from the repo, so this view model keeps no local copy and hideThankYouPrompt
     * must clear it through the repo.
     */
    val showThankYouPrompt: StateFlow<Unit?> = broadcastingRepo.showThankYouPrompt
    val supporterSheet: State<SupporterSheetState?> = _supporterSheet
    val allAccessSheet: State<Unit?> = _allAccessSheet
    val syndicationSheet: State<SyndicationSheetData?> = _syndicationSheet

    fun hideThankYouPrompt() {
        broadcastingRepo.clearThankYouPrompt()
    }

    fun showAccountSheet(
        accountId: Long,
    ) {
        _showAccountSheet.value = accountId
    }

    fun hideAccountSheet() {
        // The profile collection is dismissed before the id is cleared, so the sheet's collection
        // state is reset whenever the account sheet closes through this method.
        collectionUseCase.dismissProfileCollection()
        _showAccountSheet.value = null
    }

    fun showChatLongClickSheet(chatMessage: ChatMessage) {
        _showChatLongClickSheet.value = chatMessage
    }

    fun hideChatLongClickSheet() {
        _showChatLongClickSheet.value = null
    }

    fun showConnectMusicServiceSheet() {
        _showConnectMusicServiceSheet.value = Unit
    }

    fun hideConnectMusicServiceSheet() {
        _showConnectMusicServiceSheet.value = null
    }

    fun showOverflowMenu() {
        _showOverflowMenu.value = Unit
    }

    fun hideOverflowMenu() {
        _showOverflowMenu.value = null
    }

    fun showBadgeDetailsSheet(badge: Badge) {
        // Only one sheet state is set per tap, and earlier sheets are not cleared, so two badge
        // sheets can be non-null at once.
        when (val badgeAssociation = badge.toBadgeAssociation()) {
            BadgeAssociation.AllAccessBadge -> _allAccessSheet.value = Unit
            is BadgeAssociation.SupporterBadge -> showSupporterSheet(badge)
            is BadgeAssociation.SyndicationBadge -> _syndicationSheet.value = mapBadgeToSyndicationSheetData(badge)
            // A badge that maps to no association opens nothing and leaves all sheet states
            // unchanged.
            null -> {}
        }
    }

    private fun showSupporterSheet(badge: Badge) {
        // A null releaseParty makes the check false, so the level sheet is shown; only a single
        // digital-only product party gets the legacy sheet, and the early return skips building
        // the level state.
        if (releaseParty?.isSingleDigitalOnlyProductParty() == true) {
            _supporterSheet.value = SupporterSheetState.LegacySupporterSheetState
            return
        }
        // Missing metadata or a missing supporter level both default to level 1.
        _supporterSheet.value = SupporterSheetState.SupporterLevelSheetState(
            level = badge.metadata?.supporterLevel ?: 1,
        )
    }

    /**
     * A syndication badge without metadata yields null here, which sets the syndication sheet to
     * hidden rather than opening it.
     */
    private fun mapBadgeToSyndicationSheetData(badge: Badge): SyndicationSheetData? {
        val badgeMetadata = badge.metadata
        return if (badgeMetadata != null) {
            SyndicationSheetData(
                channelId = badgeMetadata.channelId,
                channelName = badgeMetadata.channelName,
                channelLogo = badgeMetadata.channelLogo,
                // Unparseable or missing accent colors fall back to transparent
                channelColor = badgeMetadata.accentColor?.let {
                    try {
                        // parseColor returns an ARGB int, which Compose's Color wraps; for example
                        // "#FF0000" becomes opaque red.
                        Color(android.graphics.Color.parseColor(it))
                    } catch (_: Exception) {
                        null
                    }
                } ?: transparent
            )
        } else {
            null
        }
    }

    /**
     * Each hide method only clears its own state, without touching repo or collection state.
     */
    fun hideAllAccessSheet() {
        _allAccessSheet.value = null
    }

    fun hideSupporterSheet() {
        _supporterSheet.value = null
    }

    fun hideSyndicationSheet() {
        _syndicationSheet.value = null
    }
}
