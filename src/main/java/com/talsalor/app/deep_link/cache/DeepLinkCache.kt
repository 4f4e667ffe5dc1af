/*
 * Keeps one deep-link action in a singleton, so every injector sees the same value.
 */
package com.talsalor.app.deep_link.cache

import com.talsalor.app.deep_link.model.business.DeepLinkAction
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeepLinkCache @Inject constructor() {

    /**
     * Defaults to None until a caller assigns it.
     */
    var deepLinkAction: DeepLinkAction = DeepLinkAction.None
}
