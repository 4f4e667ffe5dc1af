/*
 * Converts the Plus status response into the business PlusSubscription and fills absent optional
 * fields with defaults.
 */
package com.talsalor.app.subscription.mapper

import com.talsalor.app.channel.mapper.toModel
import com.talsalor.app.subscription.model.business.PlusSubscription
import com.talsalor.app.subscription.model.business.PlusTrialGifs
import com.talsalor.app.subscription.model.business.PurchaseProvider
import com.talsalor.app.subscription.model.response.PlusStatusResponse
import com.talsalor.app.subscription.model.response.PlusTrialGifsResponse

/**
 * Returns null when status is missing, so such a response yields no subscription at all; otherwise
 * an absent provider becomes UNKNOWN and an absent renewal date becomes 0L.
 */
fun PlusStatusResponse.toModel(): PlusSubscription? {
    return status?.let {
        PlusSubscription(
            boostChats = boostChats?.toModel(),
            grant = grant?.toModel(),
            status = it,
            plusTrialGifs = plusTrialGifs.toModel(),
            purchaseProvider = purchaseProvider ?: PurchaseProvider.UNKNOWN,
            renewalDate = renewalDate ?: 0L
        )
    }
}

/**
 * Missing trial GIF counts become 0.
 */
private fun PlusTrialGifsResponse.toModel(): PlusTrialGifs {
    return PlusTrialGifs(
        remaining = remaining ?: 0,
        total = total ?: 0
    )
}
