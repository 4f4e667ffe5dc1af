/*
 * Describes one collector of an item. Purchase time and purchaser number may be null, and the
 * top-100 flag defaults to false.
 */
package com.talsalor.app.collection.model

import com.talsalor.app.station.model.business.Account
import java.time.Instant

data class CollectionCollector(
    val account: Account,
    val purchasedAt: Instant?,
    val purchaserNumber: Int?,
    val isTop100: Boolean = false
)
