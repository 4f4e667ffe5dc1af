/*
 * Declares Retrofit GET endpoints under recordedShow/{showId} for a recorded show, its guests, its
 * tracks and its manifest. Each endpoint returns an RxJava Single.
 */
package com.talsalor.app.show.service

import com.talsalor.app.shared.response.RecordedShowResponse
import com.talsalor.app.show.model.ShowTrackResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ShowService {

  @GET("recordedShow/{showId}")
  fun get(@Path("showId") showId: Long): Single<RecordedShowResponse>

  @GET("recordedShow/{showId}/guests")
  fun getGuests(@Path("showId") showId: Long): Single<GuestsResponse>

  @GET("recordedShow/{showId}/tracks")
  fun getTracks(@Path("showId") showId: Long): Single<ShowTrackResponse>

  /**
   * The response converts to a PartialShowManifest through its toModel.
   */
  @GET("recordedShow/{showId}/manifest")
  fun getManifest(@Path("showId") showId: Long): Single<ShowManifestResponse>
}
