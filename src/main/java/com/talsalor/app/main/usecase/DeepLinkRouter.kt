package com.talsalor.app.main.usecase

import android.net.Uri
import com.talsalor.app.main.service.ShareService
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Deep links come into the application through a handful of different paths.  This class
 * is responsible for routing the intent and creating the desired destination.
 *
 * A handle has the possibility of either being a share key or a handle.  Rather than
 * checking this we delegate this code to the ShareMetadata response retrieved at
 * service.getShareMetadata endpoint.
 *
 * URLS:
 * - App Scheme (talsalor://URI_WITHOUT_SCHEME)
 * - Share URI (https://...)
 * - Bare handle URI (a handle host followed by a single path segment)
 */
@Singleton
class DeepLinkRouter @Inject constructor(
    private val shareService: ShareService
) {

    sealed class Action {
        object None : Action()
        data class OpenStation(val stationId: Station.Id) : Action()
        data class OpenShow(val showId: Show.Id) : Action()
        data class OpenProfile(val accountId: User.Id) : Action()
    }

    /**
     * Parsing runs on subscription. Unknown routes, non-numeric ids and failed share lookups all
     * give Action.None rather than an error.
     */
    fun route(deepLinkUri: Uri): Single<Action> = Single.defer {
        // The first segment picks the route and the last one is the id or slug, e.g. "station/42"
        // gives OpenStation(42).
        val cannonical = cannonizeUri(deepLinkUri)?.split("/")

        Timber.i("Got deeplink.  [original: $deepLinkUri, cannonical_path: $cannonical")

        // A handle is looked up as a share slug, so "handle/abc" requests "on::ABC".
        return@defer when (cannonical?.firstOrNull()?.lowercase(Locale.ROOT)) {
            "share" -> handleShare(cannonical.last())
            "handle" -> handleShare("on::${cannonical.last().uppercase(Locale.ROOT)}")
            "station" -> {
                Single.just(
                    (cannonical.last()
                        .toLongOrNull()
                        ?.let { Action.OpenStation(Station.Id(it)) })
                        ?: Action.None
                )
            }
            "show" -> {
                Single.just(
                    (cannonical.last()
                        .toLongOrNull()
                        ?.let { Action.OpenShow(Show.Id(it)) })
                        ?: Action.None
                )
            }
            "profile" -> {
                Single.just(
                    (cannonical.last()
                        .toLongOrNull()
                        ?.let { Action.OpenProfile(User.Id(it)) })
                        ?: Action.None
                )
            }
            else -> Single.just(Action.None)
        }
    }


    // We use matching via enum because we need to account for multiple different routing
    // combinations
    private enum class Route(val pattern: Regex) {
        Share(Regex("share.talsalor.com/(\\w+)")),
        ShareHandle(Regex("(share.talsalor.com/on|talsalor.live)/(\\w+)")),
        Station(Regex("(share.stationhead.com/)?station/(\\w+)")),
        Profile(Regex("(share.stationhead.com/)?profile/(\\w+)")),
        Show(Regex("(share.stationhead.com/)?show/(\\w+)"))
    }

    private data class RouteResult(
        val route: Route,
        val values: List<String>
    )

    private fun matchRoute(deepLinkPath: String): RouteResult? {
        Route.values().forEach { route ->
            route.pattern.matchEntire(deepLinkPath)
                ?.groupValues
                ?.let { return RouteResult(route, it) }
        }

        return null
    }

    private fun handleShare(slug: String): Single<Action> =
        shareService.getShareMetadata(slug)
            .map {
                // Both "station" and "show" shares open a station; only "recorded_show" opens a
                // show.
                return@map when (it.shareType) {
                    "station", "show" -> Action.OpenStation(Station.Id(it.typeId))
                    "recorded_show" -> Action.OpenShow(Show.Id(it.typeId))
                    else -> {
                        Timber.i("Unable to handle deeplink.  Unknown share type: [type: ${it.shareType}]")
                        Action.None
                    }
                }
            }
            .doOnError(Timber::e)
            .onErrorReturnItem(Action.None)

    private fun cannonizeUri(deeplink: Uri): String? {
        // A first path segment of "on" is treated as "handle"
        // .../on/somehandle <- "handle"
        // .../handle/somehandle <- should be "handle"
        val path = deeplink
            .pathSegments
            .firstOrNull()
            ?.lowercase(Locale.ROOT)
            .let { if (it == "on") deeplink.path?.replaceFirst("on", "handle") else deeplink.path }

        val wannabeHost = deeplink.host?.lowercase(Locale.ROOT)
        val wannabeScheme = deeplink.scheme?.lowercase(Locale.ROOT)

        // App url (talsalor://...)
        return if (wannabeScheme == "talsalor") {
            "$wannabeHost$path"
        } else

        // Bare handle URL: a handle host with a single path segment
        if (bareHandleUrls.contains(wannabeHost) && deeplink.pathSegments.size == 1) {
            "handle/$path"
        } else

        // Shared URI
        if (wannabeHost == "share.talsalor.com" && deeplink.pathSegments.size > 1) {
            // This drops the leading slash. "/station/42" becomes "station/42", and "/on/abc",
            // rewritten to "/handle/abc", becomes "handle/abc".
            path?.drop(1)
        } else

        // Subdomain hosts: drop the domain suffix and keep the subdomain in front of the path
        if (wannabeHost?.endsWith(".talsalor.com") == true) {
            // This drops the 13-character ".talsalor.com" suffix, so share.talsalor.com/xyz
            // becomes "share/xyz". Single-segment share links land here because the branch above
            // needs two segments.
            wannabeHost.dropLast(13) + path
        } else

        // Default case
        return "${deeplink.scheme}://$wannabeHost$path"
    }

    companion object {
        // These are URLs that can potentially link to a handle
        val bareHandleUrls = listOf("talsalor.live", "talsalor.com", "www.talsalor.com")
    }
}
