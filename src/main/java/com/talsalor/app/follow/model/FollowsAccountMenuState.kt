/*
 * Bundles an account menu's state: follow button, own-account flag and the account, all defaulted.
 */
package com.talsalor.app.follow.model

import com.talsalor.app.shared.model.ButtonState
import com.talsalor.app.station.model.business.Account

data class FollowsAccountMenuState(
    val isFollowing: ButtonState<Boolean> = ButtonState(false),
    val isMyAccount: Boolean = false,
    val account: Account? = null,
)
