/*
 * Pairs an account with a channel, where only the channel may be null.
 */
package com.talsalor.app.allaccess.model.business

import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.station.model.business.Account

data class AllAccessGrantedData(
  val account: Account,
  val channel: Channel?,
)
