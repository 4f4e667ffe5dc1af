/*
 * Sealed set of all-access chat banners, so a when over AllAccessBanner can cover every case.
 */
package com.talsalor.app.allaccess.model.business

import com.talsalor.app.chat_banner.model.ChatBanner
import com.talsalor.app.chat_banner.model.ChatEventBanner
import com.talsalor.app.station.model.business.Account

sealed interface AllAccessBanner : ChatBanner {

    /**
     * Carries the called-out Account and passes ChatEventBanner.LONG_DURATION to its parent.
     */
    data class Granted(
        val callOut: Account,
    ) : ChatEventBanner(ChatEventBanner.LONG_DURATION), AllAccessBanner
}
