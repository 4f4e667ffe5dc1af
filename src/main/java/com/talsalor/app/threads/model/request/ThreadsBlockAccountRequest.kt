/*
 * Payload pairing a block reason with an account id, mapped by Moshi to "reason" and "account_id".
 */
package com.talsalor.app.threads.model.request

import com.squareup.moshi.Json

data class ThreadsBlockAccountRequest(
  @Json(name = "reason")
  val reason: String,
  @Json(name = "account_id")
  val accountId: Long,
)
