package com.talsalor.app.station.active.service

import io.reactivex.Completable
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * subscribe and unsubscribe share one path and differ only by HTTP verb. A Completable gives no
 * body, only completion or an error, and Retrofit raises non-2xx replies as errors.
 */
interface StationShowsService {
    /**
     * Processes [Completable] for subscribing to a show.
     *
     * @param showId Show identifier
     */
    @POST("/me/shows/{showId}/subscribe")
    fun subscribe(@Path("showId") showId: Long): Completable

    /**
     * Processes [Completable] for un-subscribing from a show.
     *
     * @param showId Show identifier
     */
    @DELETE("/me/shows/{showId}/subscribe")
    fun unsubscribe(@Path("showId") showId: Long): Completable

    /**
     * Processes [Completable] for posting a show request
     * at the specific station.
     *
     * @param stationId Station identifier
     */
    @POST("/me/station/{stationId}/showRequest")
    fun request(@Path("stationId") stationId: Long): Completable
}
