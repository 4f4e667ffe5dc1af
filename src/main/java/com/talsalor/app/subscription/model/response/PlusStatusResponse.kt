/*
 * Holds the Plus subscription state read from JSON: the latest grant, the status, the purchase
 * provider, the renewal date and the usage counts for trial GIFs and boost chats.
 */
package com.talsalor.app.subscription.model.response

import com.squareup.moshi.Json
import com.talsalor.app.channel.model.response.EntitlementGrantResponse
import com.talsalor.app.subscription.model.business.PlusStatus
import com.talsalor.app.subscription.model.business.PurchaseProvider

/**
 * plusTrialGifs is the only non-nullable field, so a payload without plus_trial_gifs fails to
 * parse instead of giving null.
 */
data class PlusStatusResponse(
    @Json(name = "latest_plus_grant")
    val grant: EntitlementGrantResponse?,
    @Json(name = "status")
    val status: PlusStatus?,
    @Json(name = "purchase_provider")
    val purchaseProvider: PurchaseProvider?,
    @Json(name = "plus_trial_gifs")
    val plusTrialGifs: PlusTrialGifsResponse,
    @Json(name = "renewal_date")
    val renewalDate: Long?,
    @Json(name = "boost_chats")
    val boostChats: PlusStatusBoostChatsResponse?,
)
