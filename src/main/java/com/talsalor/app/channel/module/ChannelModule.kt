/*
 * Supplies Dagger bindings for the channel feature: a Moshi adapter for channel responses and two
 * Retrofit service implementations, built from Moshi and Retrofit instances bound elsewhere.
 */
package com.talsalor.app.channel.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.talsalor.app.channel.api.ChannelApi
import com.talsalor.app.channel.api.ChannelMemberApi
import com.talsalor.app.channel.model.response.ChannelResponse
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ChannelModule {

    /**
     * The reified adapter extension needs this experimental opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    @Provides
    fun provideChannelResponseJsonAdapter
(moshi: Moshi): JsonAdapter<ChannelResponse> = moshi.adapter<ChannelResponse>()

    /**
     * Unscoped, so each injection creates a new service proxy.
     */
    @Provides
    fun channelApi(retrofit: Retrofit): ChannelApi = retrofit.create(ChannelApi::class.java)

    @Provides
    fun channelMemberApi(retrofit: Retrofit): ChannelMemberApi = retrofit.create(ChannelMemberApi::class.java)

}
