/*
 * Holds the state behind a station's overflow menu: an optional account, follow and
 * request-to-go-on button states defaulting to false, and a my-account flag.
 */
package com.talsalor.app.station.model

import com.talsalor.app.shared.model.ButtonState
import com.talsalor.app.station.model.business.Account

data class StationOverflowMenuState(
    val account: Account? = null,
    val followState: ButtonState<Boolean> = ButtonState(false),
    val requestToGoOnState: ButtonState<Boolean> = ButtonState(false),
    val isMyAccountMenu: Boolean = false
)
