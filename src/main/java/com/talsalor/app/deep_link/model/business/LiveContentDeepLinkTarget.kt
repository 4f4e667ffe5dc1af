/*
 * A sealed set of live-content deep-link destinations; Store can carry an optional product id.
 */
package com.talsalor.app.deep_link.model.business

sealed class LiveContentDeepLinkTarget {
    data class Store(val productId: Long? = null) : LiveContentDeepLinkTarget()
}
