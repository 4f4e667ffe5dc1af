/*
 * Normalizes links from the custom scheme and from several web hosts into lowercase, non-empty
 * path segments, choosing a branch by scheme first, then by host. The class holds no state;
 * bareAccountNameUrls is a public companion list of the hosts that treat a single-segment path as
 * an account handle.
 */
package com.talsalor.app.deep_link.usecase

import android.net.Uri
import java.util.Locale
import javax.inject.Inject

class DeepLinkCanonicalizationUseCase @Inject constructor() {
    /**
     * Canonicalizes various link formats into a list of lowercase, non-empty path segments.
     */
    fun canonicalizeUri(deeplink: Uri): List<String>? {
        // Locale.ROOT keeps lowercasing independent of the device locale, avoiding mappings such
        // as the Turkish dotless i.
        val host = deeplink.host?.lowercase(Locale.ROOT)
        val scheme = deeplink.scheme?.lowercase(Locale.ROOT)
        val canonicalizedDeeplink = if (scheme == "talsalor") {
            // Custom scheme: the host is treated as the first path segment
            "$host${deeplink.path}"
        } else if (host in bareAccountNameUrls && deeplink.pathSegments.size == 1) {
            "handle/${deeplink.path}"
        } else if (host == "share.talsalor.com" && deeplink.pathSegments.size > 1) {
            // With only one segment, a share link falls to the subdomain branch instead, so
            // "share.talsalor.com/x" becomes ["share", "x"].
            deeplink.path?.drop(1)
        } else if (host?.endsWith(".talsalor.com") == true) {
            // Strip ".talsalor.com" to get the subdomain
            val environment = host.dropLast(".talsalor.com".length)
            // For example, "staging.talsalor.com/c/jazz" becomes ["staging", "c", "jazz"], while
            // the www hosts keep only the path.
            if (environment !in listOf("www", "www-staging"))
                "$environment${deeplink.path}"
            else
                deeplink.path
        } else if (host == "talsalor.com") {
            // This is reached only when the path does not have exactly one segment, since
            // single-segment paths were already taken as handles.
            deeplink.path
        } else {
            "${deeplink.scheme}://$host${deeplink.path}"
        }
        return canonicalizedDeeplink?.lowercase(Locale.ROOT)?.split('/')?.filter { it.isNotEmpty() }
    }

    companion object {
        val bareAccountNameUrls = listOf(
            "talsalor.live",
            "talsalor.com",
            "www.talsalor.com"
        )
    }
}
