/*
 * Backs a listeners list: the base view model lists accounts via GetListenersUseCase, and this
 * class maps the active live content into channel facts.
 */
package com.talsalor.app.listeners.viewmodel

import com.talsalor.app.account.view_model.AccountsListBaseViewModel
import com.talsalor.app.listeners.usecase.GetListenersUseCase
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class ListenersListViewModel @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
) : AccountsListBaseViewModel<GetListenersUseCase>() {
    /**
     * Null live content maps to false.
     */
    val contentIsChannel: Flow<Boolean> = activeLiveContentUseCase.liveContent.map { it is Channel }
    /**
     * Null when there is no live content or it has no channel.
     */
    val channelId: Flow<Long?> = activeLiveContentUseCase.liveContent.map { it?.channel?.id }
}
