/*
 * Release-party banner types for chat. MilestoneEvent and Purchase are timed event banners with
 * short and long durations. Status and ExclusiveProductGoal are status banners.
 */
package com.talsalor.app.release_party.model.business

import com.talsalor.app.chat_banner.model.ChatBanner
import com.talsalor.app.chat_banner.model.ChatEventBanner
import com.talsalor.app.chat_banner.model.ChatStatusBanner
import com.talsalor.app.chat_banner.model.EventWithFireworks
import com.talsalor.app.release_party.model.Exclusive

interface ReleasePartyBanner : ChatBanner {
    data class MilestoneEvent(val value: Int) : ChatEventBanner(ChatEventBanner.SHORT_DURATION), ReleasePartyBanner, EventWithFireworks
    /**
     * The nested Purchase shadows the package-level class of the same name, so the property type
     * must be fully qualified.
     */
    data class Purchase(val purchase: com.talsalor.app.release_party.model.business.Purchase) : ChatEventBanner(ChatEventBanner.LONG_DURATION), ReleasePartyBanner
    data class Status(val releaseParty: ReleaseParty) : ReleasePartyBanner, ChatStatusBanner
    data class ExclusiveProductGoal(
        val product: Exclusive,
        val totalSales: Int = 10,
    ) : ReleasePartyBanner, ChatStatusBanner {
        /**
         * True if the product is already unlocked or sales reached the goal. For example,
         * totalSales 12 against salesGoal 10 shows unlocked even when isUnlocked is false.
         */
        val shouldShowUnlocked: Boolean
            get() = product.isUnlocked || totalSales >= product.salesGoal
    }
}
