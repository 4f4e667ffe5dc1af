/*
 * Dagger module that makes ArtistPromoApi injectable by having the shared Retrofit instance
 * generate its implementation.
 */
package com.talsalor.app.artist_promo.module

import com.talsalor.app.artist_promo.api.ArtistPromoApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create

@Module
class ArtistPromoModule {

    @Provides
    fun provideArtistPromoApi(
        retrofit: Retrofit
    ) = retrofit.create<ArtistPromoApi>()
}
