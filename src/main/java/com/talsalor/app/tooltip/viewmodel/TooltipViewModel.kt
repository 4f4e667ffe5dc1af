/*
 * Exposes whether the first-time GIF tooltip has been seen, read straight from TooltipUseCase, and
 * marks it seen on dismiss. The write is launched in viewModelScope, so it is cancelled if the
 * view model is cleared first.
 */
package com.talsalor.app.tooltip.viewmodel

import androidx.lifecycle.viewModelScope

import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.gif.TooltipUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class TooltipViewModel @Inject constructor(
    private val tooltipUseCase: TooltipUseCase
) : TalsalorBaseViewModel() {

    val hasSeenGifTooltip: Flow<Boolean> = tooltipUseCase.hasSeenRequiredFirstTimeGifTooltip

    fun onGifTooltipDismiss() {
        viewModelScope.launch { tooltipUseCase.setToolTipSeen() }
    }
}
