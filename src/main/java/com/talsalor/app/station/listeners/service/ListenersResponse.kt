/*
 * Gson shape of one page of listeners, reduced to domain users.
 */
package com.talsalor.app.station.listeners.service

import com.google.gson.annotations.SerializedName
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.response.PaginatedResponse
import com.talsalor.app.shared.response.UserAccountResponse

class ListenersResponse(
  @SerializedName("listeners")
  val listeners: PaginatedResponse<UserAccountResponse>
) {

  /**
   * Maps only the items of this page; paging details are dropped.
   */
  fun toUsers(): List<User> = listeners.items.map(UserAccountResponse::toUser)
}
