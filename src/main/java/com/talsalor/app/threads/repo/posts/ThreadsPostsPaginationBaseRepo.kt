/*
 * Loads Threads posts page by page and keeps the growing list in paginatedItems, adding link
 * previews to the posts. clearAndFetchInitialItems gets a page from the subclass's fetchPosts and
 * replaces the stored list. fetchNextItems follows the stored nextUrl and appends the new page, so
 * it only continues a list that an earlier fetch has set up. Each loaded page goes through
 * detectAndAddLinkPreviews, which sends the links from all posts in one Open Graph request. A
 * failed page load throws TalsalorNetworkException, but a failed preview load is ignored.
 */
package com.talsalor.app.threads.repo.posts

import com.linkedin.urls.detection.UrlDetector
import com.linkedin.urls.detection.UrlDetectorOptions
import com.talsalor.app.base.network.TalsalorNetworkException
import com.talsalor.app.ext.toTalsalorError
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.model.response.PaginatedResponse
import com.talsalor.app.shared.repo.PaginatedRepo
import com.talsalor.app.threads.api.ThreadsApi
import com.talsalor.app.threads.mapper.toPaginatedItems
import com.talsalor.app.threads.model.business.ThreadsPost
import com.talsalor.app.threads.model.business.ThreadsPostLinkPreview
import com.talsalor.app.threads.model.request.ThreadsOpenGraphRequest
import com.talsalor.app.threads.model.response.ThreadsOpenGraphResponse
import com.talsalor.app.threads.model.response.ThreadsPostResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import retrofit2.Response

abstract class ThreadsPostsPaginationBaseRepo : PaginatedRepo<Long, ThreadsPost> {

  @Inject protected lateinit var threadsApi: ThreadsApi

  /**
   * Replaced by each initial fetch and extended by each next fetch. Only subclasses can assign it.
   */
  override var paginatedItems: PaginatedItems<ThreadsPost> = PaginatedItems()
    protected set

  abstract suspend fun fetchPosts(input: Long): Response<PaginatedResponse<ThreadsPostResponse>>

  override suspend fun clearAndFetchInitialItems(input: Long): PaginatedItems<ThreadsPost> {
    val paginatedPostsResponse = withContext(IO) {
      val response = fetchPosts(input)
      // A null body, which can occur on a failed or a successful response, goes to the else
      // branch. Both failure paths throw with the HTTP code and the parsed error body.
      when (val body = response.body()) {
        is PaginatedResponse<ThreadsPostResponse> -> if (response.isSuccessful) {
          body
        } else {
          throw TalsalorNetworkException(
            responseCode = response.code(),
            error = response.errorBody().toTalsalorError()
          )
        }
        else -> throw TalsalorNetworkException(
          responseCode = response.code(),
          error = response.errorBody().toTalsalorError()
        )
      }
    }
    val paginatedPosts = paginatedPostsResponse.toPaginatedItems()
    paginatedItems = paginatedPosts.detectAndAddLinkPreviews()
    return paginatedItems
  }

  override suspend fun fetchNextItems(): PaginatedItems<ThreadsPost> {
    // A null nextUrl means there are no more pages, so the current list is returned without a
    // request.
    val nextUrl = paginatedItems.nextUrl ?: return paginatedItems
    val paginatedPostsResponse = withContext(IO) {
      val response = threadsApi.fetchPostsFromUrl(nextUrl)
      when (val body = response.body()) {
        is PaginatedResponse<ThreadsPostResponse> -> if (response.isSuccessful) {
          body
        } else {
          throw TalsalorNetworkException(
            responseCode = response.code(),
            error = response.errorBody().toTalsalorError()
          )
        }
        else -> throw TalsalorNetworkException(
          responseCode = response.code(),
          error = response.errorBody().toTalsalorError()
        )
      }
    }
    val paginatedPosts = paginatedPostsResponse.toPaginatedItems()
    // Previews are detected only for the new page, which is then appended to the held items. For
    // example, 20 held posts plus 10 new ones gives 30. nextUrl comes from the new page so that
    // the following call moves on.
    paginatedItems = paginatedPosts
      .detectAndAddLinkPreviews()
      .let { withLinkPreviews ->
        paginatedItems.copy(
          items = paginatedItems.items + withLinkPreviews.items,
          nextUrl = paginatedPosts.nextUrl
        )
      }
    return paginatedItems
  }

  // The last URL found in a post's body becomes that post's link
  private suspend fun PaginatedItems<ThreadsPost>.detectAndAddLinkPreviews(): PaginatedItems<ThreadsPost> {
    // Holds links in post order. Duplicates are kept, and all links go in a single request.
    val allLinks = mutableListOf<String>()
    val posts = items.map { post ->
      post.body?.let { body ->
        val detectedUrls = UrlDetector(body, UrlDetectorOptions.Default).detect()
        // If a body contains two URLs, the second one becomes the link. Posts with no body, or
        // with no detected URL, are left unchanged.
        detectedUrls.lastOrNull()?.fullUrl?.let { link ->
          allLinks.add(link)
          post.copy(link = link)
        }
      } ?: post
    }
    // Skips the Open Graph request when no post has a link.
    if (allLinks.isNotEmpty()) {
      return addLinkPreviews(posts, allLinks).let {
        copy(items = it)
      }
    }
    return this
  }

  private suspend fun addLinkPreviews(
    posts: List<ThreadsPost>,
    urls: List<String>
  ): List<ThreadsPost> {
    // Any exception here, network or cast, returns the posts with their links set but with no
    // previews.
    try {
      // The response map is keyed by link URL and looked up with each post's link.
      val openGraphLinks = withContext(IO) {
        val response = threadsApi.fetchOpenGraphLinks(ThreadsOpenGraphRequest(urls))
        when (val body = response.body()) {
          is Map<*, *> -> if (response.isSuccessful) {
            body
          } else {
            throw TalsalorNetworkException(
              responseCode = response.code(),
              error = response.errorBody().toTalsalorError()
            )
          }
          else -> throw TalsalorNetworkException(
            responseCode = response.code(),
            error = response.errorBody().toTalsalorError()
          )
        }
      } as Map<String, ThreadsOpenGraphResponse>
      return posts.map { post ->
        val response = post.link?.let { link ->
          openGraphLinks[link]
        }
        val title = response?.title
        val image = response?.image
        // A preview is attached only when both title and image are present. Otherwise the post
        // keeps only its link.
        if (post.link != null && title != null && image != null) {
          post.copy(
            linkPreview = ThreadsPostLinkPreview(
              link = post.link,
              title = title,
              image = image
            )
          )
        } else {
          post
        }
      }
    } catch (e: Exception) {
      return posts
    }
  }
}
