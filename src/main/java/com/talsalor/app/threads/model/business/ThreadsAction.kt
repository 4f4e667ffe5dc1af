/*
 * Groups an action's title and icon resource ids, the UI event it sends, and its display color.
 */
package com.talsalor.app.threads.model.business

import androidx.compose.ui.graphics.Color

import com.talsalor.app.threads.ui.event.ThreadsUiEvent

data class ThreadsAction(
    val titleRes: Int,
    val iconRes: Int,
    val uiEvent: ThreadsUiEvent,
    val color: Color,
)
