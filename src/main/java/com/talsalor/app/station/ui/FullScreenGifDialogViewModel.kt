/*
 * Holds which GIF, if any, the full-screen dialog shows: a non-null value means show that GIF and
 * null means hidden, and the two methods set or clear that single observable value.
 */
package com.talsalor.app.station.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.gif.model.Gif

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FullScreenGifDialogViewModel @Inject constructor() : TalsalorBaseViewModel() {
    private val _showFullScreenGifDialog: MutableState<Gif?> = mutableStateOf(null)
    /**
     * Read-only view, so only this class can change it.
     */
    val showFullScreenGifDialog: State<Gif?> = _showFullScreenGifDialog

    fun showFullScreenGifDialog(gif: Gif) {
        _showFullScreenGifDialog.value = gif
    }

    fun dismissFullScreenGifDialog() {
        _showFullScreenGifDialog.value = null
    }
}
