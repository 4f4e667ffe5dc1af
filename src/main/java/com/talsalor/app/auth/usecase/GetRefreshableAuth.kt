/*
 * Returns the stored auth and refreshes its token when needed. Expired auth blocks the caller
 * until a refresh ends. Auth that will expire soon is returned at once while a refresh runs in the
 * background. Both paths join one cached request held in refreshing, which stores the new token
 * through UpdateAuth.
 */
package com.talsalor.app.auth.usecase

import com.talsalor.app.auth.model.Auth
import com.talsalor.app.auth.model.Auth.IsAuthenticated
import com.talsalor.app.auth.service.AuthService
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response
import timber.log.Timber

@Singleton
class GetRefreshableAuth @Inject constructor(
  private val observeAuth: ObserveAuth,
  private val updateAuth: UpdateAuth,
  private val authService: AuthService
) {

  /**
   * One shared refresh: cache() lets blocking and async callers join a single request. Set back to
   * null once the refresh succeeds or fails.
   */
  private var refreshing: Single<String>? = null

  fun get(): Auth {
    var auth = observeAuth.get()

    if (auth is IsAuthenticated) {
      auth = when {
        auth.isInvalid -> Auth.NotAuthenticated
        auth.isExpired -> getRefreshBlocking(auth)
        auth.willExpireSoon -> {
          startRefreshAsync(auth)
          auth
        }
        else -> auth
      }
    }

    return auth
  }

  /**
   * Runs get() on the io scheduler because it may block on a refresh; refresh failures are only
   * logged, so they never fail this Completable.
   */
  fun refreshIfNeeded(): Completable {
    return Completable
        .fromAction { get() }
        .subscribeOn(Schedulers.io())
  }

  private fun refresh(auth: IsAuthenticated): Single<String> {
    val authorization = "Bearer ${auth.authToken}"

    return when {
      // Expired tokens go to expiredTokenLogin and all others to refreshAuth; both send the
      // current token as a Bearer header.
      auth.isExpired -> authService.expiredTokenLogin(authorization)
      else -> authService.refreshAuth(authorization)
    }
        .map { response -> response.toAuthToken() ?: throw FailedToParseAuthException(response) }
        .doOnSuccess { token ->
          Timber.i("auth refresh completed")
          updateAuth.setAuthToken(token)
          // Clearing refreshing lets a later call start a new request instead of replaying this
          // cached result.
          refreshing = null
        }
        .doOnError { refreshing = null }
        .cache()
  }

  private fun getRefreshBlocking(auth: IsAuthenticated): Auth {
    // The lock makes check-and-create atomic, so concurrent callers share one request.
    synchronized(this) {
      if (refreshing == null) {
        refreshing = refresh(auth)
        Timber.v("fresh refresh blocking")
      }
    }

    // Completable.blockingGet returns the error instead of throwing it, so a failed refresh is
    // logged and whatever auth is then stored is returned.
    refreshing?.ignoreElement()?.blockingGet()?.let { throwable ->
      Timber.e(throwable, "failed to refresh expired auth token")
    }

    return observeAuth.get()
  }

  private fun startRefreshAsync(auth: IsAuthenticated) {
    synchronized(this) {
      if (refreshing == null) {
        refreshing = refresh(auth)
        Timber.v("fresh refresh async")
      }
    }

    refreshing?.subscribeBy(
      onError = { throwable ->
        Timber.e(throwable, "failed to refresh auth")
      }
    )
  }
}

/**
 * Reads the token from the authorization header, dropping its "Bearer " prefix.
 */
internal fun Response<*>.toAuthToken(): String? {
  val auth = this.headers().get("authorization")
  // A missing header gives null, which refresh turns into FailedToParseAuthException.
  return auth?.substring(7)
}
