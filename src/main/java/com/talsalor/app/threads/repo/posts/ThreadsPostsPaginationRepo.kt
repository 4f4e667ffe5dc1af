/*
 * Loads a channel's posts page by page and adds link previews to the posts.
 * clearAndFetchInitialItems must run first: it stores the channel id and replaces all cached posts
 * with the first trending or latest page. fetchNextItems then follows the stored next URL and
 * appends that page to the cached posts. Each page goes through detectAndAddLinkPreviews, which
 * finds a URL in each post body and asks the API for Open Graph data on all found URLs in one
 * request.
 */
package com.talsalor.app.threads.repo.posts

import com.linkedin.urls.detection.UrlDetector
import com.linkedin.urls.detection.UrlDetectorOptions
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.repo.PaginatedRepo
import com.talsalor.app.threads.api.ThreadsApi
import com.talsalor.app.threads.mapper.toPaginatedItems
import com.talsalor.app.threads.model.business.LatestPosts
import com.talsalor.app.threads.model.business.ThreadsPost
import com.talsalor.app.threads.model.business.ThreadsPostLinkPreview
import com.talsalor.app.threads.model.business.ThreadsPostsFetchInput
import com.talsalor.app.threads.model.business.TrendingPosts
import com.talsalor.app.threads.model.request.ThreadsOpenGraphRequest
import com.talsalor.app.threads.model.response.ThreadsOpenGraphResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThreadsPostsPaginationRepo @Inject constructor(
    internal val threadsApi: ThreadsApi,
) : PaginatedRepo<ThreadsPostsFetchInput, ThreadsPost> {
    override var paginatedItems: PaginatedItems<ThreadsPost> = PaginatedItems()

    /**
     * Stays -1 until clearAndFetchInitialItems sets it, and fetchNextItems maps later pages with
     * this id.
     */
    private var channelId: Long = -1

    override suspend fun clearAndFetchInitialItems(input: ThreadsPostsFetchInput): PaginatedItems<ThreadsPost> {
        channelId = input.channelId
        val initialResponse = when (input.sortOption) {
            is TrendingPosts -> fetchTrendingPosts(input.channelId)
            is LatestPosts -> fetchLatestPosts(input.channelId)
        }

        // Replaces the cache instead of appending to it, so posts from any earlier channel or sort
        // order are dropped.
        paginatedItems = initialResponse
            .toPaginatedItems(
                channelId = input.channelId
            ).detectAndAddLinkPreviews()

        return paginatedItems
    }

    override suspend fun fetchNextItems(): PaginatedItems<ThreadsPost> {
        // With no next URL nothing is requested, and the current posts are returned unchanged.
        if (paginatedItems.nextUrl != null) {
            val nextPage = fetchPostsFromUrl(
                url = paginatedItems.nextUrl!!
            ).toPaginatedItems(
                channelId = channelId
            ).detectAndAddLinkPreviews()

            // With 20 cached posts and a new page of 20, the cache holds 40 posts in order. The
            // page's own nextUrl replaces the old one, so a null value there ends paging.
            paginatedItems = paginatedItems.copy(
                items = paginatedItems.items + nextPage.items,
                nextUrl = nextPage.nextUrl
            )
        }

        return paginatedItems
    }

    private suspend fun PaginatedItems<ThreadsPost>.detectAndAddLinkPreviews(): PaginatedItems<ThreadsPost> {
        val links = mutableListOf<String>()
        // The last URL found in a post body becomes that post's link.
        val postsWithLinks = items
            .map { post ->
                val link = if (post.body != null)
                    UrlDetector(post.body, UrlDetectorOptions.Default).detect().lastOrNull()?.fullUrl
                else null

                // Only posts with a detected URL add to links. Two posts with the same URL add it
                // twice.
                if (link != null) {
                    links.add(link)
                    post.copy(link = link)
                } else post
            }

        // When no post has a URL, the Open Graph request is skipped and the page is returned as
        // is.
        return if (links.isEmpty()) {
            this
        } else {
            copy(
                addLinkPreviews(
                    items = postsWithLinks,
                    links = links,
                )
            )
        }
    }

    private suspend fun addLinkPreviews(
        items: List<ThreadsPost>,
        links: List<String>
    ): List<ThreadsPost> {
        // Any exception here, including the one thrown for a failed Open Graph response, returns
        // the posts with their links set but with no previews. A failed preview request therefore
        // never fails the page load.
        try {
            val openGraphInfo = fetchOpenGraphLinks(links)

            return items.map { item ->
                val openGraphResponse = openGraphInfo[item.link]
                val title = openGraphResponse?.title
                val imageLink = openGraphResponse?.image

                // A preview is built only when the link, title and image are all present, and the
                // Open Graph title becomes the preview description.
                if (item.link != null && title != null && imageLink != null) {
                    item.copy(
                        linkPreview = ThreadsPostLinkPreview(
                            link = item.link,
                            description = title,
                            image = imageLink,
                        )
                    )
                } else item
            }
        } catch (e: Exception) {
            return items
        }
    }

    private suspend fun fetchOpenGraphLinks(links: List<String>): Map<String, ThreadsOpenGraphResponse> =
        withContext(Dispatchers.IO) {
            val response = threadsApi.fetchOpenGraphLinks(
                ThreadsOpenGraphRequest(
                    urls = links,

                )
            )
            val body = response.body()

            if (response.isSuccessful && body != null) {
                body
            } else throw response.toTalsalorNetworkException()
        }

    /**
     * Runs the call on the IO dispatcher and returns the body only for a successful response with
     * a body. Any other response is thrown as a network exception, and nothing here catches it, so
     * it reaches the caller.
     */
    private suspend fun fetchTrendingPosts(channelId: Long) = withContext(Dispatchers.IO) {
        val response = threadsApi.fetchTrendingPosts(channelId)
        val body = response.body()

        if (response.isSuccessful && body != null) {
            body
        } else throw response.toTalsalorNetworkException()
    }

    private suspend fun fetchLatestPosts(channelId: Long) = withContext(Dispatchers.IO) {
        val response = threadsApi.fetchLatestPosts(channelId)
        val body = response.body()

        if (response.isSuccessful && body != null) {
            body
        } else throw response.toTalsalorNetworkException()
    }

    /**
     * Follows the full next-page URL as given by the previous page, not a channel id.
     */
    private suspend fun fetchPostsFromUrl(url: String) = withContext(Dispatchers.IO) {
        val response = threadsApi.fetchPostsFromUrl(url)
        val body = response.body()

        if (response.isSuccessful && body != null) {
            body
        } else throw response.toTalsalorNetworkException()
    }
}
