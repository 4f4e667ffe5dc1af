/*
 * Holds which channel's intro sheet is showing, as one shared state flow that any injector can
 * observe or change.
 */
package com.talsalor.app.channel.data

import com.talsalor.app.live_content.model.business.Channel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class ChannelBottomSheetRepo @Inject constructor() {
    
    /**
     * Null means no sheet is shown. Because the class is a singleton, every injected user sees the
     * same value.
     */
    private val _introSheetChannel = MutableStateFlow<Channel?>(null)
    val introSheetChannel: StateFlow<Channel?> = _introSheetChannel
    
    fun showIntroSheet(channel: Channel) {
        _introSheetChannel.value = channel
    }
    
    fun hideIntroSheet() {
        _introSheetChannel.value = null
    }
}
