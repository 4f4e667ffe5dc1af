/*
 * Pairs an optional image with an optional level, which defaults to null.
 */
package com.talsalor.app.release_party.model.business

import com.talsalor.app.station.model.business.TalsalorImage

data class PurchaseSuccessData(val image: TalsalorImage?, val level: Int? = null)
