/*
 * Retrofit endpoints for the user's rotation. getRotation reads the tracks, and Retrofit drops the
 * hash query when it is null. addTracks posts tracks and removeTracks deletes them at the same
 * path.
 */
package com.talsalor.app.rotation.network

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface RotationService {
    @GET("me/rotation")
    fun getRotation(@Query("hash") hash: String?): Single<RotationResponse>

    @POST("me/rotation/track")
    fun addTracks(@Body request: AddTrackRequest): Completable

    // DELETE with a request body needs the generic HTTP annotation
    @HTTP(method = "DELETE", path = "me/rotation/track", hasBody = true)
    fun removeTracks(@Body request: RotationTrackRequest): Completable
}
