/*
 * Block payload carrying a reason and an account id, which Moshi maps to "reason" and
 * "account_id".
 */
package com.talsalor.app.threads.model.request

import com.squareup.moshi.Json

data class ThreadsBlockRequest(
  @param:Json(name = "reason")
  val reason: String,
  @param:Json(name = "account_id")
  val accountId: Long,
)
