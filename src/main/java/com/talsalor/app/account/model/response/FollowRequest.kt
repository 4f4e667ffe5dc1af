/*
 * Body listing account ids to follow; the one-id constructor wraps its argument in a
 * single-element list.
 */
package com.talsalor.app.account.model.response

import com.squareup.moshi.Json

data class FollowRequest(
    @Json(name = "account_ids")
    val accountIds: List<Long>
) {
    constructor(accountId: Long) : this(listOf(accountId))
}
