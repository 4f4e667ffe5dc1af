package com.talsalor.app.station.viewmodel

import com.talsalor.app.shared.model.ButtonState

/**
 * Shared default button state with the value false and no loading spinner.
 */
val emptyRequestState: ButtonState<Boolean> = ButtonState(false, isLoading = false)
