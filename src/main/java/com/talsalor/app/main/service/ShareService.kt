/*
 * Retrofit interface whose single call fetches metadata for a share, putting the slug into the
 * path.
 */
package com.talsalor.app.main.service

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface ShareService {

    @GET("share/{slug}/metadata")
    fun getShareMetadata(@Path("slug") slug: String): Single<ShareMetadataResponse>

}
