/*
 * Exposes the repository's intro-sheet channel as state and forwards dismissal to it, so sheet
 * visibility is held by the repository rather than by this view model.
 */
package com.talsalor.app.channel.ui

import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.channel.data.ChannelBottomSheetRepo
import com.talsalor.app.live_content.model.business.Channel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the channel whose intro sheet should be shown; see [ChannelBottomSheetHolder].
 */
@HiltViewModel
class ChannelBottomSheetHolderViewModel @Inject constructor(
    private val repo: ChannelBottomSheetRepo,
) : TalsalorBaseViewModel() {

    val showChannelIntroSheet: StateFlow<Channel?> = repo.introSheetChannel

    /**
     * Delegates to the repository, since this view model keeps no sheet state of its own.
     */
    fun hideIntroSheet() {
        repo.hideIntroSheet()
    }

}
