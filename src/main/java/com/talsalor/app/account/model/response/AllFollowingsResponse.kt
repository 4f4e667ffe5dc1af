/*
 * Moshi model listing followed account ids as strings, or null if absent.
 */
package com.talsalor.app.account.model.response

import com.squareup.moshi.Json

data class AllFollowingsResponse(@Json(name = "following_ids") val accountIds: List<String>?)
