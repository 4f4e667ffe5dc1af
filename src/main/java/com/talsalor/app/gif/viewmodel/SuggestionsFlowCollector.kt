/*
 * Turns each live-content value into a suggestion list and forwards it downstream. An artist name
 * is put in front of the defaults.
 */
package com.talsalor.app.gif.viewmodel

import com.talsalor.app.live_content.model.business.LiveContent
import kotlinx.coroutines.flow.FlowCollector

/** Puts the channel's artist name, when known, ahead of the default suggestions. */
internal class SuggestionsFlowCollector(
    private val downstream: FlowCollector<List<String>>,
) : FlowCollector<LiveContent?> {

    override suspend fun emit(value: LiveContent?) {
        downstream.emit(
            when (val artistName = value?.channel?.artistName) {
                null -> prefilledGifSearchSuggestions

                else -> listOf(artistName) + prefilledGifSearchSuggestions
            }
        )
    }
}
