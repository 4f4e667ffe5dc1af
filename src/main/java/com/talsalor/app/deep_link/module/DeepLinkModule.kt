/*
 * Supplies Dagger with a Retrofit-generated implementation of DeepLinkApi and a Moshi JSON adapter
 * for BranchioData.
 */
package com.talsalor.app.deep_link.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.talsalor.app.deep_link.api.DeepLinkApi
import com.talsalor.app.deep_link.branch_io.model.BranchioData
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class DeepLinkModule {

    @Provides
    fun provideDeepLinkApi(retrofit: Retrofit): DeepLinkApi {
        return retrofit.create(DeepLinkApi::class.java)
    }

    /**
     * Unscoped, so Dagger calls this for each injection that asks for the adapter.
     */
    @Provides
    fun provideBranchioDataAdapter(moshi: Moshi): JsonAdapter<BranchioData> {
        return moshi.adapter(BranchioData::class.java)
    }
}
