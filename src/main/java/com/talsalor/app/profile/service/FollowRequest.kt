/*
 * Follow/unfollow request body; the secondary constructor wraps one user id in a list.
 */
package com.talsalor.app.profile.service

import com.talsalor.app.shared.model.User

data class FollowRequest(
    val accountIds: List<Long>
) {
    constructor(userId: User.Id) : this(listOf(userId.value))
}
