/*
 * Runs the intro screen's get-started action. It joins the current channel in viewModelScope, so
 * the work is tied to the view model's lifetime.
 */
package com.talsalor.app.channel.ui

import androidx.lifecycle.viewModelScope
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.channel.use_case.ChannelMembershipUseCase
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChannelIntroViewModel @Inject constructor(
    private val channelMembershipUseCase: ChannelMembershipUseCase,
) : TalsalorBaseViewModel() {

    fun onGetStartedClick() {
        viewModelScope.launch {
            // A failed join is caught here instead of escaping the coroutine.
            try {
                channelMembershipUseCase.joinCurrentChannel()
            } catch (e: Exception) {
                // Surfaces the failure through the base view model's error state, then logs it.
                _error.value = e.parseDisplayError()
                Lumber.e(e, "Failed to join current channel")
            }
        }
    }
}
