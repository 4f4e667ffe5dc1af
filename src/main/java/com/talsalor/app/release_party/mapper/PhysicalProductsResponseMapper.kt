/*
 * Turns a physical product response into a ShopProduct: an Exclusive when isExclusiveProduct is
 * true, and a General when it is false or null. Both paths return null if a required field is
 * missing, trim the title, and treat absent flags as false.
 */
package com.talsalor.app.release_party.mapper

import com.talsalor.app.ext.isBeforeLenient
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.General
import com.talsalor.app.release_party.model.ShopProduct
import com.talsalor.app.release_party.model.response.PhysicalProductsResponse
import com.talsalor.app.servertime.usecase.ServerTime
import java.time.Instant

internal fun PhysicalProductsResponse.toModel(): ShopProduct? =
  if (isExclusiveProduct == true) {
    toExclusiveModel()
  } else {
    toGeneralModel()
  }

private fun PhysicalProductsResponse.toExclusiveModel(): ShopProduct? {
  // unlockedAt holds epoch seconds. The product counts as unlocked only when it is present and
  // falls before the current server time. A null unlockedAt means the product is locked.
  val unlockedInstant = unlockedAt?.let { Instant.ofEpochSecond(it) }

  // A missing id or salesGoal makes the `?: return null` leave the function before Exclusive is
  // built.
  return Exclusive(
    id = id ?: return null,
    order = order,
    selectedShopProductId = selectedShopProductId,
    metadataShopProductId = metadataShopProductId,
    title = title?.trim(),
    description = description,
    imageUrl = imageUrl,
    isAvailable = available ?: false,
    isMusicProduct = isMusicProduct ?: false,
    isUnlocked = unlockedInstant != null && unlockedInstant.isBeforeLenient(ServerTime.now()),
    salesGoal = salesGoal ?: return null,
    isMysteryBox = mysteryBox ?: false,
    isBannerVisible = isBannerVisible ?: false,
    customDetails = customDetails,
  )
}

private fun PhysicalProductsResponse.toGeneralModel(): ShopProduct? {
  // Unlike the exclusive path, a null metadataShopProductId drops the product here.
  return General(
    id = id ?: return null,
    order = order,
    selectedShopProductId = selectedShopProductId,
    metadataShopProductId = metadataShopProductId ?: return null,
    title = title?.trim(),
    description = description,
    imageUrl = imageUrl,
    isAvailable = available ?: false,
    isMusicProduct = isMusicProduct ?: false,
    customDetails = customDetails,
  )
}
