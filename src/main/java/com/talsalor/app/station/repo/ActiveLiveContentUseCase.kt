/*
 * Wraps ActiveLiveContentRepository: reads of its uiState come out either as mapped flows or as
 * getters that read the current state value, and writes are passed to the repository. The getters
 * read the latest value on each access, so callers get no caching or subscription.
 */
package com.talsalor.app.station.repo

import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.LiveContent
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.live_content.repo.ActiveLiveContentRepository
import com.talsalor.app.shared.model.parseDisplayError
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.map

@Singleton
class ActiveLiveContentUseCase
@Inject
constructor(private val repository: ActiveLiveContentRepository) {

    val uiState = repository.uiState
    // Emits null whenever no live content is set.
    val channelFlow = uiState.map { it.liveContent?.channel }
    val liveContent = uiState.map { it.liveContent }
    val isMutedByUser = uiState.map { it.isMutedByUser }

    val channel: Channel?
        get() = activeLiveContent?.channel

    val station: Station?
        get() = activeLiveContent?.station

    fun setActiveLiveContent(
        liveContent: LiveContent?,
        isLoading: Boolean = false,
        isMuted: Boolean = false,
    ) {
        repository.setActiveLiveContent(liveContent, isLoading, isMuted)
    }

    // Kotlin resolves one- and two-argument calls to this overload, because it needs fewer default
    // arguments than the three-parameter version.
    fun setActiveLiveContent(
        liveContent: LiveContent?,
        isLoading: Boolean = false,
    ) {
        repository.setActiveLiveContent(liveContent, isLoading)
    }

    // Re-sends the current content with only the loading flag changed; it calls the two-argument
    // overload.
    fun setLoading(isLoading: Boolean = true) {
        repository.setActiveLiveContent(
            liveContent = activeLiveContent,
            isLoading = isLoading,
        )
    }

    fun setMutedByUser(isMuted: Boolean) {
        repository.setMutedByUser(isMuted)
    }

    val name: String?
        get() = activeLiveContent?.name

    val activeLiveContent: LiveContent?
        get() = repository.uiState.value.liveContent

    // Null both when nothing is active and when the active content is not a Station.
    val activeStation: Station?
        get() = activeLiveContent as? Station

    fun onJoinError(e: Exception) {
        // Turns the exception into a display error before the repository stores it.
        repository.setJoinError(e.parseDisplayError())
    }
}
