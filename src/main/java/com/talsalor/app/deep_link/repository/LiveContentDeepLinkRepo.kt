/*
 * Holds the live content deep link target as a singleton state flow that starts as null.
 */
package com.talsalor.app.deep_link.repository

import com.talsalor.app.deep_link.model.business.LiveContentDeepLinkTarget
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class LiveContentDeepLinkRepo @Inject constructor() {
    var storeTarget = MutableStateFlow<LiveContentDeepLinkTarget?>(null)
}
