/*
 * Chat badge whose kind is decided only by matching the association string against fixed values.
 */
package com.talsalor.app.chat.model

import com.talsalor.app.shared.model.BadgeMetadata

data class Badge(
  val id: Long,
  val imageUrl: String?,
  val description: String?,
  val metadata: BadgeMetadata?,
  val releasePartyId: Long?,
  val association: String?
) {

  fun isAllAccessBadge() = association == "all_access"

  fun isSyndicationBadge() = association == "channel"

  fun isSupporterBadge() = association == "buying_party"

  @Deprecated("use a reducer with isSupporterBadge instead, callers may need to also update to use isAllAccessBadge")
  fun isOtherPartySupporterBadge(releasePartyId: Long?): Boolean {
    // True for a supporter badge whose releasePartyId differs from the argument; two nulls count
    // as equal.
    return isSupporterBadge() && this.releasePartyId != releasePartyId
  }
}
