/*
 * Retrofit endpoints for a station's listeners. The first page comes by station id, later pages
 * come from the URL the server gives, and search matches by handle.
 */
package com.talsalor.app.station.listeners.service

import com.talsalor.app.shared.network.ApiBoolean
import com.talsalor.app.shared.response.UserAccountsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ListenersService {

  /**
   * Defaults ask for 50 listeners per page and leave broadcasters out unless the caller passes
   * ApiBoolean's true value.
   */
  @GET("station/{stationId}/listener")
  fun getListeners(
    @Path("stationId")
    stationId: Long,
    @Query("limit")
    limit: Int = 50,
    @Query("include_broadcasters")
    includeBroadcasters: Int = ApiBoolean.False.value
  ): Single<ListenersResponse>

  @GET
  fun getListenersNext(@Url nextUrl: String): Single<ListenersResponse>

  /**
   * Search returns a different response type than paging, and it has no limit parameter.
   */
  @GET("station/{stationId}/listener/search")
  fun searchListeners(
    @Path("stationId")
    stationId: Long,
    @Query("handle")
    query: String,
    @Query("include_broadcasters")
    includeBroadcasters: Int = ApiBoolean.False.value
  ): Single<UserAccountsResponse>
}
