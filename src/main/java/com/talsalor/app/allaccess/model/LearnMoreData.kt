/*
 * Holds a name and a channel badge URL, either of which may be null.
 */
package com.talsalor.app.allaccess.model

data class LearnMoreData(
  val name: String?,
  val channelBadgeUrl: String?,
)
