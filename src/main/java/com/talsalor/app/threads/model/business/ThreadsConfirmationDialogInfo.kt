/*
 * Holds what a confirmation dialog shows and the UI event paired with it; the title falls back to
 * a shared default string.
 */
package com.talsalor.app.threads.model.business

import androidx.annotation.StringRes
import com.talsalor.app.R
import com.talsalor.app.threads.ui.event.ThreadsUiEvent

data class ThreadsConfirmationDialogInfo(
    val title: Int = R.string.threads_confirmation_dialog,
    @StringRes val positiveButtonTextRes: Int,
    val uiEvent: ThreadsUiEvent
)
