/*
 * Dagger bindings for the streaming party feature: one method builds the API interface from the
 * injected Retrofit instance, and the other builds a Moshi adapter for StreamingPartyResponse from
 * the injected Moshi.
 */
package com.talsalor.app.streaming_party.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.talsalor.app.streaming_party.api.StreamingPartyApi
import com.talsalor.app.streaming_party.model.response.StreamingPartyResponse
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create

@Module
class StreamingPartyModule {
    @Provides
    fun provideReleasePartyApi(retrofit: Retrofit): StreamingPartyApi = retrofit.create()

    @OptIn(ExperimentalStdlibApi::class)
    @Provides
    fun provideStreamingPartyResponseJsonAdapter(moshi: Moshi): JsonAdapter<StreamingPartyResponse> = moshi.adapter()
}
